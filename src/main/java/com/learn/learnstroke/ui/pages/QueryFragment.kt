/*
 * Lists community queries from HomeApiCalls, opens SingleQueryView with the tapped query as JSON,
 * and starts AskQueryActivity from the ask button. onViewCreated binds the layout and wires the
 * button. Each onResume calls getQueriesList, which fetches and passes a non-null list to
 * showQueries. showQueries installs a new adapter, and every path through it ends with the overlay
 * hidden.
 */
package com.learn.learnstroke.ui.pages

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.FragmentCommunityBinding
import com.learn.learnstroke.models.Query
import com.learn.learnstroke.repo.apihelper.HomeApiCalls
import com.learn.learnstroke.ui.AskQueryActivity
import com.learn.learnstroke.ui.SingleQueryView
import com.learn.learnstroke.ui.adapter.QueriesListAdapter
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.show

class QueryFragment : Fragment(R.layout.fragment_community) {
    lateinit var binding: FragmentCommunityBinding

    var viewType: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCommunityBinding.bind(view)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Show the loading overlay only when nothing has been listed yet
        try {
            // On the first resume the adapter is still null, so !! throws and the catch falls back
            // to a fetch with the overlay. After that, a non-empty list refreshes without the
            // overlay, and an empty list shows the overlay again.
            if (binding.rcViewQueries.adapter!!.itemCount > 0) {
                getQueriesList(false)
            } else {
                getQueriesList(true)
            }
        } catch (e: Exception) {
            Log.e("azlkjhld", e.message.toString())
            e.printStackTrace()
            getQueriesList(true)
        }
    }

    private fun init() {
        binding.apply {
            askQuery.setOnClickListener {
                startActivity(Intent(requireContext(), AskQueryActivity::class.java))
            }
        }
    }

    /**
     * Shows the overlay when stat is true and hides it when false; the text changes only when msg
     * is non-empty.
     */
    private fun showLoading(stat: Boolean, msg: String = "") {
        if (stat) {
            if (msg.length > 0)
                binding.loadingLayout.tvLoadmSg.text = msg
            binding.loadingLayout.root.show()
        } else {
            binding.loadingLayout.root.hide()
        }
    }

    /**
     * stat only decides whether the overlay shows, and the fetch runs either way; a null result
     * just hides the overlay and leaves any earlier list in place.
     */
    private fun getQueriesList(stat: Boolean) {
        showLoading(stat)
        HomeApiCalls(requireContext()).getQueriesList {
            if (it != null) {
                showQueries(it)
            } else {
                showLoading(false)
            }
        }
    }

    private fun showQueries(queries: ArrayList<Query>) {
        try {
            binding.rcViewQueries.layoutManager = LinearLayoutManager(context)
            binding.rcViewQueries.isNestedScrollingEnabled = false

            // A new adapter is built for each fetch, so every resume replaces the list; the tapped
            // query is sent as Gson JSON under the "data" extra.
            val adapter = QueriesListAdapter(requireContext(), queries) { query, pos, type ->
                Intent(requireContext(), SingleQueryView::class.java).run {
                    putExtra("data", Gson().toJson(query))
                    startActivity(this)
                }

            }
            binding.rcViewQueries.adapter = adapter
        } catch (e: Exception) {
        }
        // This call sits outside the try, so the overlay is hidden even when setting up the list
        // throws.
        showLoading(false)
    }

}
