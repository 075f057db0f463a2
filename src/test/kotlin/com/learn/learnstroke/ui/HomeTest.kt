/*
 * Covers HomeActivity's Home tab and tab bar against the test backend: what the catalogue shows,
 * where taps lead, failed and abandoned loads, and the exit dialog. openHome and
 * openHomeController sign in, build the activity and wait for every Home section to fill. Tests
 * that must pause and resume Home later keep the controller form. count, row and sections are
 * shared with the other tests in this package, and sections relies on layoutBox holding, for each
 * category, a title row followed by its course list.
 */
package com.learn.learnstroke.ui

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.learn.learnstroke.R
import com.learn.learnstroke.Stand
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.refusing
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.ui.adapter.decoration.CirclePagerIndicatorDecoration
import com.learn.learnstroke.ui.pages.LiveFragment
import com.learn.learnstroke.ui.pages.ProfileFragment
import com.learn.learnstroke.ui.pages.QueryFragment
import com.learn.learnstroke.ui.player.PlayerActivity
import com.learn.learnstroke.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** HomeActivity as the login screen starts it, once its Home tab has loaded from the backend. */
internal fun openHome(email: String): HomeActivity = openHomeController(email).get()

internal fun openHomeController(email: String): ActivityController<HomeActivity> {
    // Signing in first means HomeActivity finds a session when it starts.
    Stand.signIn(email, "Asha")
    val app = RuntimeEnvironment.getApplication()
    val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
    val home = controller.get()
    val b = home.homeFragment.binding
    // Both loading overlays must be gone, with six box children (three title and list pairs) and
    // both live classes and courses present, so callers get a fully loaded tab.
    idleUntil(60_000) {
        home.binding.loadinglayout.visibility == View.GONE && b.loadingLayout.root.visibility == View.GONE &&
            b.layoutBox.childCount == 6 && count(b.rcViewLiveClasses) > 0 && count(b.rcCoursesList) > 0
    }
    return controller
}

/**
 * A list with no adapter counts as zero rows instead of failing.
 */
