/*
 * Shows a web page inside a fragment: newInstance stores the target URL under the "url" argument,
 * and onViewCreated binds the view, shows a loading overlay and passes that URL to
 * initializeWebPage. That method turns on JavaScript and DOM storage and loads the page. It also
 * installs a chrome client that scrolls to the bottom once progress reaches 100, and a view client
 * that hides the overlay when a page finishes and blocks navigations whose URL contains
 * "/premium". binding must be set before showLoading or any web setup runs, since each of them
 * reaches the views through it.
 */
package com.learn.learnstroke.ui.pages.aichat

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.FragmentChatbotBinding
import com.learn.learnstroke.utils.adjustLayoutAndScrollOnKeyboardVisibility
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.show

class ChatBotFragment() : Fragment(R.layout.fragment_chatbot) {

    lateinit var binding: FragmentChatbotBinding
    var viewType = 0

    companion object {
        /**
         * Builds the fragment with the URL under the "url" key, the same key onViewCreated reads,
         * so a fragment created another way has no URL to load.
         */
        fun newInstance(url: String): ChatBotFragment {
            val fragment = ChatBotFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first because showLoading and initializeWebPage both reach the views
        // through it.
        binding = FragmentChatbotBinding.bind(view)
        try {
            showLoading(true)

            initializeWebPage(  arguments?.getString("url")!!)


        } catch (e: Exception) {
        }

    }

    /**
     * Configures the WebView for a chat page and then loads url: JavaScript and DOM storage are
     * on, a plain WebViewClient keeps links inside the view, the background is transparent and
     * hardware-layered, and media may play without a user gesture.
     */
    fun initChat(url: String) {
        binding.webview.settings.apply {
            javaScriptEnabled = true
        }

        binding.webview.webViewClient = WebViewClient()
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        binding.webview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        binding.webview.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NORMAL;
        binding.webview.settings.mediaPlaybackRequiresUserGesture = false
        binding.webview.settings.domStorageEnabled = true
        binding.webview.loadUrl(url)

    }

    /**
     * When stat is true, the overlay is shown, and its text is replaced first only if msg is
     * non-empty; with the default empty msg the existing text stays. When stat is false, the
     * overlay is hidden and msg is ignored.
     */
    fun showLoading(stat: Boolean, msg: String? = "") {
        when (stat) {
            true -> {
                if (msg!!.isNotEmpty()) {
                    binding.loadingLayout.tvLoadmSg.text = msg
                }
                binding.loadingLayout.root.show()
            }

            else -> {
                binding.loadingLayout.root.hide()
            }

        }

    }
    private fun initializeWebPage(target: String) {
        binding.webview.visibility = View.VISIBLE
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(target)
        }

        binding.webview.url.toString().apply {
            Log.e("adihalsd",this)
        }
        binding.webview.adjustLayoutAndScrollOnKeyboardVisibility()


        // Waiting for progress 100 lets scrollToBottom measure the loaded content height rather
        // than the height of a partly loaded page.
        val chromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.e("lsjkhd",newProgress.toString())
                if (newProgress == 100) {
                    scrollToBottom() // Scroll after the page has fully finished loading
                }
            }
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                Log.e("lsjkhd",message.toString())
                return super.onJsAlert(view, url, message, result)
            }
        }

        binding.webview.webChromeClient = chromeClient

        // To configure the Web view
        binding.webview.webViewClient = object : WebViewClient() {
            // Only premium pages are cancelled; every other navigation loads in this WebView.
            // request must be non-null, or !! throws.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                Log.e("ljdfhckdjhf", request!!.url!!.toString())
                // Example: a link to /courses/premium/1 returns true and stays on the current
                // page, while /courses/free/1 returns false and loads here.
                return if (request.url!!.toString().contains("/premium")) {
                    true
                } else {
                    false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the overlay that onViewCreated showed; this is the only call in the
                // fragment that hides it after a load.
                showLoading(false)
                Log.e("dflsjkfsd",url.toString())


            }
        }
    }
    /**
     * contentHeight is in CSS pixels and the view's height in device pixels. Example: contentHeight
     * 1000 at density 3 and height 1200 give scrollY 1800. Content shorter than the view stays at 0.
     */
    private fun scrollToBottom() {

        val contentHeight = (binding.webview.contentHeight * resources.displayMetrics.density).toInt()
        val webViewHeight = binding.webview.height
        val scrollY = maxOf(0, contentHeight - webViewHeight)

        binding.webview.scrollTo(0, scrollY)
    }


}
