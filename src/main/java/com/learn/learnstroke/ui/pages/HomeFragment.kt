/*
 * Builds the home screen: a banner carousel, a faculty grid, a row of category chips, a few live
 * classes and one generated section per course category. initialize wires the click targets and
 * starts the requests for categories, teachers and banners. Each callback fills its RecyclerView
 * and then calls showLoading(false) to decide whether the loading overlay can go.
 * getCategoriesAndShow also requests the courses of every category and appends a title bar plus a
 * list to layoutBox for each non-empty answer, alternating layouts through the shared viewType
 * field. onResume refreshes the user header and live classes, and rebuilds the category sections
 * when the stored pending-refresh flag is set.
 */
package com.learn.learnstroke.ui.pages

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.learn.learnstroke.R
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.databinding.FragmentHomeBinding
import com.learn.learnstroke.models.Banner
import com.learn.learnstroke.models.Category
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.FacultyProfile
import com.learn.learnstroke.models.LiveClass
import com.learn.learnstroke.network.ApiService
import com.learn.learnstroke.repo.getCategoryList
import com.learn.learnstroke.repo.getCoursesByCategory
import com.learn.learnstroke.repo.apihelper.HomeApiCalls
import com.learn.learnstroke.ui.AIChatActivity
import com.learn.learnstroke.ui.CoursesListActivity
import com.learn.learnstroke.ui.HomeActivity
import com.learn.learnstroke.ui.SingleCourseViewActivity
import com.learn.learnstroke.ui.adapter.BannerListAdapter
import com.learn.learnstroke.ui.adapter.CategoryChainAdapter
import com.learn.learnstroke.ui.adapter.CourseListAdapter
import com.learn.learnstroke.ui.adapter.FacultyListAdapter
import com.learn.learnstroke.ui.adapter.LiveClassListAdapter
import com.learn.learnstroke.ui.adapter.decoration.CirclePagerIndicatorDecoration
import com.learn.learnstroke.ui.player.PlayerActivity
import com.learn.learnstroke.utils.openWhatsAppWithNumber
import com.learn.learnstroke.utils.hasItems
import com.learn.learnstroke.utils.reverseList
import com.learn.learnstroke.utils.setImageFromUrl
import com.learn.learnstroke.utils.openInBrowser
import com.learn.learnstroke.utils.dpToPx
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.showWithAnimation
import com.learn.learnstroke.utils.addRightMargin
import com.learn.learnstroke.utils.getDensityPixel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Click handlers cast the context to HomeActivity, so this fragment must be hosted by HomeActivity
 * or those taps throw a ClassCastException.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {
    /**
     * Bound in onViewCreated. Every method below reads views through it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)
        initialize()
    }

    /**
     * Puts the stored current user's name and photo in the header. It is called from onResume, so
     * the header follows whatever the preferences hold at each resume.
     */
    fun updateUserinfo() {
        val mydata = LearnStroke.appPref.getCurrentUserInformation()
        binding.textWelcomeName.text = mydata.name.toString()
        binding.profileImage.setImageFromUrl(mydata.profile_photo)
    }

    /**
     * The overlay is shown inside getCategoriesAndShow before the teacher and banner requests
     * start, so any of the three results may be the one that hides it.
     */
    private fun initialize() {



        binding.clickHelp.setOnClickListener {
            // Help opens WhatsApp with the fixed number from ApiService.
            openWhatsAppWithNumber(ApiService.WHATSAPP_NUMBER, requireContext())
        }

        // Hands over to the host activity's live page rather than starting a new activity here.
        binding.gotoLiveClasses.setOnClickListener {
            (requireContext() as HomeActivity).openLivePage()
        }

        binding.incAILayout.root.setOnClickListener {
            startActivity(Intent(requireContext(), AIChatActivity::class.java))
        }

        getCategoriesAndShow()

        binding.clickExplore.setOnClickListener {
            startActivity(Intent(requireContext(), CoursesListActivity::class.java))
        }
        binding.clickProfile.setOnClickListener {
            (requireContext() as HomeActivity).openProfile()
        }

        // A failed or empty result leaves that list empty and takes the loading overlay away.
        HomeApiCalls(requireContext()).getTeachersList {
            if (!it.isNullOrEmpty()) {
                showFaculties(it)
            } else {
                binding.loadingLayout.root.hide()
            }
        }
        HomeApiCalls(requireContext()).getBanners {
            if (!it.isNullOrEmpty()) {
                showCarousel(it)
            } else {
                binding.loadingLayout.root.hide()
            }
        }
    }

    /**
     * With stat true, shows the overlay; an empty msg keeps whatever text the overlay already
     * shows. With stat false, it hides the overlay only under the condition below.
     */
    fun showLoading(stat: Boolean, msg: String? = "") {
        if (stat) {
            if (msg!!.isNotEmpty()) {
                binding.loadingLayout.tvLoadmSg.text = msg
            }
            binding.loadingLayout.root.show()
        } else {
            // The overlay hides only once banners, faculties and the category chain all have
            // items, so whichever of those three loads last hides it. A request that fails or
            // answers an empty list hides it in its own callback.
            if (
                binding.rcViewHeroes.hasItems()
                && binding.rcViewFaculties.hasItems()
                && binding.rcCategoryChain.hasItems()
            ) {
                binding.loadingLayout.root.hide()
            }
        }
    }


    fun initBlur() {

    }

    /**
     * Turns the banners into a horizontal carousel that shows one page at a time. Any exception
     * during setup is swallowed, and the overlay check after the try still runs.
     */
    fun showCarousel(bannersList: ArrayList<Banner>) {
        try {

            // PagerSnapHelper makes a fling settle on a single banner instead of scrolling freely.
            val snapH = PagerSnapHelper()
            snapH.attachToRecyclerView(binding.rcViewHeroes)

            // Caching one view per banner keeps paging back and forth from rebinding items.
            binding.rcViewHeroes.setItemViewCacheSize(bannersList.size)
            binding.rcViewHeroes.layoutManager = object : LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            ) {
                // Every child is forced to the list width minus 100 px and always accepted. A 1080
                // px wide list therefore gives 980 px banners, with part of the next banner
                // visible.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // if you are using separator adjust it's width by substituting it
                    lp.width = this.width - 100
                    return true // true instead of super.checkLayoutParams(lp)
                }
            }
            binding.rcViewHeroes.isNestedScrollingEnabled = false
            binding.rcViewHeroes.setHasFixedSize(true)

            // Draws the circle page indicator as a decoration over the carousel.
            binding.rcViewHeroes.addItemDecoration(CirclePagerIndicatorDecoration(context))
            // A banner tap opens its url in the browser; a banner with a null url does nothing.
            val adapt = BannerListAdapter(requireContext(), bannersList) { item, pos, type ->
                item.url?.openInBrowser(requireContext())
            }
            binding.rcViewHeroes.adapter = adapt

            binding.rcViewHeroes.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
        showLoading(false)
    }

    /**
     * Fills the chip row with the categories in reversed order. Tapping a chip fetches that
     * category's courses and shows them in rcCoursesList through the single-list showCourses.
     */
    fun showCategoryChain(list: ArrayList<Category>) {
        try {
            binding.rcCategoryChain.setItemViewCacheSize(list.size)
            binding.rcCategoryChain.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcCategoryChain.isNestedScrollingEnabled = false
            val adapt = CategoryChainAdapter(
                requireContext(), list.reverseList()
            ) { item: Category, pos: Int, type: Int ->
                HomeApiCalls(requireContext()).getCoursesByCategory(item) {
                    showCourses(it!!)
                }
            }
            binding.rcCategoryChain.adapter = adapt
        } catch (_: Exception) {
        }
        // Runs even if setup threw, so the overlay can still be hidden once banners and faculties
        // are also in.
        showLoading(false)

    }

    /**
     * Builds a new adapter on each call, so every chip tap swaps the whole rcCoursesList row and
     * then reveals it through showWithAnimation.
     */
    fun showCourses(list: ArrayList<CourseItem>) {


        try {
            binding.rcCoursesList.setItemViewCacheSize(list.size)
            binding.rcCoursesList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcCoursesList.isNestedScrollingEnabled = false
            val adapt = CourseListAdapter(requireContext(), list, CourseListAdapter.VIEW_TYPE_DEFAULT) { item, pos, type ->
                Log.e("thisisit", "clicked -> " + pos)
                val intr = Intent(requireContext(), SingleCourseViewActivity::class.java)
                // The course travels as Gson JSON under the "data" key, so
                // SingleCourseViewActivity has to read that key into the same model.
                intr.putExtra("data", Gson().toJson(item))
                startActivity(intr)
            }
            binding.rcCoursesList.adapter = adapt
            binding.rcCoursesList.showWithAnimation(500)
        } catch (_: Exception) {
        }
    }

    fun showFaculties(list: ArrayList<FacultyProfile>) {
        try {
            // Horizontal with two spans means two rows that scroll sideways, one column at a time.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)

            // Apply the span size lookup to the layout manager
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Position 0 fills both rows of its column, and the rest stack two per column.
                // With 5 faculties, column 1 holds item 0, column 2 holds items 1 and 2, and
                // column 3 holds items 3 and 4.
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 2 // First item takes both spans
                    else 1 // Other items take one span
                }
            }
            // Set the layout manager
            binding.rcViewFaculties.layoutManager = gridLayoutManager

            binding.rcViewFaculties.setItemViewCacheSize(list.size)
            binding.rcViewFaculties.isNestedScrollingEnabled = false
            // Faculty taps are received but do nothing.
            val adapt = FacultyListAdapter(requireContext(), list) { item, pos, type -> }
            binding.rcViewFaculties.adapter = adapt

        } catch (_: Exception) {
        }
        showLoading(false)
    }

    /**
     * Called from onResume with a new adapter each time, so the live row is rebuilt on every
     * resume that gets a non-null list.
     */
    fun showLiveClasses(list: ArrayList<LiveClass>) {
        try {
            binding.rcViewLiveClasses.setItemViewCacheSize(list.size)
            binding.rcViewLiveClasses.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcViewLiveClasses.isNestedScrollingEnabled = false
            val adapt = LiveClassListAdapter(
                requireContext(), list
            ) { item: LiveClass, pos: Int, type: Int ->
                val intr: Intent = Intent(requireContext(), PlayerActivity::class.java)
                // The class reaches PlayerActivity as Gson JSON under "live".
                intr.putExtra("live", Gson().toJson(item))
                startActivity(intr)
            }
            binding.rcViewLiveClasses.adapter = adapt
            binding.rcViewLiveClasses.showWithAnimation(500)
        } catch (_: Exception) {
        }
    }

    /**
     * Layout for the next generated course section: 0 is a horizontal row and 1 is a two-column
     * vertical grid. This field is not reset before a rebuild, so the first section after a
     * refresh continues from the last value.
     */
    var viewType = 0
    /**
     * Builds sections from the local repo functions getCategoryList and getCoursesByCategory,
     * calling them directly on the caller's thread.
     */
    fun getCoursesAndShow() {
        val categories = getCategoryList()
        categories.forEach { category: Category ->
            val courses = getCoursesByCategory(category.name!!)
            Log.e("lsjkdlhad", category.name + "-> " + categories.size)
            if (!courses.isEmpty()) {
                showCourses(category, courses, viewType)
            }
            // Here the layout flips after every category, empty or not. Categories A (3 courses),
            // B (none) and C (2) give A a row (0), B flips back to 0, and C is a row too.
            viewType = if (viewType == 0) 1 else 0
        }
    }


    /**
     * Shows the overlay, asks for the categories and then for each category's courses. Each
     * non-empty course answer appends one section to layoutBox, in the order those callbacks run.
     */
    fun getCategoriesAndShow() {
        showLoading(true)
        MainScope().launch {
            withContext(Dispatchers.Main) {
                HomeApiCalls(requireContext()).getCourseCategories {
                    // A null or empty category list adds nothing and takes the overlay away. Once
                    // the user has left Home (no context), the reply is dropped.
                    if (context == null) return@getCourseCategories
                    if (it != null && it.isNotEmpty()) {
                        // The chip row is filled from the same list before the per-category course
                        // requests go out.
                        this@HomeFragment.showCategoryChain(it)
                        it.forEach { category: Category ->
                            HomeApiCalls(requireContext()).getCoursesByCategory(category) { courses ->
                                if (courses!!.isNotEmpty() && context != null) {
                                    showCourses(category, courses, viewType)
                                    // Flipping only after a shown section makes visible sections
                                    // alternate. Categories A (3 courses), B (none) and C (2) give
                                    // A a row (0) and C a grid (1).
                                    viewType = if (viewType == 0) 1 else 0
                                }
                            }
                        }
                    } else {
                        binding.loadingLayout.root.hide()
                    }
                }
            }
        }
    }

    /**
     * Builds one category section in code: a title bar with the name and a white arrow that opens
     * CoursesListActivity for this category, followed by a course list in the given layout. Both
     * views are appended to layoutBox.
     */
    fun showCourses(
        category: Category, list: ArrayList<CourseItem>, viewType: Int
    ) {

        val titleBox = RelativeLayout(context)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Set margins in dp
        val startMarginBox = dpToPx(20, requireContext()) // Margin in dp


        val endMarginBox = dpToPx(10, requireContext()) // Margin in dp

        // The result is 20 dp on both sides, 10 dp above and 10 dp below.
        layoutParams.setMargins(
            startMarginBox,
            dpToPx(10, requireContext()),
            startMarginBox,
            endMarginBox  // Use endMargin for bottom margin if applicable
        )

        titleBox.layoutParams = layoutParams
        titleBox.setBackgroundColor(Color.TRANSPARENT)

        val title = TextView(context)
        val txLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        title.text = category.name
        title.setTextColor(Color.WHITE)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        title.setTypeface(null, Typeface.BOLD)

        // The name is pinned to the start and the arrow to the end, both centred vertically, so
        // they sit at opposite edges of the full-width box.
        txLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        txLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        title.layoutParams = txLayoutParams


        val arrowIcon = ImageView(context)
        val iconWidth = resources.getDimensionPixelSize(R.dimen.size_arrow) // Width in pixels
        val iconHeight = resources.getDimensionPixelSize(R.dimen.size_arrow) // Height in pixels
        val imLayoutParams = RelativeLayout.LayoutParams(iconWidth, iconHeight)
        // SRC_IN keeps the arrow's shape but paints every visible pixel white.
        arrowIcon.setImageResource(R.drawable.ic_right_arrow_01)
        // Set the white color to the drawable
        arrowIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN
        )
        imLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        imLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        arrowIcon.layoutParams = imLayoutParams

        titleBox.addView(title)
        titleBox.addView(arrowIcon)

        titleBox.setOnClickListener {
            val intr = Intent(requireContext(), CoursesListActivity::class.java)
            // The flag and the category JSON under "category" tell CoursesListActivity which
            // category to open on.
            intr.putExtra("isFromCategoryClick", true)
            intr.putExtra("category", Gson().toJson(category))
            startActivity(intr)
        }

        val courseList = RecyclerView(requireContext())

        courseList.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
        )

        // These params replace the ones set just above, adding the marginTop dimension on top and
        // the marginStart dimension below.
        val courseListParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
        )
        courseListParams.setMargins(
            0, resources.getDimensionPixelSize(R.dimen.marginTop),
            0, resources.getDimensionPixelSize(R.dimen.marginStart)
        )
        courseList.layoutParams = courseListParams
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.CENTER

        // The adapter below receives the same viewType, so the layout manager and the adapter both
        // follow one value.
        if (viewType == 0) {
            courseList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            courseList.layoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

            // Only grid sections get the extra right margin of 15; rows keep none.
            courseList.addRightMargin(getDensityPixel(15, requireContext()))
        }

        // One cached view per course keeps scrolling back and forth from rebinding items.
        courseList.setItemViewCacheSize(list.size)

        courseList.isNestedScrollingEnabled = false
        val adapt = CourseListAdapter(
            requireContext(), list, viewType
        ) { item, pos, type ->
            val intr = Intent(requireContext(), SingleCourseViewActivity::class.java)
            intr.putExtra("data", Gson().toJson(item))
            startActivity(intr)
        }
        courseList.adapter = adapt
        // Title first, then list, so each section adds exactly two children to layoutBox, and
        // removeAllViews in onResume clears both together.
        binding.layoutBox.addView(titleBox)
        binding.layoutBox.addView(courseList)


    }

    /**
     * Runs after the first onViewCreated and again on every return to Home.
     */
    override fun onResume() {
        super.onResume()
        updateUserinfo()
        // Asks for at most 3 live classes; a null answer leaves the previous row as it was.
        HomeApiCalls(requireContext()).getLiveClassesWithLimit(3) {
            if (it != null) {
                showLiveClasses(it)
            }
        }

        if (LearnStroke.appPref.getPendingRefresh()) {
            // Removing the old sections first keeps the rebuild from appending a second copy of
            // every category.
            binding.layoutBox.removeAllViews()
            getCategoriesAndShow()
            // The flag is cleared right after the rebuild starts, so a later resume rebuilds only
            // if something sets it again.
            LearnStroke.appPref.setPendingRefresh(false)

        }
    }



}
