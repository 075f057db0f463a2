/*
 * Loads live classes from HomeApiCalls into a RecyclerView and opens PlayerActivity with the
 * tapped class as JSON. onViewCreated binds the layout and calls init, which shows the loading
 * overlay and starts a fetch. A non-null result goes to showLiveClasses, which builds a new
 * adapter and hides the overlay, while a null result only hides the overlay. onResume fetches
 * again without the overlay, but only when the list view already holds content.
 */
package com.learn.learnstroke.ui.pages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.FragmentLiveBinding
import com.learn.learnstroke.models.LiveClass
import com.learn.learnstroke.repo.apihelper.HomeApiCalls
import com.learn.learnstroke.ui.adapter.LiveClassListAdapter
import com.learn.learnstroke.ui.player.PlayerActivity
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.isEmpty
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.showWithAnimation

class LiveFragment : Fragment(R.layout.fragment_live) {
    /**
     * Assigned in onViewCreated, and every other method reads it, so none of them may run before
     * that point.
     */
    lateinit var binding: FragmentLiveBinding

    var viewType: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLiveBinding.bind(view)
        init()
    }

    fun init() {
        showLoading(true)
        HomeApiCalls(requireContext()).getLiveClasses {
            if (it != null) {
                showLiveClasses(it)
            } else {
                showLoading(false)
            }
        }
    }

    /**
     * When stat is true the overlay is shown, and its text is replaced only if msg is non-empty,
     * so the default call keeps the current text; when stat is false the overlay is hidden.
     */
    fun showLoading(stat: Boolean, msg: String = "") {
        if (stat) {
            if (msg.length > 0)
                binding.loadingLayout.tvLoadmSg.text = msg
            binding.loadingLayout.root.show()
        } else {
            binding.loadingLayout.root.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh the list silently when it already holds content
        binding.rcViewLiveClasses.run {
            if (!this.isEmpty()) {
                // This fetch never calls showLoading and ignores a null result, so a failed
                // refresh leaves the current list in place.
                HomeApiCalls(requireContext()).getLiveClasses {
                    if (it != null) {
                        showLiveClasses(it)
                    }
                }
            }
        }
    }

    fun showLiveClasses(list: ArrayList<LiveClass>) {
        try {
            // The cache size matches the list size, so with 20 classes up to 20 off-screen item
            // views are kept instead of being rebound.
            binding.rcViewLiveClasses.setItemViewCacheSize(list.size)
            binding.rcViewLiveClasses.layoutManager = LinearLayoutManager(context)
            binding.rcViewLiveClasses.isNestedScrollingEnabled = false

            // A new adapter is built on each call and replaces the previous one; only the clicked
            // class is used, sent as Gson JSON under the "live" extra.
            val adapter = LiveClassListAdapter(requireContext(), list) { liveClass, pos, type ->
                Intent(requireContext(), PlayerActivity::class.java).run {
                    putExtra("live", Gson().toJson(liveClass))
                    startActivity(this)
                }
            }

            binding.rcViewLiveClasses.adapter = adapter
            binding.rcViewLiveClasses.showWithAnimation(500)
            // Runs last, so the overlay keeps covering the list until it has been set up.
            showLoading(false)
        } catch (e: Exception) {
        }
    }

}
