/*
 * Follows a query through the Queries tab: asking it in AskQueryActivity, which checks its input,
 * seeing it listed when Home resumes, and opening it before and after the backend records a reply.
 * Home is held as a controller because its tab reloads on resume, which the test triggers by
 * pausing and resuming. nextStarted takes the next started intent and asserts which class it
 * targets.
 */
package com.learn.learnstroke.ui

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.learn.learnstroke.R
import com.learn.learnstroke.Stand
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.refusing
import com.learn.learnstroke.models.Query
import com.learn.learnstroke.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Queries tab: asking a query, seeing it listed, opening it before and after the team's reply. */
@RunWith(RobolectricTestRunner::class)
class QueriesTest {
    /**
     * Matches a two-digit day, three-letter month and four-digit year, then a 12-hour time with AM
     * or PM.
     */
    private val time = Regex("\\d{2} \\w{3} \\d{4}, \\d{2}:\\d{2} [AP]M")

    @Test
    fun askedQueryIsListedAndOpensWithItsReply() {
        val home = openHomeController("queries-ask@example.com")
        home.get().binding.bottomNav.findViewById<View>(R.id.item_query).performClick()
        val tab = home.get().queryFragment
        idleUntil { tab.isVisible && tab.binding.rcViewQueries.adapter != null }
        // A fresh account has an adapter but no queries.
        assertEquals(0, tab.binding.rcViewQueries.adapter!!.itemCount)

        tab.binding.askQuery.performClick()
        val ask = Robolectric.buildActivity(AskQueryActivity::class.java, nextStarted(home.get(), AskQueryActivity::class.java)).setup().get()
        // Home is paused while the ask screen is in front, as it would be on a device.
        home.pause()
        ask.binding.etQuery.setText("How do I hold a brush pen?")
        ask.binding.btnSend.performClick()
        // The title is checked before the query, so a missing title gives this toast even when the
        // query is filled.
        assertEquals("Enter What its about", ShadowToast.getTextOfLatestToast())
        ask.binding.etQueryTitle.setText("Brush pens")
        ask.binding.etQuery.setText("")
        ask.binding.btnSend.performClick()
        assertEquals("Enter your query", ShadowToast.getTextOfLatestToast())
        // Neither failed check finished the screen or showed loading, so no request went out.
        assertFalse(ask.isFinishing || ask.binding.loadingLayout.root.isShown) // nothing sent
        ask.binding.etQuery.setText("How do I hold a brush pen?")
        ask.binding.btnSend.performClick()
        idleUntil { ask.isFinishing }
        assertEquals("Your query has sent", ShadowToast.getTextOfLatestToast())

        home.resume()
        // Resuming Home reloads its list, and the test waits for both the adapter count and a
        // laid-out row.
        idleUntil { tab.binding.rcViewQueries.adapter!!.itemCount == 1 && tab.binding.rcViewQueries.childCount == 1 }
        val row = tab.binding.rcViewQueries.getChildAt(0)
        val texts = visibleTexts(row)
        assertEquals(listOf("Brush pens", "How do I hold a brush pen?"), texts.take(2))
        // The third text is the query's time.
        assertTrue(texts[2], texts[2].matches(time))

        row.performClick()
        val open = nextStarted(home.get(), SingleQueryView::class.java)
        val waiting = Robolectric.buildActivity(SingleQueryView::class.java, open).setup().get()
        assertEquals(waiting.getString(R.string.wait_message), waiting.binding.tvReply.text.toString())
        // After one leading text, the detail screen shows the same three texts as the row.
        assertEquals(texts, visibleTexts(waiting.binding.root).drop(1).take(3))

        // The reply is stored on the backend under the query's id, read from the JSON extra the
        // row passed.
        Stand.backend.answerQuery(Gson().fromJson(open.getStringExtra("data"), Query::class.java).id!!, "Hold it at 45 degrees.")
        val before = tab.binding.rcViewQueries.adapter
        home.pause().resume()
        // A new adapter instance shows that the reload happened, so the old list is not being read
        // again.
        idleUntil { tab.binding.rcViewQueries.adapter !== before && tab.binding.rcViewQueries.childCount == 1 }
        tab.binding.rcViewQueries.getChildAt(0).performClick()
        val answered = Robolectric.buildActivity(SingleQueryView::class.java, nextStarted(home.get(), SingleQueryView::class.java)).setup().get()
        assertEquals("Hold it at 45 degrees.", answered.binding.tvReply.text.toString())
        // The reply time uses the same format.
        assertTrue(answered.binding.tvReplyTime.text.matches(time))
    }

    @Test
    fun lostConnectionKeepsTheQueryToSendAgain() {
        Stand.signIn("queries-offline@example.com")
        val ask = Robolectric.buildActivity(AskQueryActivity::class.java).setup().get()
        ask.binding.etQueryTitle.setText("Brush pens")
        ask.binding.etQuery.setText("How do I hold a brush pen?")
        refusing("student/query" to 0) {
            ask.binding.btnSend.performClick()
            // Loading must end after the failed send.
            idleUntil { !ask.binding.loadingLayout.root.isShown }
        }
        // A failed send keeps the screen open with the typed query and shows a generic error
        // toast.
        assertFalse(ask.isFinishing)
        assertEquals("something went wrong, try again later", ShadowToast.getTextOfLatestToast())
        assertEquals("How do I hold a brush pen?", ask.binding.etQuery.text.toString())
    }

    private fun nextStarted(activity: HomeActivity, cls: Class<*>): Intent =
        shadowOf(activity).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }
}
