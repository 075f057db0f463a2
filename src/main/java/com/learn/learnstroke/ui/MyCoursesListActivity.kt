/*
 * Shows the courses the user has purchased, reloading them from HomeApiCalls each time the screen
 * comes to the foreground. onResume calls init, which calls getPurchasedCoursesList; that method
 * shows the loading overlay and passes the list to showCoursesList. showCoursesList shows either
 * the no-data panel or the course list, then hides the overlay. Tapping a course sends that item
 * as JSON to SingleCourseViewActivity.
 */
package com.learn.learnstroke.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.learn.learnstroke.databinding.ActivityMyCoursesListActivityBinding
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.repo.apihelper.HomeApiCalls
import com.learn.learnstroke.ui.adapter.CourseListAdapter
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.show

class MyCoursesListActivity : AppCompatActivity() {

    lateinit var binding: ActivityMyCoursesListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCoursesListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }

    /**
     * The list is loaded here rather than in onCreate, so returning from another screen, such as
     * after browsing and enrolling, fetches the list again.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    fun init(){
        getPurchasedCoursesList(true)
    }

    fun showNoData() {
        binding.incNoDataLayout.root.show()
        binding.incNoDataLayout.tvMessage.text = "You haven't enrolled in any courses."
        binding.incNoDataLayout.btnAction.text = "Browse Courses"
        binding.incNoDataLayout.btnAction.show()
        binding.incNoDataLayout.btnAction.setOnClickListener {
            startActivity(Intent(applicationContext,CoursesListActivity::class.java))
        }
    }

    /**
     * A null result only hides the overlay, so the no-data panel is not shown and whatever the
     * list showed before stays on screen.
     */
    fun getPurchasedCoursesList(stat: Boolean) {
        showLoading(stat)
        HomeApiCalls(applicationContext).getPurchasedCoursesList {
            if (it != null) {
                showCoursesList(it)
            } else {
                showLoading(false)
            }
        }
    }



    /**
     * With the default msg the overlay keeps its current text; an explicit null msg with stat true
     * throws at the `!!`.
     */
    fun showLoading(stat: Boolean, msg: String? = "") {
        if (stat) {
            if (msg!!.isNotEmpty()) {
                binding.loadingLayout.tvLoadmSg.text = msg
            }
            binding.loadingLayout.root.show()
        } else {
            binding.loadingLayout.root.hide()
        }
    }

    fun showCoursesList(courseList: ArrayList<CourseItem>) {
        // An empty list still goes on to set an adapter, so the no-data panel appears above an
        // empty list and the overlay is then hidden.
        if (courseList.isEmpty()){
            showNoData()
        } else {
            binding.incNoDataLayout.root.hide()
        }
        try {
            binding.rcViewCourses.layoutManager = LinearLayoutManager(applicationContext)
            binding.rcViewCourses.isNestedScrollingEnabled = false
            // The click callback takes the clicked item and two positions; only the item is used,
            // serialized to JSON under the "data" extra.
            CourseListAdapter(
                applicationContext, courseList, CourseListAdapter.VIEW_TYPE_DETAIL
            ) { sub, parentPosition, childPosition ->
                Log.e("HomeApiCalls",Gson().toJson(sub))
                val intent = Intent(applicationContext, SingleCourseViewActivity::class.java)
                intent.putExtra("data", Gson().toJson(sub))
                startActivity(intent)
            }.also { binding.rcViewCourses.adapter = it }
        }catch (_: Exception){
        }

        // This runs after the try block, so the overlay is hidden even when building the adapter
        // throws.
        showLoading(false)
    }
}
