/*
 * Checks the course catalogue screen: search, the category filter and clearing it, failed loading,
 * and opening the screen for one category from a Home section title. Rows are read by adapter
 * position through the shared row and count helpers. The course a row opens is read back from the
 * "data" extra, which holds the course as JSON that Gson turns into a CourseItem.
 */
package com.learn.learnstroke.ui

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.learn.learnstroke.Stand
import com.learn.learnstroke.idleUntil
import com.learn.learnstroke.refusing
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoursesListTest {
    // A spinner selects as on a device (Robolectric's own would report position -1 as a pick).
    private fun names(list: CoursesListActivity) = (0 until count(list.binding.rcViewCourses)).map {
        list.binding.rcViewCourses.findViewHolderForAdapterPosition(it)?.itemView?.let(::visibleTexts)?.firstOrNull()
    }

    private fun openedCourse(list: CoursesListActivity): String {
        val next = shadowOf(list).nextStartedActivity
        assertEquals(SingleCourseViewActivity::class.java.name, next.component!!.className)
        // The extra must parse and carry a name, or the !! fails the test.
        return Gson().fromJson(next.getStringExtra("data"), CourseItem::class.java).name!!
    }

    @Test
    fun searchCategoryFilterAndClear() {
        Stand.signIn("list-filter@example.com")
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(CoursesListActivity::class.java, Intent(app, CoursesListActivity::class.java)).setup().get()
        val b = list.binding
        // Both the six courses and the four category entries must arrive before searching or
        // filtering.
        idleUntil(30_000) { count(b.rcViewCourses) == 6 && b.categorySpinner.adapter?.count == 4 }

        // Setting the text filters the list without any button, and "Shad" leaves one course.
        b.etSearchKey.setText("Shad")
        idleUntil { names(list) == listOf("Shading and Light") }
        row(b.rcViewCourses, 0).performClick()
        assertEquals("Shading and Light", openedCourse(list))
        // Clearing the key brings back all six courses.
        b.etSearchKey.setText("")
        idleUntil { count(b.rcViewCourses) == 6 }

        b.clickFilter.performClick()
        assertTrue(b.expandableLayout.isExpanded)
        // The spinner index is found by its label rather than assumed; single fails if the label
        // is missing or repeated.
        val calligraphy = (0 until 4).single { b.categorySpinner.adapter.getItem(it) == "Calligraphy" }
        b.categorySpinner.setSelection(calligraphy)
        // The selection reaches the activity's filter state asynchronously, so Apply waits for it.
        idleUntil { list.dFilter.category == "2" }
        b.btnApplyFilter.performClick()
        idleUntil { names(list) == listOf("Modern Brush Lettering", "Devanagari Calligraphy") }
        // Applying the filter also collapses the panel.
        assertFalse(b.expandableLayout.isExpanded)

        b.clickFilter.performClick()
        b.btnClear.performClick()
        idleUntil { count(b.rcViewCourses) == 6 }
        // Clear resets the spinner to its first entry and brings back all six courses.
        assertEquals(0, b.categorySpinner.selectedItemPosition)
    }

    @Test
    fun failedRequestsEndLoadingAndSearchStillWorks() {
        Stand.signIn("list-failing@example.com")
        val app = RuntimeEnvironment.getApplication()
        // A failed course list, and a category list answered with no body
        val list = refusing("student/courses" to 500, "student/categories" to 204) {
            // The screen is built inside the block so its first requests meet the refusals;
            // waiting for the refused counter to reach 2 ensures both were answered before the
            // block ends.
            Robolectric.buildActivity(CoursesListActivity::class.java, Intent(app, CoursesListActivity::class.java)).setup().get()
                .also { idleUntil { it.binding.loadingLayout.root.visibility == View.GONE && Stand.backend.refused.get() == 2 } }
        }
        // The failed course list leaves zero rows, yet a search still finds a course, so the
        // search gets its own results.
        assertEquals(0, count(list.binding.rcViewCourses))
        list.binding.etSearchKey.setText("Shad")
        idleUntil { names(list) == listOf("Shading and Light") }
        // The category reply had no body, so the spinner never got an adapter.
        assertEquals(null, list.binding.categorySpinner.adapter)
    }

    @Test
    fun categoryTitleRowOpensThatCategory() {
        val home = openHome("list-category@example.com")
        // The title row of a Home section opens the list filtered to that category.
        sections(home)["Drawing Basics"]!!.first.performClick()
        val list = Robolectric.buildActivity(CoursesListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val b = list.binding
        idleUntil(30_000) { count(b.rcViewCourses) == 3 }
        assertEquals("Drawing Basics", b.tvPageTitle.text.toString())
        // In category mode the search box and the filter button are hidden.
        assertEquals(View.GONE, b.searchLayout.visibility)
        assertEquals(View.GONE, b.clickFilter.visibility)
        assertEquals(listOf("Pencil Sketching for Beginners", "Shading and Light", "Figure Drawing"), names(list))
        row(b.rcViewCourses, 2).performClick()
        assertEquals("Figure Drawing", openedCourse(list))
    }
}
