/*
 * Shows one query and its reply, read from a JSON `Query` passed in the "data" intent extra.
 * onCreate parses the extra and hands it to updateUI, which fills the title, body and time. It
 * then styles the reply area by whether a reply exists. Any exception during parsing or filling
 * the views is logged and the screen closes.
 */
package com.learn.learnstroke.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.ActivitySingleQueryViewBinding
import com.learn.learnstroke.models.Query
import com.learn.learnstroke.utils.setTextColorResource
import com.learn.learnstroke.utils.toCustomFormattedDate

class SingleQueryView : AppCompatActivity() {
    lateinit var binding: ActivitySingleQueryViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleQueryViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            val json = intent.getStringExtra("data")
            // If the extra is missing, Gson returns null for a null string, so updateUI gets null,
            // leaves the text fields empty and shows the waiting message.
            val data = Gson().fromJson(json, Query::class.java)
            updateUI(data)
        }catch (ex:Exception){
            Log.e("salkdad", ex.message.toString())
            finish()
        }

    }

    private fun updateUI(query: Query?) {
        binding.topLayout.setOnClickListener {
            finish()
        }

        binding.tvTitle.text = query?.title
        binding.tvBody.text = query?.query
        binding.tvQueryTime.text = query?.created_at?.toCustomFormattedDate()

        // A reply counts only if it is non-null and non-empty; for example, a response of "" falls
        // to the else branch and shows the wait message on the lighter background.
        if (query?.response != null && query.response?.length != 0){
            binding.replayLayout.setBackgroundResource(R.drawable.round_corner_02_dark)
            binding.tvReply.text = query.response.toString()
            binding.tvReplyTime.text = query.response_at?.toCustomFormattedDate()
            binding.tvReply.setTextColorResource(R.color.font_color_white)
        }else{
            binding.replayLayout.setBackgroundResource(R.drawable.round_corner_01_dark)
            binding.tvReply.text = getString(R.string.wait_message)
            binding.tvReply.setTextColorResource(R.color.font_color_white)
        }
    }
}
