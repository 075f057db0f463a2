/*
 * Plays a bundled video as the splash screen, then moves on to the Google login screen once the
 * video ends.
 */
package com.learn.learnstroke.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.ActivitySplashScreenBinding
import com.learn.learnstroke.ui.auth.LoginWithGoogleActivity

class SplashScreen : AppCompatActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        splash();
    }

    fun splash() {
        // The URI points at the raw resource by its generated id inside this app's package, which
        // VideoView can play directly.
        val uri: Uri = Uri.parse("android.resource://${packageName}/${R.raw.splash}")

        binding.videoView.setVideoURI(uri)
        binding.videoView.setOnCompletionListener {
            // Release the media player and go to the login screen
            it.release()
            startActivity(Intent(this, LoginWithGoogleActivity::class.java))
            // Finishing the splash screen removes it from the back stack, so pressing back on the
            // login screen does not replay the video.
            finish()
        }
       binding.videoView.start()
    }
}
