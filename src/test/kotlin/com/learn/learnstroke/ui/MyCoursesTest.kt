package com.learn.learnstroke.ui

import android.view.View
import com.learn.learnstroke.R
import com.learn.learnstroke.Stand
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.visibleTexts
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

/** My courses, opened from the Profile tab: empty with a way to the catalogue, then the bought course. */
@RunWith(RobolectricTestRunner::class)
class MyCoursesTest {
    @Test
    fun myCoursesIsEmptyThenListsTheBoughtCourse() {
        val token = Stand.signIn("my-courses@example.com").tokenAccess
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNav.findViewById<View>(R.id.item_profile).performClick()
        idleUntil { home.profileFragment.isVisible }
        home.profileFragment.binding.clickMyCourses.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(MyCoursesListActivity::class.java.name, open.component!!.className)
        val mine = Robolectric.buildActivity(MyCoursesListActivity::class.java, open).setup()
        val screen = mine.get().binding
        idleUntil { !screen.loadingLayout.root.isShown }
        assertEquals(listOf("You haven't enrolled in any courses.", "Browse Courses"), visibleTexts(screen.incNoDataLayout.root))
        screen.incNoDataLayout.btnAction.performClick()
        assertEquals(CoursesListActivity::class.java.name, shadowOf(mine.get()).nextStartedActivity.component!!.className)

        val enrolled = OkHttpClient().newCall(Request.Builder().url("https://app.example/api/v1/student/enrollments/")
            .header("Authorization", "Bearer $token")
            .post("""{"course": 4, "payment_status": "paid", "amount": "1500.00"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().use { it.code }
        assertEquals(201, enrolled)
        mine.pause().resume()
        idleUntil { screen.rcViewCourses.childCount == 1 }
        val texts = visibleTexts(screen.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Modern Brush Lettering", "Enrolled")))
        assertTrue(texts.toString(), "You haven't enrolled in any courses." !in texts)
    }
}
