/*
 * Drives the course page end to end under Robolectric against the test backend: opening a course
 * from Home, its free and locked classes, the purchase popup, the trailer, the schedule PDF and
 * the player screens. The top-level helpers are shared with the other UI tests in this package.
 * openCourse finds a course row among Home's section lists and builds the page from the intent
 * Home started. classRow and iconOf read a class row's play or lock icon. nextStartedActivity
 * removes each intent it returns from the shadow's queue, so each tap is followed by exactly one
 * read of the intent it produced.
 */
package com.learn.learnstroke.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.R
import com.learn.learnstroke.Stand
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.refusing
import com.learn.learnstroke.ui.player.PlayerActivity
import com.learn.learnstroke.ui.player.PlayerActivity2
import com.learn.learnstroke.ui.player.PlayerExo
import com.learn.learnstroke.visibleTexts
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Taps the course [name] on Home and opens the course page it starts, once its classes are shown. */
internal fun openCourse(home: HomeActivity, name: String): SingleCourseViewActivity {
    // Only the RecyclerView children of the box hold course rows; the other children are section
    // title rows, so filterIsInstance skips them.
    val box = home.homeFragment.binding.layoutBox
    val row = (0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<RecyclerView>()
        .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .first { name in visibleTexts(it) }
    row.performClick()
    // Home only records the intent, so the page is built from it here to test exactly what Home
    // passed.
    val page = Robolectric.buildActivity(SingleCourseViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    // Waits until classes have arrived and the loading overlay is gone, so callers can index class
    // rows at once.
    idleUntil { page.binding.rcViewVideos.childCount > 0 && !page.binding.loadingLayout.root.isShown }
    return page
}

/**
 * Null until a popup has been shown; a popup that was dismissed still counts as the latest one.
 */
internal fun latestPopup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

internal fun classRow(page: SingleCourseViewActivity, i: Int): View = page.binding.rcViewVideos.getChildAt(i)

/**
 * Reads the resource id the drawable was created from, which is how the tests tell a free class
 * from a locked one.
 */
internal fun iconOf(row: View) = shadowOf(row.findViewById<ImageView>(R.id.imagePlayLock).drawable).createdFromResId

/** The course page and playing its classes. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @Test
    fun coursePageShowsCourseLocksPaidClassesAndPlaysFreeOne() {
        val page = openCourse(openHome("course-page@example.com"), "Pencil Sketching for Beginners")
        // The live session card fills in separately, so the texts are read only after it is shown.
        idleUntil { page.binding.layoutLive.root.isShown }
        val texts = visibleTexts(page.binding.root)
        listOf("Pencil Sketching for Beginners: a step-by-step course.", "3 Videos", "4 Hours", "₹1500",
            "Pencil Sketching for Beginners: live doubt session", "Pencil Sketching for Beginners: lesson 3")
            .forEach { assertTrue(it, it in texts) }
        // The first class is free, with a play icon, and the second is locked; the taps below rely
        // on this split.
        assertEquals(R.drawable.ic_play_button_01, iconOf(classRow(page, 0)))
        assertEquals(R.drawable.ic_play_lock_01, iconOf(classRow(page, 1)))

        page.binding.clickTrailer.performClick()
        val trailer = shadowOf(page).nextStartedActivity
        assertEquals(LWebViewActivity::class.java.name, trailer.component!!.className)
        val web = Robolectric.buildActivity(LWebViewActivity::class.java, trailer).setup().get()
        assertEquals("https://app.example/media/trailer-1.html", shadowOf(web.binding.webView).lastLoadedUrl)

        // A tap on the locked class opens the purchase popup instead of the player.
        classRow(page, 1).performClick()
        val wall = latestPopup()!!
        assertTrue(wall.isShowing)
        assertTrue(visibleTexts(wall.contentView).containsAll(listOf("Pencil Sketching for Beginners", "₹1500", "Buy Now")))
        // Null shows that the locked tap started nothing, because the trailer intent was already
        // taken from the queue above.
        assertEquals(null, shadowOf(page).nextStartedActivity)
        wall.contentView.findViewById<View>(R.id.clickClose).performClick()
        assertTrue(!wall.isShowing)

        // The free class opens the web-view player with its own media address and title.
        classRow(page, 0).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, next.component!!.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get()
        // The url is loaded after setup, so the test waits for it before reading.
        idleUntil { shadowOf(player.binding.webView).lastLoadedUrl != null }
        assertEquals("https://app.example/media/class-101.mp4", shadowOf(player.binding.webView).lastLoadedUrl)
        assertEquals("Pencil Sketching for Beginners: lesson 1", player.binding.tvTitle.text.toString())
    }

    @Test
    fun priceTapAndScrollingPast70PercentOpenTheWall() {
        val page = openCourse(openHome("course-wall@example.com"), "Pencil Sketching for Beginners")
        // The price label opens the same purchase popup as a locked class.
        page.binding.tvCourseAmount.performClick()
        assertTrue(latestPopup()!!.isShowing)
        latestPopup()!!.dismiss()
        // Once the popup is gone, the scroll measurement starts from the top of the page.
        idleUntil { page.binding.mainNestScroll.scrollY == 0 }

        val scroll = page.binding.mainNestScroll
        // The scroll range is content height minus viewport height; a range of zero would leave
        // nothing to scroll past.
        val range = scroll.getChildAt(0).height - scroll.height
        assertTrue(range > 0)
        // Integer 6/10 of the range stays under the 70% mark: a range of 1000 scrolls to 600,
        // which is below 700, so no popup is expected yet.
        scroll.scrollTo(0, range * 6 / 10)
        assertTrue(!latestPopup()!!.isShowing)
        scroll.scrollTo(0, range)
        // Scrolling to the end crosses 70% and opens the popup.
        assertTrue(latestPopup()!!.isShowing)
        // The page then holds the scroll at 70% of the range: 1000 gives 700, and toInt drops any
        // fraction.
        assertEquals((range * 0.7).toInt(), scroll.scrollY)
    }

    /** The course page opened with [course] as the intent's copy, as a list hands it over. */
    private fun openPage(course: String) = Robolectric.buildActivity(SingleCourseViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SingleCourseViewActivity::class.java).putExtra("data", course)).setup().get()

    @Test
    fun courseBoughtSinceItWasListedPlaysItsClasses() {
        // Enrolling through the backend before the page opens gives a course whose extra still
        // says it is not purchased.
        val token = Stand.signIn("course-bought@example.com").tokenAccess
        assertEquals(201, Stand.enroll(token, 1))
        val page = openPage("""{"id": 1, "name": "Pencil Sketching for Beginners", "purchased": false}""")
        // Waits for the backend's answer to override the extra, turning row 1 from the lock icon
        // to the play icon.
        idleUntil { page.binding.rcViewVideos.childCount == 3 && iconOf(classRow(page, 1)) == R.drawable.ic_play_button_01 }
        assertEquals("Enrolled", page.binding.tvCourseAmount.text.toString())
        page.binding.tvCourseAmount.performClick()
        // Null because no popup has been shown in this test, so tapping "Enrolled" opened nothing.
        assertEquals(null, latestPopup())
        classRow(page, 1).performClick()
        assertEquals(PlayerActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedClassListEndsLoading() {
        Stand.signIn("course-no-classes@example.com")
        // The class list request answers 500 for the whole block, and the page must still hide its
        // loading overlay.
        refusing("/classes/" to 500) {
            val page = openPage("""{"id": 1, "name": "Pencil Sketching for Beginners"}""")
            idleUntil { page.binding.loadingLayout.root.visibility == View.GONE }
        }
    }

    @Test
    fun scheduleGoesToPdfViewerThroughFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the page's no-viewer branch runs.
        shadowOf(app).checkActivities(true)
        val page = openCourse(openHome("course-schedule@example.com"), "Pencil Sketching for Beginners")
        page.binding.clickDownloadSchedule.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The first tap finds no PDF viewer and only shows a toast.
        assertEquals("No PDF viewer app found.", ShadowToast.getTextOfLatestToast())

        val viewer = ComponentName("com.example.viewer", "com.example.viewer.PdfActivity")
        // Registering an activity that takes ACTION_VIEW for application/pdf lets the second tap
        // resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        page.binding.clickDownloadSchedule.performClick()
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val view = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The PDF is handed over through the app's FileProvider authority with a read grant, not
        // as a raw file path.
        assertEquals("com.learnstroke.fileprovider", view.data!!.authority)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("pdfs", view.data!!.pathSegments[0])
        // The file lies under the cache dir's pdfs folder, matching the uri's first segment; its
        // ASCII text must start with the PDF header and name the schedule.
        val pdf = File(app.cacheDir, "pdfs/" + view.data!!.lastPathSegment).readText(Charsets.US_ASCII)
        assertTrue(pdf.startsWith("%PDF") && "schedule-1" in pdf)
    }

    @Test
    fun liveClassPlaysFromHomeAndFromLiveTab() {
        val home = openHome("course-live@example.com")
        val homeLive = home.homeFragment.binding.rcViewLiveClasses
        // Home's live list must have a row laid out before it can be tapped.
        idleUntil { homeLive.childCount > 0 }
        homeLive.getChildAt(0).performClick()
        assertLivePlays(shadowOf(home).nextStartedActivity)

        home.binding.bottomNav.findViewById<View>(R.id.item_live).performClick()
        // The Live tab's fragment is added on first selection and then loads its own list.
        idleUntil { home.liveFragment.isAdded && home.liveFragment.binding.rcViewLiveClasses.childCount > 0 }
        home.liveFragment.binding.rcViewLiveClasses.getChildAt(0).performClick()
        assertLivePlays(shadowOf(home).nextStartedActivity)
    }

    /**
     * Both entry points must hand the player the same live class, with the same url and the same
     * title.
     */
    private fun assertLivePlays(next: Intent) {
        assertEquals(PlayerActivity::class.java.name, next.component!!.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get()
        assertEquals("https://app.example/media/live-1.html", shadowOf(player.binding.webView).lastLoadedUrl)
        assertEquals("Daily sketch jam", player.binding.tvTitle.text.toString())
    }

    @Test
    fun otherPlayersOpenWhenStarted() {
        val app = RuntimeEnvironment.getApplication()
        listOf(PlayerActivity2::class.java, PlayerExo::class.java)
            .forEach { assertTrue(app.packageManager.resolveActivity(Intent(app, it), 0) != null) }
        val p2 = Robolectric.buildActivity(PlayerActivity2::class.java, Intent(app, PlayerActivity2::class.java)).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, p2.requestedOrientation)
        // The player writes an embed frame into the web view with loadDataWithBaseURL, and the
        // test reads that markup back.
        val frame = shadowOf(p2.binding.webview).lastLoadDataWithBaseURL.data
        assertTrue("player.vimeo.com/video/" in frame)
        val screen = p2.resources.displayMetrics
        // The frame size follows the screen: the width equals the screen width and the height is
        // 200 pixels less, so an 800-pixel-tall screen gives 600.
        assertTrue(frame, "width=\"${screen.widthPixels}\" height=\"${screen.heightPixels - 200}\"" in frame)
        val exo = Robolectric.buildActivity(PlayerExo::class.java, Intent(app, PlayerExo::class.java)).setup().get()
        // This player only has to come up without finishing.
        assertTrue(exo.binding.root.isShown && !exo.isFinishing)
    }
}
