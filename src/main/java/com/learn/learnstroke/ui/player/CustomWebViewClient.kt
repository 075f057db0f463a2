package com.learn.learnstroke.ui.player

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.learn.learnstroke.utils.hide

/**
 * Keeps every page load inside the WebView instead of handing it to a browser, and hides [loading],
 * if given, once a page has finished.
 */
class CustomWebViewClient(private val loading: View? = null) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loading?.hide()
    }
}
