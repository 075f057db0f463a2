/*
 * Collects a query title and description, checks that neither is empty, and posts them through
 * Retrofit. While the call runs, a loading overlay replaces the form. The query counts as sent
 * only on HTTP 201, which closes the screen. Any other outcome restores the form with its text,
 * and every response or failure also stores "refresh" under the "QueriesListActivity" preference
 * key.
 */
package com.learn.learnstroke.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.databinding.ActivityAskQueryBinding
import com.learn.learnstroke.models.Query
import com.learn.learnstroke.network.APIExecutor
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.toast
import android.widget.PopupWindow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AskQueryActivity : AppCompatActivity() {
    lateinit var binding: ActivityAskQueryBinding
    private var popupWindow: PopupWindow? = null
    val gson = Gson()
    val TAG = "querytag"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskQueryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

    }


    override fun onResume() {
        super.onResume()
    }


    fun showLoading(stat: Boolean, msg: String? = "") {
        if (stat) {
            // The loading text is replaced only when msg is non-empty, so a call with "" keeps the
            // previous message.
            if (msg!!.isNotEmpty()) {
                binding.loadingLayout.tvLoadmSg.text = msg
            }
            binding.loadingLayout.root.show()
            binding.mainFieldsLayout.hide()
        } else {
            binding.loadingLayout.root.hide()
            binding.mainFieldsLayout.show()
        }
    }

    fun init() {


        binding.btnSend.setOnClickListener {
            val title = binding.etQueryTitle.text.toString()
            val desc = binding.etQuery.text.toString()
            // The Query is built from the title, three nulls and the description, before
            // validation runs.
            val query = Query(title, null, null, null, desc)

            // The title is checked first, so when both fields are empty only the title toast
            // appears.
            if (title.isEmpty()) {
                toast("Enter What its about")
                return@setOnClickListener
            } else if (desc.isEmpty()) {
                toast("Enter your query")
                return@setOnClickListener
            }
            sendQuery(query)
        }
    }


    private fun sendQuery(query: Query) {
        showLoading(true, "Sending .. ")
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch views.
        APIExecutor.getApiService(applicationContext, 0)
            .postQuery(query).enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // This is written before the status is checked, so it is set for error
                    // responses too.
                    LearnStroke.appPref.putData("QueriesListActivity", "refresh")
                    if (response.isSuccessful) {
                        // A successful status other than 201, such as 200, is still treated as not
                        // sent, and the form comes back.
                        if (response.code() == 201) {
                            toast("Your query has sent")
                            finish()
                        } else {
                            toast("trouble sending queries now")
                            showLoading(false)
                        }
                    } else {
                        toast("something went wrong, try again later")
                        showLoading(false)
                    }

                }

                // On a transport failure the form stays open with its text, so the user can resend.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    LearnStroke.appPref.putData("QueriesListActivity", "refresh")
                    Log.e(TAG, t.message.toString())
                    showLoading(false)
                    toast("something went wrong, try again later")
                }

            })

    }


}
