/*
 * Hosts the app's four main pages beneath a bottom navigation bar and switches among them.
 * onCreate inflates the layout, shows a loading overlay, builds fragmentList in a fixed order
 * (home, query, live, profile) and wires the menu, and initBottomNavMenu opens the home page
 * first. Menu taps, and openLivePage, openProfile and openQueries (which set the selected item),
 * all go through openFragmentNow. That method adds each page once under its class-name tag and
 * afterwards only hides and shows it. currentFragment is updated on each page switch and decides
 * whether a back press opens the exit dialog.
 */
package com.learn.learnstroke.ui

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.ActivityHomeBinding
import com.learn.learnstroke.ui.pages.HomeFragment
import com.learn.learnstroke.ui.pages.LiveFragment
import com.learn.learnstroke.ui.pages.ProfileFragment
import com.learn.learnstroke.ui.pages.QueryFragment
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : AppCompatActivity() {
    lateinit var binding: ActivityHomeBinding
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Position matters: openQueryPage and the menu listener reach pages by index 0 to 3, so
     * reordering the adds in onCreate changes which page each item opens.
     */
    lateinit var fragmentList: ArrayList<Fragment>
    lateinit var noDataAlert: AlertDialog
    /**
     * Assigned during onCreate through initBottomNavMenu, so it is already set when onBackPressed
     * reads it.
     */
    lateinit var currentFragment: Fragment
    var homeFragment = HomeFragment()
    var queryFragment = QueryFragment()
    var liveFragment = LiveFragment()
    var profileFragment = ProfileFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLoading(true)
        sharedPreferences = applicationContext.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE)
        fragmentList = arrayListOf()
        fragmentList.add(homeFragment)
        fragmentList.add(queryFragment)
        fragmentList.add(liveFragment)
        fragmentList.add(profileFragment)
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.inflateMenu(R.menu.bottom_nav_menu)
        initBottomNavMenu()
        // Hide the loading overlay after a short delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                MainScope().launch {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                }
            }
        }, 1000)
    }

    /**
     * Opens the query page directly, without changing the selected bottom-nav item or its icons,
     * unlike openQueries.
     */
    fun openQueryPage() {
        openFragmentNow(fragmentList[1])
    }

    private fun enableFullScreen() {
        this.supportActionBar?.hide()
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * true makes fullView INVISIBLE, so it keeps its layout space under the overlay; false removes
     * the overlay with GONE and shows the content.
     */
    fun showLoading(stat : Boolean)
    {
        if(stat)
        {
            binding.loadinglayout.visibility = View.VISIBLE
            binding.fullView.visibility = View.INVISIBLE
        }else {
            binding.loadinglayout.visibility = View.GONE
            binding.fullView.visibility = View.VISIBLE
        }

    }

    /**
     * Replaces whatever mainLayout holds, including fragments openFragmentNow added and kept
     * alive, and puts nothing on the back stack.
     */
    fun replaceFragmentNow(
        fragment: Fragment
    ){
        currentFragment = fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.fragment_close_enter, R.anim.fragment_fade_exit
        )
        transaction.replace(R.id.mainLayout, fragment)
        transaction.commit()
    }



    /**
     * The tag is the class name, so each page class has one instance. Example: opening the query
     * page twice finds no tag the first time, so it adds the page and pushes a back-stack entry.
     * The second time it finds the page visible and returns without a transaction.
     */
    private fun openFragmentNow(
        fragment: Fragment
    ) {
        currentFragment = fragment
        val fragmentName = fragment::class.java.name

        // A hidden page that already exists is shown again rather than re-created, so its state is
        // kept.
        supportFragmentManager.findFragmentByTag(fragmentName)?.let { existingFragment ->
            if (existingFragment.isVisible) {
                return
            }

            supportFragmentManager.beginTransaction()
                .hideAllFragments()
                .setCustomAnimations(
                    R.anim.fragment_close_enter,
                    R.anim.fragment_fade_exit
                )
                .show(existingFragment)
                .commit()
        } ?: run {
            // Only the first open of each page adds a back-stack entry, named by its tag.
            supportFragmentManager.beginTransaction()
                .hideAllFragments()
                .setCustomAnimations(
                    R.anim.fragment_close_enter,
                    R.anim.fragment_fade_exit
                )
                .add(R.id.mainLayout, fragment, fragmentName)
                .addToBackStack(fragmentName)
                .commit()
        }
    }

    /**
     * Walks every fragment the manager holds, not only those in mainLayout, and hides each visible
     * one in the same transaction, so the page shown next appears alone.
     */
    private fun FragmentTransaction.hideAllFragments(): FragmentTransaction {
        supportFragmentManager.fragments.forEach {
            if (it.isVisible) hide(it)
        }
        return this
    }

    private fun hideBottomNavItem(itemId: Int) {
        val menu = binding.bottomNav.menu
        val item = menu.findItem(itemId)
        item?.isVisible = false
    }

    private fun showBottomNavItem(itemId: Int) {
        val menu = binding.bottomNav.menu
        val item = menu.findItem(itemId)
        item?.isVisible = true
    }

    fun openPageById(){

    }

    /**
     * Setting selectedItemId runs the item-selected listener, so icons and the page switch follow
     * the same path as a tap.
     */
    fun openLivePage() {
        binding.bottomNav.selectedItemId = R.id.item_live
    }

    fun openProfile() {
        binding.bottomNav.selectedItemId = R.id.item_profile
    }

    fun openQueries() {
        binding.bottomNav.selectedItemId = R.id.item_query
    }


    private fun initBottomNavMenu() {
        val iconColor = ContextCompat.getColorStateList(applicationContext,R.color.bottom_nav_color)
        binding.bottomNav.itemIconTintList = iconColor
        val menu = binding.bottomNav.menu
        // Item 0 is taken as the home tab. It gets the filled icon here because no selection event
        // has fired yet for the initial page.
        val deftab = menu.getItem(0)
        deftab.setIcon(R.drawable.ic_bmenu_home_fill)
        openFragmentNow(fragmentList[0])
        // Each selection first resets all four icons to their unfilled versions, then the when
        // branch fills the chosen one. Returning true marks the item selected; false for an
        // unknown id leaves the selection unchanged.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            menu.forEach {
                if (it.itemId == R.id.item_home)
                    it.setIcon(R.drawable.ic_bmenu_home_unfill)
                else if (it.itemId == R.id.item_query)
                    it.setIcon(R.drawable.ic_bmenu_chat_query_unfill)
                else if (it.itemId == R.id.item_live)
                    it.setIcon(R.drawable.icon_bmenu_live_02_unfill)
                else if (it.itemId == R.id.item_profile)
                    it.setIcon(R.drawable.icon_bmenu_profile_01_unfill)
            }
            when (it.itemId) {
                R.id.item_home -> {
                    openFragmentNow(fragmentList[0])
                    it.setIcon(R.drawable.ic_bmenu_home_fill)
                    true
                }

                R.id.item_query -> {
                    openFragmentNow(fragmentList[1])
                    it.setIcon(R.drawable.ic_bmenu_chat_query_fill)
                    true
                }

                R.id.item_live -> {
                    openFragmentNow(fragmentList[2])
                    it.setIcon(R.drawable.icon_bmenu_live_02_fill)
                    true
                }

                R.id.item_profile -> {
                    openFragmentNow(fragmentList[3])
                    it.setIcon(R.drawable.icon_bmenu_profile_01_fill)
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * super is not called here, so on any page other than home the back press does nothing; on
     * home it opens the confirmation dialog instead.
     */
    override fun onBackPressed() {
        if (currentFragment is HomeFragment) {
            showExitPopup()
        }
    }

    private fun showExitPopup() {

        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Only the positive button runs the default back handling and then finishes
                    // the activity.
                    super.onBackPressed()
                    finish()
                }

                // The negative button closes the dialog and leaves the user on the home page.
                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                    if (this::noDataAlert.isInitialized) {
                        noDataAlert.show()
                    }
                }
            }
        }

        android.app.AlertDialog.Builder(this)
            .setMessage(getString(R.string.are_you_sure_you_want_to_exit))
            .setPositiveButton(getString(R.string.yes), listener)
            .setNegativeButton(getString(R.string.no), listener)
            .show()
    }


}
