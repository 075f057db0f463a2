/*
 * Covers SignupActivity as the form for completing a new user's profile after the first sign-in
 * and for editing an existing profile from the Profile tab. Users are created through Stand.signIn
 * against the backend. Photo uploads are checked on the backend's S3 side: the stored bytes, the
 * public ACL and the URL saved on the user. Uploads and saves finish on other threads, so results
 * are awaited with idleUntil, up to 60 seconds where a photo is involved. refusing makes the
 * backend fail chosen requests for one block, and popupTexts reads the alert popup to check
 * refusals.
 */
package com.learn.learnstroke

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.bumptech.glide.request.Request as GlideRequest
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.stubs.backend.BackendStub
import com.learn.learnstroke.ui.HomeActivity
import com.learn.learnstroke.ui.auth.LoginWithGoogleActivity
import com.learn.learnstroke.ui.auth.SignupActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Completing the profile after the first sign-in (photo uploaded to S3) and editing it from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /** The app's start with a fresh session: the login screen sends the nameless profile to SignupActivity. */
    private fun openSignup(email: String): SignupActivity {
        // A null name registers the user without a profile, which is what makes the login screen
        // forward to SignupActivity instead of Home.
        Stand.signIn(email, name = null)
        // The login screen is built directly rather than through the splash; on setup it reads the
        // stored session to pick the next screen.
        val login = Robolectric.buildActivity(LoginWithGoogleActivity::class.java).setup().get()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(SignupActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SignupActivity::class.java, next).setup().get()
    }

    /**
     * Reads the popup most recently shown by the application, so every caller makes one appear
     * first.
     */
    private fun popupTexts(): List<String> =
        visibleTexts(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)

    /** Glide finished loading the view's picture (a failed or empty URL ends FAILED, not complete). */
    private fun photoLoaded(view: ImageView) =
        (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? GlideRequest)?.isComplete == true

    /** Fills in the form with a picked photo and submits it; returns the screen it opens. */
    private fun submitWithPhoto(signup: SignupActivity): Intent {
        // The name and phone are filled first because the submit at the end checks both.
        signup.binding.etName.setText("Meera")
        signup.binding.etPhone.setText("9123456780")

        // Tapping the photo starts a document picker; its result is handed back by hand as a file
        // URI to a freshly written 300 by 300 PNG.
        signup.binding.profileImage.performClick()
        val pick = shadowOf(signup).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        val png = File(signup.filesDir, "picked.png").apply {
            ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        shadowOf(signup).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))

        // The upload and the profile save run off the main thread, so the looper runs until the
        // form starts its next screen, which must be Home.
        signup.binding.btnSignup.performClick()
        var home: Intent? = null
        idleUntil(60_000) { shadowOf(signup).nextStartedActivity?.also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        return home!!
    }

    @Test
    fun completingProfileUploadsPublicPhotoAndOpensHome() {
        val email = "profile.complete@example.com"
        val signup = openSignup(email)
        assertEquals(email, signup.binding.etEmail.text.toString())
        val home = submitWithPhoto(signup)

        val user = LearnStroke.appPref.getCurrentUserInformation()
        assertEquals("Meera", user.name)
        assertEquals("9123456780", user.mobile)
        // The key is everything after the S3 host; for example, a URL ending in
        // .amazonaws.com/profile_photos/a.png gives profile_photos/a.png.
        val key = user.profile_photo!!.substringAfter(".amazonaws.com/")
        assertTrue(key.startsWith("profile_photos/"))
        // This client only computes the expected URL for the bucket and key; getUrl sends no
        // request.
        val s3 = AmazonS3Client(BasicAWSCredentials("AKIASTANDIN", "standin-secret"))
        assertEquals(s3.getUrl(BackendStub.BUCKET, key).toString(), user.profile_photo)
        val stored = Stand.backend.storedObject(key)!!
        assertTrue(Stand.backend.isObjectPublic(key))
        // Downloads the URL with no credentials, so a match shows that the object reads publicly.
        OkHttpClient().newCall(Request.Builder().url(user.profile_photo!!).build()).execute().use {
            assertArrayEquals(stored, it.body!!.bytes())
        }

        // Home is built from the intent the form started and must show the new name and the
        // uploaded photo once Glide completes.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        val homePage = homeScreen.homeFragment.binding
        assertEquals("Meera", homePage.textWelcomeName.text.toString())
        idleUntil(60_000) { photoLoaded(homePage.profileImage) }
    }

    @Test
    fun photoThatCannotBeMadePublicLeavesProfileSavedWithoutIt() {
        val signup = openSignup("profile.acl@example.com")
        refusing("?acl" to 403) { submitWithPhoto(signup) } // S3 refuses to read or set the photo's ACL
        assertEquals("Meera", LearnStroke.appPref.getCurrentUserInformation().name)
        assertEquals("", LearnStroke.appPref.getCurrentUserInformation().profile_photo)
    }

    @Test
    fun emptyFieldsAreRefusedBeforeSendingAndServerRefusalShowsFailed() {
        val signup = openSignup("profile.refused@example.com")
        signup.binding.etPhone.setText("9123456780")
        signup.binding.btnSignup.performClick()
        assertTrue(popupTexts().contains("Enter your name"))

        signup.binding.etName.setText("Meera")
        signup.binding.etPhone.setText("")
        signup.binding.btnSignup.performClick()
        assertTrue(popupTexts().contains("Enter your phone number"))
        assertTrue(signup.binding.mainLayout.isShown)

        signup.binding.etName.setText("   ")
        signup.binding.etPhone.setText("9123456780")
        signup.binding.btnSignup.performClick()
        // The server's answer arrives off the main thread, so the looper runs until the Failed
        // popup appears.
        idleUntil(60_000) { popupTexts().contains("Failed") }
        assertTrue(popupTexts().contains("Name is required"))
        assertNull(shadowOf(signup).nextStartedActivity)
    }

    @Test
    fun editingFromProfileTabSavesAndShowsNewValues() {
        val email = "profile.edit@example.com"
        val session = Stand.signIn(email, "Asha", "9876543210")
        val photo = "https://app.example/media/asha.png"
        // Sets the photo on the backend profile directly with the session token and mirrors it in
        // the stored user, so both sides hold the same URL before any screen opens.
        OkHttpClient().newCall(Request.Builder().url("https://app.example/api/v1/student/profile/")
            .patch("""{"profile_photo":"$photo"}""".toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer ${session.tokenAccess}").build()).execute().close()
        LearnStroke.appPref.saveCurrentUserInformation(LearnStroke.appPref.getCurrentUserInformation().apply { profile_photo = photo })

        // Home is built with no intent; the stored session alone is enough for it to open.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        home.openProfile()
        // The fragment's binding is only ready once it has resumed, which needs the looper to run.
        idleUntil { home.profileFragment.isResumed }
        val profile = home.profileFragment.binding
        assertEquals("Asha", profile.tvUserName.text.toString())

        // Tapping the picture opens SignupActivity with edit set to true, which fills the form and
        // labels the button Update Profile.
        profile.profileImage.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertTrue(next.getBooleanExtra("edit", false))
        val edit = Robolectric.buildActivity(SignupActivity::class.java, next).setup().get()
        assertEquals(email, edit.binding.etEmail.text.toString())
        assertEquals("Asha", edit.binding.etName.text.toString())
        assertEquals("9876543210", edit.binding.etPhone.text.toString())
        assertEquals("Update Profile", edit.binding.btnSignup.text.toString())
        idleUntil(60_000) { photoLoaded(edit.binding.profileImage) }

        edit.binding.etName.setText("Asha Rao")
        edit.binding.etPhone.setText("9000000001")
        // Home is paused and stopped, as it would be under the edit screen, so that restarting it
        // later runs its lifecycle again.
        homeController.pause().stop()
        edit.binding.btnSignup.performClick()
        // A successful update finishes the edit screen and shows a toast instead of starting an
        // activity.
        idleUntil(60_000) { edit.isFinishing }
        assertEquals("Profile Updated", ShadowToast.getTextOfLatestToast())
        assertEquals("9000000001", LearnStroke.appPref.getCurrentUserInformation().mobile)

        // The Profile views bound earlier are the same objects, so their texts show whether
        // resuming Home refreshed them from the saved user.
        homeController.restart().resume()
        assertEquals("Asha Rao", profile.tvUserName.text.toString())
        assertEquals(email, profile.tvUserEmail.text.toString())
        idleUntil(60_000) { photoLoaded(profile.profileImage) }
    }
}
