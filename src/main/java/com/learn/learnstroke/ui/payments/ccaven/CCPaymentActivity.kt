package com.learn.learnstroke.ui.payments.ccaven

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.databinding.ActivityCcpaymentBinding
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.EnrollmentData
import com.learn.learnstroke.network.APIExecutor
import com.learn.learnstroke.network.response.ErrorResponse
import com.learn.learnstroke.utils.TAlert
import com.learn.learnstroke.utils.addCurrencySymbol
import com.learn.learnstroke.utils.convertUrlEncodedStringToPaymentResponse
import com.learn.learnstroke.utils.getStatusCode
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.setImageFromUrl
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.showAlertPopup
import com.learn.learnstroke.utils.toEnrollmentData
import com.learn.learnstroke.utils.toPayInfoData

import java.net.URLDecoder
import java.net.URLEncoder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the details, web, loading and success layouts from one binding; which of these is visible
 * is the only record of where the checkout stands.
 */
class CCPaymentActivity : AppCompatActivity() {
    val TAG = "CCPaymentActivity"
    lateinit var binding: ActivityCcpaymentBinding
    /**
     * Parsed from the "data" extra in onCreate; initializePayment reads its price and the redirect
     * branch passes it to toEnrollmentData.
     */
    lateinit var courseItem: CourseItem

    val CCAVENUE_MERCHANT_ID: String = "YOUR_CCAVENUE_MERCHANT_ID"
    /**
     * Matched by substring in shouldOverrideUrlLoading; a matching navigation must carry the
     * URL-encoded payment result after "?data=".
     */
    val redirect_url: String = "https://pay.example/app/cc/redirect.php"
    /**
     * Matched by substring; a match only shows a failure alert, and the activity stays open.
     */
    val cancel_url: String = "https://pay.example/app/cc/cancel.php"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcpaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the loading overlay and shows mainLayout, so the course details are what the user
        // first sees.
        showLoading(false)
        try {
            // Any exception from parsing or from filling the views lands in the catch below.
            courseItem = Gson().fromJson(intent.getStringExtra("data"), CourseItem::class.java)
            binding.tvDescription.text = courseItem.description
            binding.tvCourseName.text = courseItem.name
            binding.imgCourse.setImageFromUrl(courseItem.image)
            binding.tvNumVideos.text = courseItem.number_of_classes.toString() + " Videos"
            binding.tvNumberOfHours.text = courseItem.numberOfHours.toString() + " Hours"
            binding.btnBuyPremium.text =
                "Buy Course for ${courseItem.price.addCurrencySymbol()}/-"
        } catch (e: Exception) {
            // finish() only schedules the close, so onCreate still goes on to set the click
            // listener and call init.
            finish()
        }

