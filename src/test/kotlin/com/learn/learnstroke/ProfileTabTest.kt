/*
 * Drives the Profile tab, the AI chat screen and both ways of logging out under Robolectric. Each
 * test first stores a session with Stand.signIn, so the launcher lands on HomeActivity. A tap is
 * made with performClick, and the activity it would start is read from the activity shadow's
 * started-activity queue. Fragment switches and posted work only take effect once the main looper
 * is idled, so openProfile and the tab taps idle it before reading state. assertLoggedOut defines
 * a logout as a login screen intent carrying NEW_TASK and CLEAR_TASK plus an empty stored access
 * token.
 */
package com.learn.learnstroke

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.models.UserSession
import com.learn.learnstroke.network.ApiService
import com.learn.learnstroke.ui.AIChatActivity
import com.learn.learnstroke.ui.HomeActivity
import com.learn.learnstroke.ui.MyCoursesListActivity
import com.learn.learnstroke.ui.auth.LoginWithGoogleActivity
import com.learn.learnstroke.ui.pages.LiveFragment
import com.learn.learnstroke.ui.pages.ProfileFragment
import com.learn.learnstroke.ui.pages.QueryFragment
import com.learn.learnstroke.ui.pages.aichat.ChatBotFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Profile tab's links, the AI chat and log out, from the app's start with a stored session. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * The Robolectric application, used for its package manager and for its own started-activity
     * queue.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the app from its launcher; the stored session skips the login screen to Home. */
    private fun startHome() = startApp() as HomeActivity

    /**
     * The tab switch is a fragment transaction that only commits when the main looper runs, so
     * idling first gives profileFragment ready views.
     */
    private fun openProfile(home: HomeActivity): ProfileFragment {
        home.openProfile()
        shadowOf(Looper.getMainLooper()).idle()
        return home.profileFragment
    }

    /**
     * Returns the next intent Home started, or null when the click started none; each call takes
     * one entry off the queue, so a later call never sees an earlier tap's intent.
     */
    private fun clicked(home: HomeActivity, view: android.view.View): Intent? {
        view.performClick()
        return shadowOf(home).nextStartedActivity
    }

    /**
     * A null intent fails here with a NullPointerException from the !! rather than with an
     * assertion message.
     */
    private fun assertView(url: String, intent: Intent?) {
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun profileShowsUserAndLinksOpenTheirPages() {
        Stand.signIn("links@example.com", "Asha")
        val home = startHome()
        val p = openProfile(home).binding

        assertEquals("Asha", p.tvUserName.text.toString())
        assertEquals("links@example.com", p.tvUserEmail.text.toString())
        assertView(ApiService.ABOUT_US, clicked(home, p.clickAboutUs))
        assertView(ApiService.PRIVACY_URL, clicked(home, p.clickPrivacyPolicy))
        assertView(ApiService.TERMS_URL, clicked(home, p.clickTerms))
        // Rate us uses a market: URI, while Tell a friend wraps an ACTION_SEND of the web store
        // link in a chooser, so the inner intent is read from EXTRA_INTENT.
        assertView("market://details?id=com.learnstroke", clicked(home, p.clickRateUs))
        val share = clicked(home, p.clickTellfriend)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.learnstroke", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertView("https://www.facebook.com/demoacademy", clicked(home, p.socialFacebook))
        assertView("https://www.instagram.com/demoacademy/", clicked(home, p.socialInsta))
        assertView("https://www.linkedin.com/company/demoacademy/", clicked(home, p.socialLinkedin))
        assertView("https://twitter.com/demoacademy", clicked(home, p.socialTwitter))
        assertEquals(MyCoursesListActivity::class.java.name, clicked(home, p.clickMyCourses)!!.component!!.className)
        // Queries and Live replace Home's current fragment rather than starting an activity, so
        // the looper must be idled before currentFragment changes.
        p.clickQueries.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.currentFragment is QueryFragment)
        // Profile is opened again because the Queries tap replaced it, and its binding is fetched
        // afresh.
        openProfile(home).binding.clickLive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.currentFragment is LiveFragment)
    }

    @Test
    fun supportOpensWhatsAppChatOnlyWhenWhatsAppIsThere() {
        Stand.signIn("support@example.com", "Asha")
        val home = startHome()
        val p = openProfile(home).binding
        assertNull(clicked(home, p.clickSupport))

        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // Registers an activity whose filter matches https links to wa.me in the DEFAULT category,
        // so the app's lookup can find a handler.
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https"); addDataAuthority("wa.me", null)
        })
        val chat = clicked(home, p.clickSupport)!!
        assertEquals("com.whatsapp", chat.`package`)
        // The chat URL is wa.me/ followed by a plus sign and ApiService.WHATSAPP_NUMBER.
        assertView("https://wa.me/+" + ApiService.WHATSAPP_NUMBER, chat)
    }

    @Test
    fun aiChatTabsLoadTheirPagesBehindTheLoadingOverlay() {
        Stand.signIn("aichat@example.com", "Asha")
        val home = startHome()
        val open = clicked(home, home.homeFragment.binding.incAILayout.root)!!
        assertEquals(AIChatActivity::class.java.name, open.component!!.className)
        // setup runs create, start and resume, so the tabs and their fragments exist before they
        // are read.
        val chat = Robolectric.buildActivity(AIChatActivity::class.java, open).setup().get()

        val tabs = chat.binding.tabLayout
        assertEquals(listOf("Current Affairs", "Basic Subjects"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = chat.supportFragmentManager.fragments.filterIsInstance<ChatBotFragment>()
        // Keeps the text after CHATBOT_ID_ in each loaded URL, so the fragment order must match
        // the tab order.
        assertEquals(listOf("CURRENT_AFFAIRS", "BASIC_SUBJECTS"), pages.map {
            shadowOf(it.binding.webview).lastLoadedUrl.substringAfter("CHATBOT_ID_")
        })
        // The overlay is hidden only by the page's own WebViewClient on onPageFinished, which is
        // called here by hand.
        for (page in pages) {
            assertTrue(page.binding.loadingLayout.root.isShown)
            val web = page.binding.webview
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl) // the page has loaded
            assertFalse(page.binding.loadingLayout.root.isShown)
        }

        // A tapped link loads in the chat; a premium page doesn't
        val web = pages[0].binding.webview
        // false means the WebView loads the URL itself, and true means the client has taken over
        // the load.
        assertFalse(navigate(web, "https://app.example/media/next.html"))
        assertTrue(navigate(web, "https://app.example/premium"))
    }

    @Test
    fun logOutClearsSessionAndOpensLoginWithClearedTask() {
        Stand.signIn("logout@example.com", "Asha")
        val home = startHome()

        openProfile(home).binding.clickLogout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertLoggedOut(shadowOf(home).nextStartedActivity)
        assertTrue(home.isFinishing)
    }

    @Test
    fun expiredTokenLogsOutTheSameWay() {
        val user = Stand.signIn("expired@example.com", "Asha")
        LearnStroke.appPref.saveUserSession(UserSession("expired-token", "", "", user.email))
        val home = startHome()
        val myCourses = clicked(home, openProfile(home).binding.clickMyCourses)!!
        Robolectric.buildActivity(MyCoursesListActivity::class.java, myCourses).setup()

        var login: Intent? = null
        // The login intent is polled from the application's queue rather than one activity's,
        // while the looper runs. It is kept in login because reading it removes it from the queue.
        idleUntil { shadowOf(app).nextStartedActivity?.also { login = it } != null }
        assertLoggedOut(login)
    }

    /**
     * The task flags are checked by masking, so other flags may also be set; the stored access
     * token must be empty afterwards.
     */
    private fun assertLoggedOut(intent: Intent?) {
        assertEquals(LoginWithGoogleActivity::class.java.name, intent!!.component!!.className)
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // If the flags held only NEW_TASK, the masked value would lack CLEAR_TASK and the equality
        // would fail.
        assertEquals(cleared, intent.flags and cleared)
        assertEquals("", LearnStroke.appPref.getUserSession().tokenAccess)
    }
}
