/*
 * Reaches My courses from the Profile tab, checks the empty state and its button to the catalogue,
 * then enrolls a course through the backend and confirms the list shows it after the screen
 * resumes. The activity controller is kept so that the screen can be paused and resumed. The
 * second test checks that the loading overlay appears at once and goes away when the purchased
 * courses request fails.
 */
package com.learn.learnstroke.ui

import android.view.View
import com.learn.learnstroke.R
import com.learn.learnstroke.Stand
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.refusing
import com.learn.learnstroke.visibleTexts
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
        // With nothing bought, the no-data layout shows only the empty message and its button.
        assertEquals(listOf("You haven't enrolled in any courses.", "Browse Courses"), visibleTexts(screen.incNoDataLayout.root))
        screen.incNoDataLayout.btnAction.performClick()
        assertEquals(CoursesListActivity::class.java.name, shadowOf(mine.get()).nextStartedActivity.component!!.className)

        assertEquals(201, Stand.enroll(token, 4))
        // The list reloads on resume, which is how it picks up an enrollment made outside the
        // screen.
        mine.pause().resume()
        idleUntil { screen.rcViewCourses.childCount == 1 }
        val texts = visibleTexts(screen.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Modern Brush Lettering", "Enrolled")))
        // The empty message must be hidden once a course is listed.
        assertTrue(texts.toString(), "You haven't enrolled in any courses." !in texts)
    }

    @Test
    fun lostConnectionEndsLoading() {
        Stand.signIn("my-courses-offline@example.com")
        refusing("student/purchased-courses" to 0) {
            val screen = Robolectric.buildActivity(MyCoursesListActivity::class.java).setup().get().binding
            // Loading is shown right after setup, before any reply, so the wait below checks a
            // real change.
            assertEquals(View.VISIBLE, screen.loadingLayout.root.visibility)
            idleUntil { screen.loadingLayout.root.visibility == View.GONE }
        }
    }
}