internal fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0
internal fun row(list: RecyclerView, position: Int): View {
    // findViewHolderForAdapterPosition returns null for positions not yet laid out, so the test
    // waits before using !!.
    idleUntil { list.findViewHolderForAdapterPosition(position) != null } // laid out
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The course sections of the Home tab: title row and course list, by the category's name. */
internal fun sections(home: HomeActivity): Map<String, Pair<View, RecyclerView>> {
    val box = home.homeFragment.binding.layoutBox
    // Children come in title and list pairs, so stepping by 2 lands on the titles: six children
    // give titles at 0, 2 and 4, with lists at 1, 3 and 5.
    return (0 until box.childCount step 2).associate {
        val title = box.getChildAt(it) as ViewGroup
        (title.getChildAt(0) as TextView).text.toString() to (title to box.getChildAt(it + 1) as RecyclerView)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Used by tests that touch the package manager or build intents themselves.
     */
    private val app = RuntimeEnvironment.getApplication()


    @Test
    fun homeTabShowsTheUserAndTheCatalogue() {
        val home = openHome("home-tab@example.com")
        val b = home.homeFragment.binding
        // The greeting shows the name given at sign-in.
        assertEquals("Asha", b.textWelcomeName.text.toString())
        assertEquals(3, count(b.rcViewHeroes))
        // The banner list draws its page dots with this decoration, the first one added.
        assertTrue(b.rcViewHeroes.getItemDecorationAt(0) is CirclePagerIndicatorDecoration)
        assertEquals(listOf("Asha Rao", "Drawing Basics"), visibleTexts(row(b.rcViewFaculties, 0)))
        assertEquals(3, count(b.rcViewFaculties))
        assertEquals(3, count(b.rcCategoryChain))
        assertEquals(3, count(b.rcViewLiveClasses))
        val s = sections(home)
        // Course counts per category section, keyed by section title.
        assertEquals(mapOf("Drawing Basics" to 3, "Calligraphy" to 2, "Digital Art" to 1), s.mapValues { count(it.value.second) })
        assertEquals("Shading and Light", visibleTexts(row(s["Drawing Basics"]!!.second, 1))[0])
    }

    @Test
    fun tapsOnHomeOpenTheirScreens() {
        val home = openHome("home-taps@example.com")
        val b = home.homeFragment.binding
        // Each call takes one intent off the queue, so each tap is checked against exactly its own
        // intent.
        fun next() = shadowOf(home).nextStartedActivity

        row(b.rcViewHeroes, 1).performClick()
        // A banner opens its address as a plain ACTION_VIEW intent rather than as an app screen.
        next().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://app.example/media/banner-2.html", it.dataString) }

        row(sections(home)["Calligraphy"]!!.second, 1).performClick()
        next().let {
            assertEquals(SingleCourseViewActivity::class.java.name, it.component!!.className)
            // The course row hands the whole course to the page as JSON in the "data" extra.
            assertEquals("Devanagari Calligraphy", Gson().fromJson(it.getStringExtra("data"), CourseItem::class.java).name)
        }

        row(b.rcViewLiveClasses, 0).performClick()
        val player = Robolectric.buildActivity(PlayerActivity::class.java, next()).setup().get()
        assertEquals("https://app.example/media/live-1.html", shadowOf(player.binding.webView).lastLoadedUrl)

        b.clickExplore.performClick()
        assertEquals(CoursesListActivity::class.java.name, next().component!!.className)
        b.incAILayout.root.performClick()
        assertEquals(AIChatActivity::class.java.name, next().component!!.className)

        b.clickHelp.performClick()
        assertNull(next()) // no WhatsApp on the device
        // Registering an activity that accepts https VIEW intents for the help link's host makes
        // the second tap resolve to that package.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(whatsApp)
            addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https"); addDataAuthority("wa.me", null)
            })
        }
        b.clickHelp.performClick()
        // The started intent is pinned to that package and carries the help link.
        next().let { assertEquals("com.whatsapp", it.`package`); assertEquals(Uri.parse("https://wa.me/+910000000000"), it.data) }
    }

    @Test
    fun categoryChipLoadsItsCourses() {
        val home = openHome("home-chip@example.com")
        val b = home.homeFragment.binding
        // Chip order is read from the screen, so the test does not depend on the order in which
        // categories arrive.
        val chips = (0 until count(b.rcCategoryChain)).map { visibleTexts(row(b.rcCategoryChain, it))[0] }
        row(b.rcCategoryChain, chips.indexOf("Calligraphy")).performClick()
        // A chip reloads the course list under the chips with that category's courses.
        idleUntil { count(b.rcCoursesList) == 2 }
        assertEquals("Modern Brush Lettering", visibleTexts(row(b.rcCoursesList, 0))[0])
        row(b.rcCategoryChain, chips.indexOf("Drawing Basics")).performClick()
        idleUntil { count(b.rcCoursesList) == 3 }
    }

    @Test
    fun bottomBarSwitchesTabs() {
        val home = openHome("home-tabs@example.com")
        val nav = home.binding.bottomNav
        fun icon(id: Int) = shadowOf(nav.menu.findItem(id).icon).createdFromResId
        // single fails if no fragment or more than one is visible, so each step also checks that
        // the tabs hide each other.
        fun shown() = home.supportFragmentManager.fragments.single { it.isVisible }

        // The profile shortcut on Home selects the bar item as well as the fragment, so the
        // selected id and the icons follow.
        home.homeFragment.binding.clickProfile.performClick()
        idleUntil { shown() is ProfileFragment }
        assertEquals(R.id.item_profile, nav.selectedItemId)
        // The selected item shows its filled icon and the others show their unfilled ones.
        assertEquals(R.drawable.icon_bmenu_profile_01_fill, icon(R.id.item_profile))
        assertEquals(R.drawable.ic_bmenu_home_unfill, icon(R.id.item_home))

        home.homeFragment.binding.gotoLiveClasses.performClick()
        idleUntil { shown() is LiveFragment }
        assertEquals(R.drawable.icon_bmenu_live_02_fill, icon(R.id.item_live))

        nav.findViewById<View>(R.id.item_query).performClick()
        idleUntil { shown() is QueryFragment }
        assertEquals(R.drawable.ic_bmenu_chat_query_fill, icon(R.id.item_query))
        assertEquals(R.drawable.icon_bmenu_live_02_unfill, icon(R.id.item_live))

        nav.findViewById<View>(R.id.item_home).performClick()
        idleUntil { shown() === home.homeFragment }
        assertEquals(R.drawable.ic_bmenu_home_fill, icon(R.id.item_home))
    }

    @Test
    fun homeLoadsWithoutItsBannersWhenTheirRequestFails() {
        // openHome's wait does not require banners, so it still returns when their request fails.
        val home = refusing("student/banners" to 500) { openHome("home-no-banners@example.com") }
        val b = home.homeFragment.binding
        // The other sections load even though the banners failed.
        assertEquals(0, count(b.rcViewHeroes))
        assertEquals(3, count(b.rcViewFaculties))
        assertEquals(3, count(b.rcCategoryChain))
    }

    @Test
    fun leavingHomeBeforeItsRepliesArriveIsSafe() {
        Stand.signIn("home-left@example.com", "Asha")
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle() // the category request goes out
        // Home is torn down while its requests are still out.
        controller.pause().stop().destroy()
        val end = System.currentTimeMillis() + 3_000
        // The test passes if idling for three more seconds raises nothing once the replies reach
        // the destroyed activity.
        idleUntil { System.currentTimeMillis() > end } // the replies arrive at a Home that is gone
    }

    @Test
    fun backOnHomeAsksBeforeExit() {
        val home = openHome("home-back@example.com")
        // Back first shows a confirmation dialog instead of leaving.
        home.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.are_you_sure_you_want_to_exit), shadowOf(dialog).message)
        // The negative button only dismisses the dialog and leaves Home running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !dialog.isShowing }
        assertFalse(home.isFinishing)

        home.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button finishes Home.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { home.isFinishing }
    }
}
