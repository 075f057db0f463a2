/*
 * Plays one embedded video in an activity locked to landscape. A fixed iframe string has its width
 * and height rewritten to fit the screen, and the result is loaded into a WebView as HTML with no
 * base URL. JavaScript, overview mode and wide viewport are enabled before loading so that the
 * player script runs and the page is scaled to the view.
 */
package com.learn.learnstroke.ui.player

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.learn.learnstroke.databinding.ActivityPlayer2Binding

class PlayerActivity2 : AppCompatActivity() {
    lateinit var binding: ActivityPlayer2Binding
    var isFullScreen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayer2Binding.inflate(layoutInflater)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        setContentView(binding.root)
        var html =
            "<iframe src=\"https://player.vimeo.com/video/867474015?badge=0&amp;autopause=0&amp;player_id=0&amp;app_id=YOUR_APP_ID\" width=\"1280\" height=\"720\" frameborder=\"0\" allow=\"autoplay; fullscreen;mozallowfullscreen;webkitallowfullscreen;allowfullscreen; picture-in-picture\" title=\"2024 Exam Batch Video 1\"></iframe>"
        // The height leaves a 200-pixel margin; for example, on a 2400 by 1080 display the iframe
        // becomes width="2400" height="880".
        html = html.replaceWidthAndHeight(calculateScreenWidth(), calculateScreenHeight()-200)
        binding.webview.settings?.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webview.webViewClient = CustomWebViewClient()
        binding.webview.loadDataWithBaseURL(null,html,"text/html","utf-8",null)
        binding.webview.webChromeClient = WebChromeClient()

    }
    /**
     * Replaces every width="digits" and every height="digits" attribute with the new numbers,
     * width first. For example, width="1280" height="720" with 2400 and 880 gives width="2400"
     * height="880". Attributes whose values are not plain digits are left as they are.
     */
    public  fun String.replaceWidthAndHeight(newWidth: Int, newHeight: Int): String {
        val widthRegex = Regex("""width="\d+"""")
        val heightRegex = Regex("""height="\d+"""")
        return heightRegex.replace(widthRegex.replace(this, """width="$newWidth""""), """height="$newHeight"""")
    }
    private fun calculateScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
    private fun calculateScreenWidth(): Int {
        // Get the device's screen width
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Return the screen width
        return displayMetrics.widthPixels
    }


}
