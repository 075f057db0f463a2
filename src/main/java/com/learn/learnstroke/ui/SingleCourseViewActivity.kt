/*
 * Shows one course, given as JSON in the intent extra "data", and for a course not yet bought it
 * gates the content behind a premium wall. onCreate parses the course, fills the views through
 * updateUI, then init asks the server for the full details and for the recorded and live class
 * lists. Each non-null details reply replaces courseItem and runs updateUI again, which turns the
 * wall on or off from the purchased flag. The wall is a scroll listener that darkens an overlay
 * and stops scrolling at 70%, plus a popup whose buy button opens the payment screen; a reported
 * success reloads the details.
 */
package com.learn.learnstroke.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnScrollChangeListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.learn.learnstroke.R
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.databinding.ActivitySingleCourseViewBinding
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.VideoClass
import com.learn.learnstroke.repo.Constants
import com.learn.learnstroke.repo.apihelper.HomeApiCalls
import com.learn.learnstroke.ui.adapter.VideoListAdapter
import com.learn.learnstroke.ui.payments.ccaven.CCPaymentActivity
import com.learn.learnstroke.ui.player.PlayerActivity
import com.learn.learnstroke.utils.PDFDownloader
import com.learn.learnstroke.utils.TAlert
import com.learn.learnstroke.utils.addCurrencySymbol
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.isValidUrl
import com.learn.learnstroke.utils.setImageFromUrl
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.showAlertPopup

import java.io.File
import java.util.ArrayList
import kotlin.math.abs

