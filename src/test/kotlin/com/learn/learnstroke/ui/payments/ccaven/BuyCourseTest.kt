/*
 * Drives a course purchase under Robolectric, from a locked class's premium wall through the
 * payment activity and gateway back to the course page. PostingWebView is installed through
 * @Config so gatewayAnswers can read what the payment page posted, replay it over HTTP and hand
 * the gateway's redirect back to the WebView. The helpers run in order: buyFromWall yields the
 * request intent, pay opens and submits it, gatewayAnswers delivers the answer, and receiveResult
 * returns the outcome to the course page. The gateway's verdict follows Stand.backend.gatewayPaid,
 * which each test resets in finally.
 */
package com.learn.learnstroke.ui.payments.ccaven

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieDrawable
import com.learn.learnstroke.R
import com.learn.learnstroke.Stand
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.navigate
import com.learn.learnstroke.ui.SingleCourseViewActivity
import com.learn.learnstroke.ui.classRow
import com.learn.learnstroke.ui.iconOf
import com.learn.learnstroke.ui.latestPopup
import com.learn.learnstroke.ui.openCourse
import com.learn.learnstroke.ui.openHome
import com.learn.learnstroke.ui.openHomeController
import com.learn.learnstroke.ui.player.PlayerActivity
import com.learn.learnstroke.visibleTexts
import java.net.URLDecoder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** Robolectric's WebView, keeping what the page posts (its own shadow drops postUrl). */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    /**
     * Stays null until the page calls postUrl; each call replaces the previous pair, so only the
     * latest post is kept.
     */
    var posted: Pair<String, ByteArray>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to postData
    }
}

/** Buying a course on the premium wall. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class BuyCourseTest {
    private val course = "Pencil Sketching for Beginners"


    /** From the wall of a locked class, Buy asks for the payment screen. */
    private fun buyFromWall(page: SingleCourseViewActivity): Intent {
        // Row 1 is the class the failure test later finds still showing ic_play_lock_01; clicking
        // it opens the wall popup whose Buy button is pressed next.
        classRow(page, 1).performClick()
        latestPopup()!!.contentView.findViewById<View>(R.id.clickBuyButton).performClick()
        return shadowOf(page).nextStartedActivityForResult.intent
            .also { assertEquals(CCPaymentActivity::class.java.name, it.component!!.className) }
    }

    /** The payment screen [request] opens; tapping Buy there posts the order to the gateway. */
    private fun pay(request: Intent): CCPaymentActivity {
        // setup() takes the activity through create, start and resume, so the course texts are
        // bound before they are checked.
        val pay = Robolectric.buildActivity(CCPaymentActivity::class.java, request).setup().get()
        assertTrue(visibleTexts(pay.binding.root).containsAll(listOf(course,
            "Pencil Sketching for Beginners: a step-by-step course.", "3 Videos", "4 Hours", "Buy Course for ₹1500/-")))
        pay.binding.etReferralCode.setText("FRIEND10")
        pay.binding.btnBuyPremium.performClick()
        return pay
    }

    /**
     * The gateway's answer to the order the page posted, handed to the page's WebViewClient as the browser
     * would; returns the order.
     */
    private fun gatewayAnswers(pay: CCPaymentActivity): Map<String, String> {
        val web = pay.binding.webView
        val (url, data) = Shadow.extract<PostingWebView>(web).posted!!
        // Redirects are off so that the 302's Location header, which carries the gateway's answer,
        // is read instead of followed.
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url)
            .post(data.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute()
        val location = answer.use { it.header("Location")!! }
        navigate(web, location, redirect = true)
        // Splits the posted body on '&' and '=' and URL-decodes each value. For example,
        // "amount=1500.00&billing_email=a%40b" gives amount 1500.00 and billing_email a@b. Because
        // associate is used, a repeated key keeps its last value.
        return String(data).split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    }

    @Test
    fun unpaidAnswerFailsAndCourseStaysLocked() {
        val home = openHome("buy-unpaid@example.com")
        val page = openCourse(home, course)
        val request = buyFromWall(page)
        val pay = pay(request)

        pay.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        // The negative button must leave the payment screen open, so the gateway answer that
        // follows still reaches a live activity.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(!pay.isFinishing)

        val order = gatewayAnswers(pay)
        assertEquals("1500.00", order["amount"])
        assertEquals(listOf("Asha", "9876543210", "buy-unpaid@example.com"),
            listOf(order["billing_name"], order["billing_tel"], order["billing_email"]))
        assertTrue(order["merchant_id"]!!.isNotEmpty() && order["order_id"]!!.isNotEmpty())
        // With gatewayPaid left false the answer is a failure, shown as this toast before the
        // screen finishes.
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
        assertTrue(pay.isFinishing)
        shadowOf(page).receiveResult(request, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        // After the failed payment, reopening the course must still show the price and the locked
        // icon, so nothing was enrolled.
        val again = openCourse(home, course)
        assertTrue("₹1500" in visibleTexts(again.binding.root))
        assertEquals(R.drawable.ic_play_lock_01, iconOf(classRow(again, 1)))
    }

    @Test
    fun paidAnswerEnrollsAndUnlocksTheCourse() {
        val homeScreen = openHomeController("buy-paid@example.com")
        val home = homeScreen.get()
        val page = openCourse(home, course)
        val request = buyFromWall(page)
        val pay = pay(request)
        Stand.backend.gatewayPaid = true
        try { gatewayAnswers(pay) } finally { Stand.backend.gatewayPaid = false }

        // Waits for the success layout and a loaded Lottie composition. The animation is then
        // ended at once, and the screen must already be finishing with RESULT_OK.
        idleUntil { pay.binding.layoutSuccess.isShown && pay.binding.animView.composition != null }
        (pay.binding.animView.drawable as LottieDrawable).endAnimation()
        assertTrue(pay.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
        shadowOf(page).receiveResult(request, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        // The course page updates after the result arrives, so idleUntil polls until the price
        // label reads Enrolled and row 1 shows the play icon.
        idleUntil { page.binding.tvCourseAmount.text.toString() == "Enrolled" }
        idleUntil { iconOf(classRow(page, 1)) == R.drawable.ic_play_button_01 }
        classRow(page, 1).performClick()
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        idleUntil { shadowOf(player.binding.webView).lastLoadedUrl == "https://app.example/media/class-102.mp4" }

        // The purchase leaves a pending-refresh flag set. Pausing and resuming home clears it,
        // after which the course box must list the course as Enrolled with no price.
        assertTrue(LearnStroke.appPref.getPendingRefresh())
        homeScreen.pause().resume()
        assertTrue(!LearnStroke.appPref.getPendingRefresh())
        val box = home.homeFragment.binding.layoutBox
        idleUntil { box.childCount == 6 && visibleTexts(box).containsAll(listOf(course, "Enrolled")) }
        assertTrue("₹1500" !in visibleTexts(box))

        // A second purchase with the same request gets a paid gateway answer but is refused: an
        // "Already enrolled" popup appears and the screen stays open.
        val second = pay(request)
        Stand.backend.gatewayPaid = true
        try { gatewayAnswers(second) } finally { Stand.backend.gatewayPaid = false }
        idleUntil { latestPopup()!!.isShowing && "Failed" in visibleTexts(latestPopup()!!.contentView) }
        assertTrue("Already enrolled in this course" in visibleTexts(latestPopup()!!.contentView))
        assertTrue(!second.isFinishing)
    }
}
