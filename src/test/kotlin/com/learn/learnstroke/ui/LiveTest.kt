/*
 * Opens the Live tab of HomeActivity and checks its three classes: their titles, a badge shown
 * only on the first, the date format, and that a tap starts the player with that class. A second
 * test makes the live request fail and waits for the loading overlay to end. The taller screen
 * qualifier lets all three rows be laid out, which matters because rows are read with getChildAt.
 */
package com.learn.learnstroke.ui

import android.view.View
import android.widget.TextView
import com.learn.learnstroke.R
import com.learn.learnstroke.Stand
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.refusing
import com.learn.learnstroke.ui.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Live tab: the live classes with their badge and date; a tap plays one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // room for the three classes
class LiveTest {
    @Test
    fun liveTabListsClassesWithBadgeAndDateAndPlaysOne() {
        Stand.signIn("live-tab@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNav.findViewById<View>(R.id.item_live).performClick()
        // All three rows must be attached before they are read.
        idleUntil { home.liveFragment.isVisible && home.liveFragment.binding.rcViewLiveClasses.childCount == 3 }
        val list = home.liveFragment.binding.rcViewLiveClasses

        val rows = (0 until 3).map { list.getChildAt(it) }
        assertEquals(listOf("Daily sketch jam", "Lettering clinic", "Digital painting live"),
            rows.map { it.findViewById<TextView>(R.id.tvHeading).text.toString() })
        // Only the first class shows the animated badge.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.layoutLiveAnim).visibility })
        rows.forEach {
            val date = it.findViewById<TextView>(R.id.tvSubHeading).text.toString()
            // Each date has a two-digit day, a three-letter month, then a 12-hour time with AM or
            // PM, and no year.
            assertTrue(date, date.matches(Regex("\\d{2} \\w{3}, \\d{2}:\\d{2} [AP]M")))
        }

        rows[1].performClick()
        val play = shadowOf(home).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup().get()
        assertEquals("Lettering clinic", player.binding.tvTitle.text.toString())
        assertEquals("https://app.example/media/live-2.html", shadowOf(player.binding.webView).lastLoadedUrl)
    }

    @Test
    fun lostConnectionEndsLoading() {
        Stand.signIn("live-offline@example.com")
        // For the whole block, the live classes request is answered with 0 instead of an HTTP
        // status.
        refusing("student/live-classes" to 0) {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.binding.bottomNav.findViewById<View>(R.id.item_live).performClick()
            idleUntil { home.liveFragment.isVisible }
            idleUntil { home.liveFragment.binding.loadingLayout.root.visibility == View.GONE }
        }
    }
}
