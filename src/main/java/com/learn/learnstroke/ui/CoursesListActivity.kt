/*
 * Shows a filterable grid of courses fetched through HomeApiCalls, driven by one shared DFilter
 * that the search box, category spinner and filter panel all write into. onCreate may first fix
 * the category from a JSON extra, then init wires the listeners and issues the first request. Each
 * change calls getCourses, which numbers its request so that only the newest reply reaches
 * showCoursesList. That method rebuilds the grid and hides the loading view.
 */
package com.learn.learnstroke.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.learn.learnstroke.databinding.ActivityCoursesListBinding
import com.learn.learnstroke.models.Category
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.DFilter
import com.learn.learnstroke.repo.apihelper.HomeApiCalls
import com.learn.learnstroke.ui.adapter.CourseListAdapter
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.showCategorySpinner

class CoursesListActivity : AppCompatActivity() {
    lateinit var binding: ActivityCoursesListBinding
    var isFromCategoryClick = false
    /**
     * The current query; every getCourses call sends whatever this object holds at that moment.
     */
    var dFilter = DFilter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoursesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isFromCategoryClick = intent.getBooleanExtra("isFromCategoryClick", false)
        // When opened from a category, that category is fixed and the search and filter controls
        // are hidden; if the JSON cannot be parsed, the catch leaves the filter unset and the
        // controls visible.
        if (isFromCategoryClick) {
            try {
                val category: Category =
                    Gson().fromJson(intent.getStringExtra("category"), Category::class.java)
                dFilter.category = "${category.id}"
                binding.searchLayout.hide()
                binding.clickFilter.hide()
                binding.tvPageTitle.text = "${category.name}"

            } catch (_: Exception) {
            }
        }

        init()
    }

    fun showLoading(stat: Boolean, msg: String? = "") {
        if (stat) {
            // An empty message keeps whatever text the loading view showed before.
            if (msg!!.isNotEmpty()) {
                binding.loadingLayout.tvLoadmSg.text = msg
            }
            binding.loadingLayout.root.show()
        } else {
            binding.loadingLayout.root.hide()
        }
    }

    private fun init() {
        getCourses(true)

        // The button stays hidden, so searching happens through the text watcher below.
        binding.clickSearch.hide()
        binding.clickSearch.setOnClickListener {
            var key = binding.etSearchKey.text.toString()
            if (key.isNotEmpty()) {
                dFilter.search = key
                getCourses(true)

            }
        }

        binding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                dFilter.search = "$s".trim()

                // Every edit, including deleting all text, reloads without showing the loading
                // view; whitespace-only input trims to an empty search.
                getCourses(false)

            }

        })

        binding.expandableLayout.collapse()
        binding.clickFilter.setOnClickListener {
            binding.expandableLayout.toggle()

        }

        binding.btnApplyFilter.setOnClickListener {

            // Apply only reloads, because the spinner callback has already written the chosen
            // category into dFilter.
            getCourses(true)
            binding.expandableLayout.collapse()
        }

        binding.btnClear.setOnClickListener {
            // The whole filter object is replaced rather than cleared field by field, and the
            // spinner is reset after the reload has already been started.
            dFilter = DFilter("", "")

            getCourses(true)
            binding.expandableLayout.collapse()
            binding.categorySpinner.setSelection(0)

        }

        HomeApiCalls(applicationContext).getCategoryForSpinner(applicationContext) {
            // A failed request leaves both null: there are no categories to offer
            if (it.categoryArray == null || it.catList == null) return@getCategoryForSpinner
            // Picking a category only updates dFilter; nothing is fetched until Apply is pressed.
            binding.categorySpinner.showCategorySpinner(
                applicationContext, it.categoryArray, it.catList
            ) { category ->
                dFilter.category = "${category.id}"

            }
        }


    }


    /** Counts the course requests, so that a reply overtaken by a newer request is dropped. */
    var latestRequest = 0

    fun getCourses(stat: Boolean) {
        showLoading(stat)
        // For example, two quick keystrokes make requests 1 and 2. If reply 1 arrives after
        // request 2 began, 1 != 2 and it is dropped, leaving reply 2 to hide the loading view.
        val request = ++latestRequest
        // A list goes to showCoursesList, which hides the loading view; a failure hides it here.
        HomeApiCalls(applicationContext).getCoursesList(this.dFilter) { courseList ->
            if (request != latestRequest) return@getCoursesList

            // A null list counts as a failure.
            courseList?.let {
                showCoursesList(it)
            } ?: showLoading(false)
        }
    }

    fun showCoursesList(courseList: ArrayList<CourseItem>) {
        try {

            // A new layout manager and adapter are built for each reply, replacing the previous
            // list; items wrap into rows with space around them and are centred vertically.
            val layoutManager = FlexboxLayoutManager(applicationContext)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.SPACE_AROUND
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.alignItems = AlignItems.CENTER

            // Retains off-screen views up to the number of courses.
            binding.rcViewCourses.setItemViewCacheSize(courseList.size)
            binding.rcViewCourses.layoutManager = layoutManager
            binding.rcViewCourses.setNestedScrollingEnabled(false)
            val adapter =
                CourseListAdapter(applicationContext, courseList, CourseListAdapter.VIEW_TYPE_SMALL_GRID) { item: CourseItem, pos: Int, type: Int ->
                    val intent = Intent(applicationContext, SingleCourseViewActivity::class.java)
                    // The tapped course is passed to the detail screen as JSON under "data".
                    intent.putExtra("data", Gson().toJson(item))
                    startActivity(intent)

                }

            binding.rcViewCourses.adapter = adapter
        } catch (_: Exception) {
        }

        // Runs even if the setup above threw, so the loading view is still hidden.
        showLoading(false)
    }


}