class SingleCourseViewActivity : AppCompatActivity() {
    lateinit var binding: ActivitySingleCourseViewBinding
    /**
     * Set first from the intent JSON, then replaced by each non-null details reply; everything
     * after onCreate assumes it is set.
     */
    lateinit var courseItem: CourseItem
    /**
     * Assigned a new PopupWindow on every showPremiumWall call, so reads elsewhere check
     * isInitialized before isShowing.
     */
    lateinit var premiumPop: PopupWindow
    lateinit var alertDialog: AlertDialog
    var isPremiumWallShowed = false

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleCourseViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("HomeApiCalls", "SingleCourseViewActivity")
        // Any failure here is only logged. The loading view shown below stays visible, because
        // only the reply to the class list request in init hides it.
        try {
            showLoading(true)
            // A missing extra makes fromJson return null, which fails the non-null assignment and
            // drops into the catch, leaving courseItem unset.
            courseItem =
                Gson().fromJson(
                    intent.getStringExtra("data"),
                    CourseItem::class.java
                )
            // Runs before init so the views show the intent copy at once; init's requests then
            // overwrite it with server data.
            updateUI(courseItem)
            Log.e("HomeApiCalls", "updateUI(courseItem)")
            init()
        } catch (e: Exception) {
            Log.e("askdja", "${e.message}")
        }
    }

    /**
     * An empty msg keeps whatever text the loading view already has.
     */
    fun showLoading(stat: Boolean, msg: String = "") {
        if (stat) {
            if (msg.isNotEmpty()) {
                binding.loadingLayout.tvLoadmSg.text = msg
            }
            binding.loadingLayout.root.show()
        } else {
            binding.loadingLayout.root.hide()
        }
    }

    /**
     * Registered while the activity is being constructed, which is before it starts, as
     * registerForActivityResult requires. Only a RESULT_OK reply whose "status" extra is "success"
     * reloads the course; any other result is ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A missing reply intent or extra becomes "", which never matches "success".
            val status = intent?.getStringExtra("status") ?: ""
            if (status == "success") {
                // Only the popup's buy button launches this, so premiumPop is already set; that
                // button also dismisses it, so this check only matters if another popup was opened
                // since.
                if (premiumPop.isShowing) {
                    premiumPop.dismiss()
                }
                refresh()
            }
        }
    }

    /**
     * Does nothing if onCreate failed to parse the course. A null reply keeps the old data; a
     * non-null one goes through updateUI, so a completed purchase removes the wall and shows
     * "Enrolled".
     */
    fun refresh() {
        if (this::courseItem.isInitialized) {
            HomeApiCalls(applicationContext).getSingleCourseDetails(courseItem) {
                Log.e("askdja", "HEWRE")
                it?.let {
                    courseItem = it
                    Log.e("askdja", Gson().toJson(it))
                    updateUI(it)
                }
            }
        }
    }

    /**
     * Starts three independent requests whose replies can come back in any order. The details
     * reply runs updateUI, which asks for the recorded list again, so showVideos can run more than
     * once, each time replacing the adapter.
     */
    fun init() {
        binding.layoutLive.root.hide()
        // Opens the wall only when purchased is exactly false; a null flag still turns on the
        // scroll wall in updateUI but makes this tap do nothing.
        binding.tvCourseAmount.setOnClickListener {
            if (courseItem.purchased == false) {
                showPremiumWall()
            }
        }
        // The server's details replace the copy parsed from the intent, as in refresh, so the
        // purchase state that the price label and the classes read is the server's.
        HomeApiCalls(applicationContext).getSingleCourseDetails(courseItem) {
            Log.e("askdja", "HEWRE")
            it?.let {
                courseItem = it
                Log.e("askdja", "GOT FULL DATA " + Gson().toJson(it))
                Log.e("askdja", "HOURS -> " + it.numberOfHours)
                Log.e("askdja", "CLASSES -> " + it.number_of_classes)
                updateUI(it)
            }
        }
        // A null reply only hides the loading view; a list goes to showVideos, which hides it too.
        HomeApiCalls(applicationContext).getCourseVideos(courseItem, Constants.CLASS_TYPE_PRE_RECORDED) {
            Log.e("HomeApiCalls", "response here")
            it?.let {
                Log.e("HomeApiCalls1", Gson().toJson(it))
                showVideos(it)
            } ?: showLoading(false)
        }
        // Only the first live class is shown as the card; a null reply leaves the card hidden as
        // set at the top of init.
        HomeApiCalls(applicationContext).getCourseVideos(courseItem, Constants.CLASS_TYPE_LIVE) {
            Log.e("HomeApiCalls", "response here")
            it?.let {
                if (it.isEmpty()) {
                    binding.layoutLive.root.hide()
                } else {
                    binding.layoutLive.root.show()
                    var vc = it.get(0)
                    binding.layoutLive.imageView.setImageFromUrl(vc.thumbnail)
                    binding.layoutLive.tvHeading.text = vc.title
                }
            }
        }
        // Tapping the page while the popup is up scrolls back to the top, which also clears the
        // overlay through the scroll listener.
        binding.root.setOnClickListener {
            if (this::premiumPop.isInitialized && premiumPop.isShowing) {
                binding.mainNestScroll.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * maxHeight is how far the content can scroll. Example: content 3000px in a 1000px view gives
     * maxHeight 2000; scrollY 1600 is 80%, so the view is pulled back to 1400. When the content
     * fits, maxHeight is 0 and 0/0 is NaN, so every test is false and the overlay stays clear.
     */
    fun enablePremiumWall() {
        binding.mainNestScroll.setOnScrollChangeListener(OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val maxHeight: Int =
                binding.mainNestScroll.getChildAt(0).height - binding.mainNestScroll.height
            val percentage = (scrollY.toFloat() / maxHeight.toFloat()) * 100
            if (percentage >= 70f) {
                binding.mainNestScroll.scrollTo(0, (maxHeight * 0.7).toInt())
            }
            if (percentage >= 40f) {
                // Alpha is |65 - p/65*100|/100 + 0.1. At 40% it is about 0.13, it bottoms out at
                // 0.1 near 42.25%, then rises to about 0.22 at 50% and 0.53 at 70%.
                var dis = 65f - ((percentage / 65f) * 100)
                dis = (dis / 100)
                dis = abs(dis)
                dis += 0.1f
                binding.overlay.setAlpha(dis)
            } else {
                binding.overlay.setAlpha(0f)
            }
            // The isShowing check keeps further scrolling past 70% from opening a second popup
            // over the first.
            if (percentage >= 70f && (!this::premiumPop.isInitialized || !premiumPop.isShowing)) {
                showPremiumWall()
            }
        })
    }

    /**
     * Swapping in an empty listener stops both the scroll clamp and the overlay updates that
     * enablePremiumWall installed.
     */
    fun disablePremiumWall() {
        binding.overlay.setAlpha(0f)
        if (this::premiumPop.isInitialized && premiumPop.isShowing) {
            premiumPop.dismiss()
        }
        binding.mainNestScroll.setOnScrollChangeListener(OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> })
    }

    /**
     * The parameter shadows the field, so the trailer and schedule click handlers keep the item
     * passed to this call. A null purchased counts as not bought here. Each call also requests the
     * recorded class list again.
     */
    private fun updateUI(courseItem: CourseItem) {
        if (courseItem.purchased != true) {
            enablePremiumWall()
            Log.e("lsiuda", "enabled")
        } else {
            Log.e("lsiuda", "disabled")
            disablePremiumWall()
        }
        Log.e("askdja", Gson().toJson(courseItem))
        binding.tvCOurseName.text = courseItem.name
        binding.tvDescription.text = courseItem.description
        binding.tvCourseNameFull.text = courseItem.name
        binding.imgCourse.setImageFromUrl(courseItem.image)
        if (courseItem.number_of_classes == null) {
            binding.layoutVideos.hide()
        } else {
            binding.layoutVideos.show()
            binding.tvNumVideos.text = courseItem.number_of_classes.toString() + " Videos"
        }
        if (courseItem.numberOfHours == null) {
            binding.layoutHours.hide()
        } else {
            binding.layoutHours.show()
            binding.tvNumberOfHours.text = courseItem.numberOfHours.toString() + " Hours"
        }
        if (courseItem.purchased == true) {
            binding.tvCourseAmount.text = "Enrolled"
        } else {
            binding.tvCourseAmount.text = courseItem.price.addCurrencySymbol()
        }
        if (!courseItem.trailer.isNullOrEmpty()) {
            Log.e("lisdkujsd", "trailer-> " + courseItem.trailer)
            binding.clickTrailer.show()
            // Set again on every call, replacing the earlier handler, so a tap uses the item from
            // the latest update.
            binding.clickTrailer.setOnClickListener {
                // The URL is checked at tap time; a non-empty trailer that is not a valid URL gets
                // an alert instead of the web view.
                if (courseItem.trailer?.isValidUrl() == true) {
                    val intent = Intent(applicationContext, LWebViewActivity::class.java)
                    intent.putExtra("url", courseItem.trailer)
                    startActivity(intent)
                } else {
                    this.showAlertPopup(
                        TAlert(
                            "Can't Play Trailer",
                            "This Video cannot be played"
                        ), binding.root
                    )
                }
            }
        } else {
            binding.clickTrailer.hide()
        }
        if (!courseItem.schedules.isNullOrEmpty()) {
            binding.clickDownloadSchedule.show()
        } else {
            binding.clickDownloadSchedule.hide()
        }
        // The handler is attached even when the button is hidden. With id 12 and name "Yoga" the
        // saved file is "SCHEDULE_12_Yoga.pdf".
        binding.clickDownloadSchedule.setOnClickListener {
            val downloader = PDFDownloader(applicationContext)
            downloader.downloadPDFFromUrl(
                pdfUrl = courseItem.schedules.toString(),
                fileName = "SCHEDULE_" + courseItem.id + "_" + courseItem.name + ".pdf",
                onSuccess = { file ->
                    // Successfully downloaded file
                    openPDFFile(file)
                },
                onFailure = { exception ->
                    // Handle download failure
                    this.showAlertPopup(
                        TAlert(
                            "Download failed",
                            "Failed to download the course schedule"
                        ), binding.root
                    )
                    exception.printStackTrace()
                }
            )
        }
        HomeApiCalls(applicationContext).getCourseVideos(courseItem, Constants.CLASS_TYPE_PRE_RECORDED) { it ->
            Log.e("HomeApiCalls", "response here")
            it?.let {
                Log.e("HomeApiCalls1", Gson().toJson(it))
                showVideos(it)
            }
        }
    }

    // Function to open PDF using a PDF viewer app
    private fun openPDFFile(file: File) {
        // The file must sit under a path the FileProvider declares for this authority, otherwise
        // getUriForFile throws IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(applicationContext, LearnStroke.FILE_PROVIDER, file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // Lets the viewer app read the content URI, which it otherwise could not open.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Handle case where no PDF viewer app is available
            Toast.makeText(applicationContext, "No PDF viewer app found.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides the loading view before anything that might fail, so the screen is never left covered.
     */
    fun showVideos(list: ArrayList<VideoClass>) {
        showLoading(false)
        try {
            binding.rcViewVideos.layoutManager = LinearLayoutManager(applicationContext)
            binding.rcViewVideos.isNestedScrollingEnabled = false
            val adp = VideoListAdapter(
                applicationContext,
                list, courseItem.purchased
            ) { videoClass, course_id, schedule ->
                if (courseItem.purchased == true || videoClass.is_free == true) {
                    val intent = Intent(applicationContext, PlayerActivity::class.java)
                    // The player gets both the course and the class as JSON strings.
                    intent.putExtra("courseItem", Gson().toJson(courseItem))
                    intent.putExtra("videoClass", Gson().toJson(videoClass))
                    startActivity(intent)
                } else {
                    showPremiumWall()
                }
            }
            binding.rcViewVideos.adapter = adp
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a fresh popup on each call and fills it from the current courseItem, so price and
     * name match the latest details reply.
     */
    fun showPremiumWall() {
        val r = binding.root
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView: View =
            inflater!!.inflate(R.layout.popup_premium_wall, null)

        // Create the popup window
        val width =
            ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Full screen width, height from the layout, anchored to the bottom below.
        premiumPop = PopupWindow(popupView, width, height)
        val image = popupView.findViewById<ImageView>(R.id.imageView)
        val title = popupView.findViewById<TextView>(R.id.tvTitle)
        val description = popupView.findViewById<TextView>(R.id.tvDescription)
        val price = popupView.findViewById<TextView>(R.id.tvPrice)
        image.setImageFromUrl(courseItem.image)
        title.text = courseItem.name
        description.text = courseItem.description
        price.text = courseItem.price.addCurrencySymbol()
        val closeLayout = popupView.findViewById<RelativeLayout>(R.id.clickClose)
        val rootLayout = popupView.findViewById<RelativeLayout>(R.id.premiumLayoutRoot)
        val mainLayout = popupView.findViewById<LinearLayout>(R.id.mainPremiumLayout)
        val buyLayout = popupView.findViewById<RelativeLayout>(R.id.clickBuyButton)
        premiumPop.animationStyle =
            R.style.popup_window_animation
        // Focusable so the popup receives key events and can be closed with back; outside touches
        // are not used to close it.
        premiumPop.isFocusable = true
        premiumPop.isOutsideTouchable = false
        premiumPop.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        ) // Transparent background for proper dismissal
        // Payment receives the course as JSON; its result goes to resultLauncher, which reloads
        // the course on success.
        buyLayout.setOnClickListener {
            val intent = Intent(applicationContext, CCPaymentActivity::class.java)
            intent.putExtra("data", Gson().toJson(courseItem))
            resultLauncher.launch(intent)
            premiumPop.dismiss()
        }
        // This empty handler takes taps on the card itself so they do not reach rootLayout, whose
        // tap closes the popup.
        mainLayout.setOnClickListener { }
        rootLayout.setOnClickListener {
            premiumPop.dismiss()
        }
        closeLayout.setOnClickListener {
            premiumPop.dismiss()
        }
        // Whatever closes the popup restores the root's alpha and enabled state and scrolls to the
        // top, which drops the scroll percentage under 40 and clears the overlay.
        premiumPop.setOnDismissListener {
            r.alpha = 1f
            r.isEnabled = true
            binding.mainNestScroll.smoothScrollTo(0, 0)
        }
        premiumPop.update(0, 0, width, height)
        premiumPop.showAtLocation(
            r,
            Gravity.BOTTOM,
            0,
            0
        ) // Show at the bottom of the screen with no offset
    }

    /**
     * Dims and disables the page while the dialog is open; its dismiss listener undoes both.
     */
    fun showPremiumWallAsAlertDialog() {
        val r = binding.root
        r.alpha = 0.5f
        r.isEnabled = false
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView: View =
            inflater!!.inflate(R.layout.popup_premium_wall, null)
        val dialogBuilder = AlertDialog.Builder(
            this
        )
        dialogBuilder.setView(popupView)
        alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setOnDismissListener {
            r.alpha = 1f
            r.isEnabled = true
        }
        alertDialog.show()
    }
}
