/*
 * Drives Google sign-in from the launcher against the backend and checks where each account ends
 * up. A user with a name reaches Home; a user without a name, or a new user, reaches
 * SignupActivity; a cancel or a failure stays on the login screen. signInWith plays the Google
 * account picker's SignInActivity and hands its result back, so the app's token exchange with the
 * backend runs as on a device. Failures are made with refusing, and each failure case checks that
 * the loading overlay ends and the screen works again.
 */
package com.learn.learnstroke

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.google.android.gms.auth.api.signin.SignInActivity
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.ui.HomeActivity
import com.learn.learnstroke.ui.auth.LoginWithGoogleActivity
import com.learn.learnstroke.ui.auth.SignupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in with Google through the backend, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /** Taps "Login with Google", picks [email] in the account picker (or cancels) and hands the result back. */
    private fun signInWith(login: LoginWithGoogleActivity, email: String?) {
        // The login tap starts the picker for a result; the request intent is kept because
        // receiveResult must be given the same one.
        login.binding.clickLogin.performClick()
        val request = shadowOf(login).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(SignInActivity::class.java, request).setup().get()
        // In the picker's form, child 1 is the email field, child 2 the button that signs in and
        // child 3 the button pressed to cancel, so a null email presses child 3.
        val form = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        if (email != null) (form.getChildAt(1) as EditText).setText(email)
        (form.getChildAt(if (email != null) 2 else 3) as Button).performClick()
        // Forwards whatever code and data the picker set, so a cancel reaches the login screen as
        // the picker's own result.
        shadowOf(login).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /**
     * The login screen finishes only after its backend calls return; the screen it started is then
     * built and set up.
     */
    private fun nextScreen(login: Activity): Activity {
        idleUntil { login.isFinishing }
        return open(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun knownUserWithNameGoesHomeAndNextStartSkipsLogin() {
        Stand.signIn("known@example.com", "Asha")
        LearnStroke.appPref.clearUserSession()
        val login = startApp() as LoginWithGoogleActivity

        signInWith(login, "known@example.com")

        assertTrue(nextScreen(login) is HomeActivity)
        assertTrue(startApp() is HomeActivity)
    }

    @Test
    fun knownUserWithoutNameGoesToProfileScreenAndSoDoesNextStart() {
        Stand.signIn("noname@example.com", null)
        LearnStroke.appPref.clearUserSession()
        val login = startApp() as LoginWithGoogleActivity

        signInWith(login, "noname@example.com")

        assertTrue(nextScreen(login) is SignupActivity)
        assertTrue(startApp() is SignupActivity)
    }

    @Test
    fun unknownUserIsRegisteredAndGoesToProfileScreen() {
        val login = startApp() as LoginWithGoogleActivity

        signInWith(login, "newcomer@example.com")

        val profile = nextScreen(login) as SignupActivity
        assertEquals("newcomer@example.com", profile.binding.etEmail.text.toString())
        assertTrue(LearnStroke.appPref.getUserSession().tokenAccess.isNotEmpty())
    }

    @Test
    fun refusedRegistrationShowsFailedWithServerMessageAndLetsUserRetry() {
        val login = startApp() as LoginWithGoogleActivity
        login.binding.clickLogin.performClick()
        val request = shadowOf(login).nextStartedActivityForResult.intent
        // A successful picker result carrying an ID token that the backend never issued, so
        // registration is refused.
        val forged = Intent().putExtra(SignInActivity.EXTRA_EMAIL, "forged@example.com")
            .putExtra(SignInActivity.EXTRA_ID_TOKEN, "not-a-google-token")

        shadowOf(login).receiveResult(request, Activity.RESULT_OK, forged)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.latestPopupWindow?.isShowing == true }
        val texts = visibleTexts(app.latestPopupWindow.contentView)
        // The texts are passed as the message, so a failure shows what the popup held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Failed", "Invalid Google token")))
        assertFalse(login.isFinishing)

        // After the popup is closed the overlay must stay hidden, and the retry that follows
        // proves the button still works.
        app.latestPopupWindow.contentView.findViewById<Button>(R.id.btnClose).performClick()
        assertFalse(login.binding.loadingLayout.root.isShown)
        signInWith(login, "retry@example.com")
        assertTrue(nextScreen(login) is SignupActivity)
    }

    @Test
    fun failedLoginOrRegistrationCallEndsLoadingWithMessageSoUserCanRetry() {
        Stand.signIn("offline@example.com", "Asha")
        LearnStroke.appPref.clearUserSession()
        val login = startApp() as LoginWithGoogleActivity
        // The last email has no backend account, so its case passes the login call and reaches the
        // register call.
        val failures = listOf(
            ("auth/google/login" to 500) to "offline@example.com",     // server error
            ("auth/google/login" to 0) to "offline@example.com",       // connection lost
            ("auth/google/register" to 0) to "offline-new@example.com", // connection lost on registering
        )
        failures.forEachIndexed { i, (rule, email) ->
            refusing(rule) {
                signInWith(login, email)
                assertTrue(login.binding.loadingLayout.root.isShown)
                idleUntil { !login.binding.loadingLayout.root.isShown }
            }
            // Toasts add up across the loop, so after case i the count must be i + 1, which means
            // exactly one toast per failure.
            assertEquals(rule.toString(), i + 1, ShadowToast.shownToastCount())
            assertEquals("Something went wrong, try again later", ShadowToast.getTextOfLatestToast())
            assertFalse(login.isFinishing)
        }
        // With the refusals cleared, the same screen completes sign-in with the unknown email,
        // showing that the failures left it usable.
        signInWith(login, "offline-new@example.com")
        assertTrue(nextScreen(login) is SignupActivity)
    }

    @Test
    fun cancelledSignInStaysOnLogin() {
        val login = startApp() as LoginWithGoogleActivity

        signInWith(login, null)

        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(login.isFinishing)
        assertFalse(login.binding.loadingLayout.root.isShown)
        assertTrue(visibleTexts(login.binding.root).contains("Login with Google"))
        assertEquals("", LearnStroke.appPref.getUserSession().tokenAccess)
    }
}
