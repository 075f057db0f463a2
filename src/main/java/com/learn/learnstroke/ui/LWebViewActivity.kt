/*
 * Inflates ActivityLwebViewBinding, configures its WebView and loads the url extra. The included
 * loading layout's root goes to CustomWebViewClient, which hides it when a page finishes, so the
 * overlay stays up until the first load ends.
 */
package com.learn.learnstroke.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.learn.learnstroke.databinding.ActivityLwebViewBinding
import com.learn.learnstroke.ui.player.CustomWebViewClient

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

        // JavaScript and DOM storage are on for scripted pages; overview mode with a wide viewport
        // zooms out to fit the page width.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webView.webViewClient = CustomWebViewClient(binding.loadingLayout.root)
        // orEmpty turns a missing extra into an empty string before loading.
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

}
