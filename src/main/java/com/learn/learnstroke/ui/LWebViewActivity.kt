package com.learn.learnstroke.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.learn.learnstroke.databinding.ActivityLwebViewBinding
import com.learn.learnstroke.ui.player.CustomWebViewClient
import com.learn.learnstroke.utils.hide

/**
 * Shows the page given in the "url" extra. Links open inside the same WebView.
 */
class LWebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityLwebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLwebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webView.webViewClient = object : CustomWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingLayout.root.hide()
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

}
