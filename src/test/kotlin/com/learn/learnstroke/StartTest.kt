/*
 * Checks the cold start. The launcher intent must name SplashScreen, and when the video view's
 * completion listener is invoked by hand, the splash must start LoginWithGoogleActivity and
 * finish. The login screen must then stay open showing its button, and printScreen writes its
 * visible texts to standard output.
 */
package com.learn.learnstroke

import android.content.Intent
import android.media.MediaPlayer
import com.learn.learnstroke.ui.SplashScreen
import com.learn.learnstroke.ui.auth.LoginWithGoogleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the launcher activity plays the splash video, then the login screen opens. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensLoginWhenSplashVideoEnds() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashScreen::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launch).setup().get()

        // The listener ignores which player it gets, so a blank MediaPlayer is enough to end the
        // splash.
        shadowOf(splash.binding.videoView).onCompletionListener.onCompletion(MediaPlayer())

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(LoginWithGoogleActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val login = Robolectric.buildActivity(LoginWithGoogleActivity::class.java, next).setup().get()
        assertFalse(login.isFinishing)
        assertTrue(visibleTexts(login.binding.root).contains("Login with Google"))
        printScreen(login)
    }
}
