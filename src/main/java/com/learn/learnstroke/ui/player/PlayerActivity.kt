/*
 * onCreate sets up the WebView with CustomWebViewClient for the loading overlay and
 * FullScreenClient with playerContainer and contentLayout, then picks a source from the extras.
 * play and notAvailable are the two ends. play needs a non-empty url. Bad JSON, missing extras and
 * a null fetch result all lead to notAvailable, which hides the overlay and shows the "Can't play"
 * alert.
 */
package com.learn.learnstroke.ui.player

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.learn.learnstroke.databinding.ActivityPlayerBinding
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.LiveClass
import com.learn.learnstroke.models.VideoClass
import com.learn.learnstroke.repo.apihelper.HomeApiCalls
import com.learn.learnstroke.utils.TAlert
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.showAlertPopup

/**
 * Plays a class in a WebView. The "live" extra (LiveClass JSON) plays its url directly; otherwise
 * the "courseItem" and "videoClass" extras (JSON) are used to fetch the class, whose video is played.
 */
class PlayerActivity : AppCompatActivity() {
    lateinit var binding: ActivityPlayerBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Lets the video start without a tap.
            mediaPlaybackRequiresUserGesture = false
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webView.webViewClient = CustomWebViewClient(binding.loadingLayout.root)
        binding.webView.webChromeClient =
            FullScreenClient(binding.playerContainer, binding.contentLayout)

        val gson = Gson()
        val liveJson = intent.getStringExtra("live")
        val courseJson = intent.getStringExtra("courseItem")
        val videoJson = intent.getStringExtra("videoClass")
        try {
            // When live is present, courseItem and videoClass are ignored.
            if (liveJson != null) {
                val live = gson.fromJson(liveJson, LiveClass::class.java)
                play(live.url, live.title)
            } else if (courseJson != null && videoJson != null) {
                val courseItem = gson.fromJson(courseJson, CourseItem::class.java)
                val videoClass = gson.fromJson(videoJson, VideoClass::class.java)
                // The title from the extra shows while the fetch runs, and play later overwrites
                // it with the fetched title.
                binding.tvTitle.text = videoClass.title
                // A null result is handled the same way as a missing video.
                HomeApiCalls(applicationContext, binding.root)
                    .getSingleVideoClass(courseItem, videoClass) { vc ->
                        if (vc == null) notAvailable() else play(vc.video, vc.title)
                    }
            } else {
                notAvailable()
            }
        } catch (e: Exception) {
            notAvailable()
        }
    }

    private fun play(url: String?, title: String?) {
        // isNullOrEmpty also smart-casts url to String for loadUrl.
        if (url.isNullOrEmpty()) {
            notAvailable()
            return
        }
        binding.tvTitle.text = title
        binding.webView.loadUrl(url)
    }

    private fun notAvailable() {
        // No page load follows this call, so CustomWebViewClient would never hide the overlay.
        binding.loadingLayout.root.hide()
        // Posted so that, when called from onCreate, the popup waits for the window to attach.
        binding.root.post {
            showAlertPopup(TAlert("Can't play", "This class is not available", exit = true), binding.root)
        }
    }
}