        // Hides the details and web layouts and shows the loading overlay; initWebView then
        // switches to the web layout and starts the payment.
        binding.btnBuyPremium.setOnClickListener {
            binding.mainLayout.hide()
            binding.layoutWeb.hide()
            binding.loadingLayout.root.show()
            binding.loadingLayout.tvLoadmSg.text = "Please Wait.."
            initWebView()
        }
        init()
    }

    fun showLayoutSuccess() {
        // Set before any UI change, so the flag is stored even if the activity finishes early.
        LearnStroke.appPref.setPendingRefresh(true)
        Log.e("paydata", "showLayoutSuccess called")
        // Posted to the view queue. When purchasePremium calls this, onResponse next runs
        // showLoading(false), which shows mainLayout again; this posted block runs after that and
        // hides it.
        binding.root.post{
            binding.layoutSuccess.show()
            binding.mainLayout.hide()
            binding.layoutWeb.hide()
        }

        // Registered before playAnimation so the end event is never missed; only the end callback
        // acts.
        binding.animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.e("paydata", "animation started")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e("paydata", "animation ended")
                val intent = Intent()
                intent.putExtra("status", "success")
                // The caller receives RESULT_OK with "status" set to "success". Other exits from
                // this screen finish without setResult and so report RESULT_CANCELED.
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.animView.playAnimation()
        Log.e("paydata", "playing animation")

    }

    fun showPaymentLayout() {
        showLoading(false)
        binding.layoutWeb.show()
        binding.mainLayout.hide()
    }

    fun showBuyPremiumLayout() {
        showLoading(false)
        binding.layoutWeb.hide()
        binding.mainLayout.show()
    }

    /**
     * An empty msg keeps the previous overlay text. When stat is true, msg must not be null,
     * because of the !! below.
     */
    fun showLoading(stat: Boolean, msg: String? = "") {
        if (stat) {
            if (msg!!.isNotEmpty()) {
                binding.loadingLayout.tvLoadmSg.text = msg
            }
            binding.loadingLayout.root.show()
            binding.mainLayout.hide()
        } else {
            binding.loadingLayout.root.hide()
            binding.mainLayout.show()
        }

    }

    override fun onBackPressed() {
        // While the payment page is shown, back asks for confirmation; Yes finishes without a
        // result, and No leaves the dialog closed and the page open.
        if (binding.layoutWeb.visibility == View.VISIBLE) {
            showYesNoDialog(
                this,
                "Do you want to cancel this payment?",
                onYesClick = {
                    finish()
                },
                onNoClick = {}
            )
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun showYesNoDialog(
        context: Context,
        message: String,
        onYesClick: () -> Unit,
        onNoClick: () -> Unit
    ) {
        // The positive button closes the dialog on its own; the negative handler also dismisses it
        // explicitly after its callback.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(
                "Yes"
            ) { dialog, which ->
                onYesClick()
            }.setNegativeButton(
                "No"
            ) { dialog, which ->
                onNoClick()
                dialog.dismiss()
            }
            .show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        Logg("initwebView")
        // The payment page needs JavaScript, multiple windows and DOM storage.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        // Called before the client is attached; initializePayment below shows the loading overlay
        // again over the web layout.
        showPaymentLayout()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page load and hides the overlay; showLoading(false) also makes
                // mainLayout visible.
                showLoading(false)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request!!.url.toString()
                Logg(url)
                if (url.contains("upi://pay?")) {
                    try {
                        val builder = Uri.parse(url)
                        val intent: Intent =
                            Intent(Intent.ACTION_VIEW, builder)
                        startActivity(intent)
                        toast(url)
                        return true
                    } catch (e: Exception) {
                        toast("No UPI Apps Found")

                        binding.webView.hide()
                        binding.mainLayout.hide()
                        showAlertPopup(
                            TAlert("No UPI Apps Found"),
                            binding.root
                        )
                        return false
                    }
                } else if (url.contains(redirect_url)) {
                    // The payload is the text after "?data="; for example "a%3D1%26b%3D2" decodes
                    // to "a=1&b=2", and URLDecoder also turns "+" into a space.
                    val encodedString = url.split("?data=")[1]
                    val decodedString = URLDecoder.decode(encodedString, "utf-8")
                    val paymentResponse = convertUrlEncodedStringToPaymentResponse(decodedString)
                    Logg(Gson().toJson(paymentResponse))

                    val payData = paymentResponse.toPayInfoData()
                    // The parsed status is replaced by getStatusCode's value; only the exact
                    // string "paid" leads to enrollment.
                    payData.status = payData.getStatusCode()
                    val enrollmentData = payData.toEnrollmentData(courseItem)
                    Log.e("paydata", "purchasePremium called here 123")
                    if (payData.status == "paid") {
                        // The referral code typed on the details screen is sent with the
                        // enrollment request.
                        enrollmentData.referral_code = binding.etReferralCode.text.toString()

                        purchasePremium(enrollmentData)

                    } else {

                        Log.e("paydata", "FAILED")
                        toast("Payment failed")
                        finish()
                    }
                } else if (url.contains(cancel_url)) {
                    // No return follows, so this falls through to the default handling below.
                    showAlertPopup(
                        TAlert("Payment Failed"),
                        binding.root
                    )

                }

                // The default WebViewClient returns false here, so the WebView loads the URL
                // itself, including the redirect and cancel pages.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Runs after the client is attached, so the client sees the first navigation that the form
        // post triggers.
        initializePayment()
    }


    private fun handleUpiPayment(destination: String) {
        val uri = Uri.parse(destination)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        // resolveActivity checks that some app can handle the link before starting it, so a
        // missing app leads to a toast rather than an exception.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show()
        }
    }

    // Opens the link only in the Paytm app
    private fun handleUpiPaymentPaytm(destination: String) {
        // setPackage limits the intent to that one package. There is no catch here, so
        // ActivityNotFoundException reaches the caller if that app is absent.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(destination)
            setPackage("net.one97.paytm") // Specify Paytm package name
        }
        startActivity(intent)
    }

    class WebAppInterface(private val context: Context) {

        @JavascriptInterface
        fun receiveDataFromWebView() {
            Toast.makeText(context, "Button in WebView was clicked", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs at error level under TAG.
     */
    fun Logg(msg: String) {
        Log.e(TAG, msg)
    }

    fun initializePayment() {

        showLoading(true, "initializing payment..")
        val userInfo = LearnStroke.appPref.getCurrentUserInformation()
        var price = courseItem.price
        var data = ""
        data += "merchant_id=" + URLEncoder.encode(CCAVENUE_MERCHANT_ID, "UTF-8")
        // Uses the current epoch milliseconds, so two orders started in the same millisecond would
        // share an id.
        data += "&order_id=" + URLEncoder.encode(System.currentTimeMillis().toString(), "UTF-8")
        data += "&currency=" + URLEncoder.encode("INR", "UTF-8")
        data += "&amount=" + URLEncoder.encode(price.toString(), "UTF-8")
        // The redirect and cancel fields both point to the same response handler page; the client
        // tells the two outcomes apart by the URLs that page later navigates to.
        data += "&redirect_url=" + URLEncoder.encode(
            "https://pay.example/app/cc/ccavResponseHandler.php",
            "UTF-8"
        )

        data += "&cancel_url=" + URLEncoder.encode(
            "https://pay.example/app/cc/ccavResponseHandler.php",
            "UTF-8"
        )
        data += "&billing_name=" + URLEncoder.encode(userInfo.name, "UTF-8")
        data += "&billing_address=" + URLEncoder.encode("Kochi", "UTF-8")
        data += "&billing_city=" + URLEncoder.encode("Kochi", "UTF-8")
        data += "&billing_state=" + URLEncoder.encode("Kerala", "UTF-8")
        data += "&billing_country=" + URLEncoder.encode("India", "UTF-8")
        data += "&billing_tel=" + URLEncoder.encode(userInfo.mobile, "UTF-8")
        data += "&billing_email=" + URLEncoder.encode(userInfo.email, "UTF-8")
        data += "&billing_zip=" + URLEncoder.encode("680001", "UTF-8")
        // postUrl sends the bytes as the POST body; Kotlin's toByteArray encodes them as UTF-8.
        binding.webView.postUrl(
            "https://pay.example/app/cc/ccavRequestHandler.php",
            data.toByteArray()
        )

        // Shows the WebView after one second on the main thread, whether or not the page has
        // loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.webView.show()
        }, 1000)

    }


    /**
     * Restricts the view intent to one package; the catch handles that app being absent.
     */
    private fun openUpiLinkInPhonePe(upiLink: String) {
        try {
            // Create an intent to open the UPI link
            val upiIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(upiLink)
                // Set the package name for PhonePe to restrict opening only in PhonePe
                setPackage("com.phonepe.app")
            }
            // Start the activity
            startActivity(upiIntent)
        } catch (e: ActivityNotFoundException) {
            // Handle the case where the PhonePe app is not installed
            e.printStackTrace()
            Toast.makeText(this, "PhonePe app not found on your device.", Toast.LENGTH_SHORT).show()
        }
    }


    fun openWithIntentXUpi(url: String): Boolean {

        try {
            val url = url.replace("intent://", "upi://")
            val packageName: String? = extractPackageNameFromIntentURL(url)
            Logg("test->$packageName")


            val builder = Uri.parse(url)
            val intent: Intent = Intent(Intent.ACTION_VIEW, builder)
            // When no package was found, setPackage(null) leaves the intent open to any matching
            // app.
            intent.setPackage(packageName)

            startActivity(intent)
            toast(url)
            return true

        } catch (e: Exception) {
            toast("No UPI Apps Found")

            toast(e.message!!)
            binding.webView.goBack()
            // Returns true on both paths; on failure the WebView also steps back one page.
            return true
        }

    }

    /**
     * With "…#Intent;package=a.b;scheme=upi;end;", startIndex points at "package=", the substring
     * begins 8 characters later and stops at the next ";", giving "a.b". If either marker is
     * missing, this returns null.
     */
    private fun extractPackageNameFromIntentURL(url: String): String? {
        // Extracting package name from intent URL
        // Example intent URL: intent://upi/pay?...#Intent;package=com.phonepe.app;scheme=upi;end;
        // In the above example, "com.phonepe.app" is the package name

        // Find the start index of the package name
        try {
            val startIndex = url.indexOf("package=")
            if (startIndex != -1) {
                // Find the end index of the package name
                val endIndex = url.indexOf(";", startIndex)
                if (endIndex != -1) {
                    // Extract the package name from the URL
                    return url.substring(startIndex + "package=".length, endIndex)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Return null if package name is not found
        return null
    }

    private fun openUpiLink(upiLink: String) {
        try {
            // Create an intent to open the UPI link
            val upiIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(upiLink)

            }
            // Checks that a handler exists before starting, so the catch only covers a handler
            // that disappears between the check and the start.
            if (upiIntent.resolveActivity(packageManager) != null) {
                // Start the activity
                startActivity(upiIntent)
            } else {
                // If no app is found to handle the UPI link, show a message
                Toast.makeText(this, "No UPI app found on your device.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: ActivityNotFoundException) {
            // Handle the case where the UPI app is not installed
            e.printStackTrace()
            Toast.makeText(this, "No UPI app found on your device.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the enrollment asynchronously, and the result arrives in the callbacks below. A 2xx
     * response leads to showLayoutSuccess; a 400 response shows the server's message; any other
     * error code only hides the loading overlay.
     */
    private fun purchasePremium(enrollmentData: EnrollmentData) {

        binding.mainLayout.hide()
        Log.e("paydata", "purchasePremium called ${enrollmentData.payment_status}")

        showLoading(true, "Please Wait")
        APIExecutor.getApiService(
            applicationContext,
            0
        )
            .enrollCourse(enrollmentData)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    Log.e("RESPONSE", "${response.code()}")
                    Log.e("RESPONSE", "${response.body()}")
                    Log.e("paydata", response.body().toString())

                    if (response.isSuccessful) {
                        Log.e("paydata", "success response")

                        showLayoutSuccess()

                    } else {
                        if (response.code() == 400) {
                            try {
                                val errorResponse =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                                val errorMessage = errorResponse.message
                                Log.e("RESPONSE", "Error message: $errorMessage")

                                showAlertPopup(
                                    TAlert("Failed", "$errorMessage"),
                                    binding.root
                                )
                            } catch (e: Exception) {
                                Log.e("RESPONSE", "Error parsing error response body: ${e.message}")
                                showAlertPopup(
                                    TAlert("Failed", "something went wrong"),
                                    binding.root
                                )
                            }
                        }
                    }

                    // Runs after both branches, so the loading overlay is hidden whatever the
                    // response code.
                    showLoading(false)


                }

                // Called for network or conversion failures, where no HTTP response was received;
                // the activity stays open for a retry.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    showLoading(false)
                    showAlertPopup(
                        TAlert("Failed", "something went wrong."),
                        binding.root
                    )
                    Log.e("RESPONSE", "${t.message}")


                }
            })
    }

    fun init() {


    }


    /**
     * Shows msg as a short toast; callers use it to show status messages and URLs.
     */
    fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
