/*
 * Runs the Google sign-in screen: a muted, looping background video plays behind a login button,
 * and a stored session with an access token skips the screen straight to signup (profile has no
 * name) or home. Tapping login launches Google sign-in through the launcher registered at
 * construction; the returned account's email and ID token go to the backend googleLogin call. A
 * successful reply saves a UserSession and the user profile from data.user, then routes by name; a
 * 400 reply calls authGoogleRegister instead, which saves the session and opens signup.
 * showLoading shows an overlay around each network call, and every error path hides it and shows a
 * toast or alert.
 */
package com.learn.learnstroke.ui.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.learn.learnstroke.R
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.databinding.ActivityLoginWithGoogleBinding
import com.learn.learnstroke.models.LoginModel
import com.learn.learnstroke.models.LoginResponse
import com.learn.learnstroke.models.UserSession
import com.learn.learnstroke.network.APIExecutor
import com.learn.learnstroke.network.ApiService
import com.learn.learnstroke.network.response.ErrorResponse
import com.learn.learnstroke.ui.HomeActivity
import com.learn.learnstroke.utils.TAlert
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.showAlertPopup
import com.learn.learnstroke.utils.toUserModel
import com.learn.learnstroke.utils.toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginWithGoogleActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before init() runs, because showLoading and the click listener both
     * read it; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginWithGoogleBinding
    /**
     * Built again on every authGoogle call from the same options.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient   //Google SignIn Client

    // Define googleSignInLauncher as a member variable
    var googleSignInLauncher: ActivityResultLauncher<Intent>
    val RC_SIGN_IN = 1001
    val TAG = "AuthActivity"
    private var isMuted = false
    private var originalVolumeLeft: Float = 1.0f
    private var originalVolumeRight: Float = 1.0f

    /**
     * Set only when getResult succeeds in handleSignInResult; reading it before a successful
     * sign-in throws.
     */
    lateinit var account: GoogleSignInAccount

    /**
     * Registration runs during construction because the Activity Result API accepts it only before
     * the activity reaches STARTED; registering later, such as inside the click handler, would
     * throw IllegalStateException.
     */
    init {
        googleSignInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Log.e(TAG, result.resultCode.toString())
                // Any other code, including a picker the user dismissed, is only logged, so the
                // screen stays as it was with no message.
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.e(TAG, "here")
                    // The task from the result intent is already complete, so handleSignInResult
                    // can read it synchronously.
                    val task: Task<GoogleSignInAccount> =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    handleSignInResult(task)
                } else {
                    Log.e(TAG, "here else")
                }
            }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWithGoogleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // checkUserSession inside init() may start the next screen and finish, but onCreate keeps
        // going, so the video is still set up afterwards.
        init()
        playBackgroundVideo()
    }

    fun playBackgroundVideo() {

        // Builds an android.resource URI from the package name and the raw resource id so
        // VideoView plays the clip bundled in the app.
        val uri = Uri.parse("android.resource://$packageName/${R.raw.lsdo}")
        binding.videoView.setVideoURI(uri)
        // Looping and volume are set on the MediaPlayer handed to this callback, since VideoView
        // exposes its player through listeners like this one.
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            mediaPlayer.setVolume(0f, 0f) // Mute the video
            mediaPlayer.start()
        }
        // Calling start before preparation is accepted; VideoView records the request and begins
        // playback once prepared.
        binding.videoView.start()
    }

    fun init() {
        // check user session
        // if active, then go to the signup or home activity
        checkUserSession()


        // The overlay starts hidden so it appears only while a backend call is in flight.
        showLoading(false)
        binding.clickLogin.setOnClickListener {
            authGoogle()//Method which handles SignIn/Registration
        }

    }


    fun checkUserSession() {
        // if the userSession token is set, go to signup when the profile has no name, else home
        if (LearnStroke.appPref.getUserSession().tokenAccess.length > 0) {


            // A null or empty name marks an unfinished profile, so the user is sent to signup
            // rather than home.
            if (LearnStroke.appPref.getCurrentUserInformation().name.isNullOrEmpty()) {
                startActivity(Intent(applicationContext, SignupActivity::class.java))
                // finish removes this screen from the back stack, so Back from the next screen
                // does not return to login.
                finish()
            } else {
                startActivity(Intent(applicationContext, HomeActivity::class.java))
                finish()
            }
        }

    }


    fun authGoogle() {
        Log.e(TAG, "authGoogle")
        // requestIdToken asks Google to include an ID token for the given web client, which
        // updateUI forwards to the backend; requestEmail makes the account carry the email used as
        // the login key.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        val signInIntent = mGoogleSignInClient.signInIntent
        // The result arrives in the callback registered in the init block, not in
        // onActivityResult.
        googleSignInLauncher.launch(signInIntent) // Use the registered launcher


    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed or cancelled sign-in as ApiException, which is reported
            // below, leaving the screen unchanged.
            account = completedTask.getResult(ApiException::class.java)

            // Signed in successfully, get the account information
            // Send ID token to backend and get backend authentication token
            Log.e(TAG, "handleSignInResult")
            // Hands the account on to start the backend exchange.
            updateUI(account)

        } catch (e: ApiException) {
            toast("Something went wrong, try again later")
        }
    }


    private fun updateUI(account: GoogleSignInAccount?) {
        Log.e(TAG, account?.email.toString())

        // A null account sends no request and shows nothing to the user.
        if (account != null) {
            // email.toString() turns a null email into the text "null" rather than failing.
            val regModel = LoginModel(
                account.email.toString(), account.idToken!!
            )
            handleResponseAfterGoogleLogin(regModel)
        }
        Log.e(TAG, "updateUI")
    }





    /**
     * msg must be non-null whenever stat is true because of the !! below; the default empty
     * message hides the text line and shows only the overlay.
     */
    fun showLoading(stat: Boolean, msg: String? = "") {
        if (stat) {
            if (msg!!.isNotEmpty()) {
                binding.loadingLayout.tvLoadmSg.text = msg
                binding.loadingLayout.tvLoadmSg.show()
            } else {
                binding.loadingLayout.tvLoadmSg.hide()
            }
            binding.loadingLayout.root.show()
        } else {
            binding.loadingLayout.root.hide()
        }
    }


    private fun handleResponseAfterGoogleLogin(loginModel: LoginModel) {
        showLoading(true)
        Log.e(TAG, "THIS IS A LOGGER")
        Log.e(TAG, "loginModel-> ${loginModel.email}")
        val apiService: ApiService = APIExecutor.getApiService(applicationContext, -1)
        // Retrofit runs the call in the background and delivers these callbacks on the main thread
        // on Android, so they can update views and start activities directly.
        apiService.googleLogin(loginModel).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Log.e("jshgkadjs", response.raw().request.url.toString())
                Log.e("jshgkadjs", response.code().toString())

                if (response.isSuccessful) {

                    try {
                        // Any exception from parsing the body or reading its data lands in the
                        // outer catch, which hides the overlay and shows a toast.
                        var loginResponse = Gson().fromJson(response.body(), LoginResponse::class.java)

                        // The session holds the backend access and refresh tokens plus the email
                        // from the Google account.
                        var userSession =
                            UserSession(
                                loginResponse.data.access,
                                loginResponse.data.refresh,
                                ""
                            ,
                                loginModel.email
                            )

                        // The session is saved before the profile is parsed, so if the profile
                        // step below fails, the token still persists and checkUserSession treats
                        // the next launch as signed in.
                        LearnStroke.appPref.saveUserSession(userSession)



                        try {
                            var jsonObject = response.body()
                                ?.get("data")?.asJsonObject
                                ?.get("user")?.asJsonObject

                            // A missing data or user object throws here and is caught by the inner
                            // handler, which hides the overlay so the user can retry.
                            val user = jsonObject!!.toUserModel()

                            // The stored profile's email is replaced with the session email just
                            // saved, which is loginModel.email.
                            user.email = LearnStroke.appPref.getUserSession().email


                            LearnStroke.appPref.saveCurrentUserInformation(user)

                            Log.e("jshgkadjs","WHAT HERE $user")

                            // Same routing rule as checkUserSession: an empty name goes to signup,
                            // any other to home.
                            if (user.name.isNullOrEmpty() ){
                                Log.e("jshgkadjs", "AND HERE ")
                                startActivity(
                                    Intent(applicationContext, SignupActivity::class.java)
                                )
                                finish()


                            } else {
                                Log.e("jshgkadjs", "WHAT HERE ")
                                startActivity(
                                    Intent(applicationContext, HomeActivity::class.java)
                                )
                                finish()

                            }


                       } catch (e: Exception) {
                           Log.e("jshgkadjs","HERE -> ${e.message}")
                            e.printStackTrace()
                            showLoading(false)
                            toast("Something went wrong, try again later")
                        }




                    } catch (e: Exception) {
                        Log.e("jshgkadjs", e.message.toString())
                        showLoading(false)
                        e.printStackTrace()
                        toast("Something went wrong, try again later")
                    }

                } else {

                    // A 400 is treated as an unregistered account, so registration follows with
                    // the same LoginModel; the overlay is hidden and then shown again at once by
                    // registerEmailInApi.
                    if (response.code() == 400){
                        Log.e("jshgkadjs","USER NOT FOUND")
                        // ask user to register
                       // register using loginModel
                        showLoading(false)
                        registerEmailInApi(loginModel)
                    }
                    else{
                        // Other status codes end the attempt, so the user can retry.
                        Log.e(TAG, response.body().toString())
                        Log.e(TAG, response.message().toString())
                        showLoading(false)
                        toast("Something went wrong, try again later")
                    }
                }
            }

            // Reached when no HTTP response arrives at all, such as a network error; the overlay
            // is hidden so the user can tap login again.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

                Log.e(TAG, t.message.toString())
                Log.e(TAG, t.localizedMessage.toString())
                Log.e(TAG,"${t.printStackTrace()}")
                showLoading(false)
                toast("Something went wrong, try again later")

            }
        })
    }



    /**
     * Registers the Google account with the backend; success always leads to signup because a new
     * account is routed there regardless of its profile.
     */
    internal fun registerEmailInApi(loginModel: LoginModel){
        showLoading(true)
        val apiService: ApiService = APIExecutor.getApiService(applicationContext, -1)
        apiService.authGoogleRegister(loginModel).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                Log.e(TAG, response.raw().request.url.toString())
                Log.e(TAG, response.code().toString())

                if (response.isSuccessful) {


                    try {


                        var loginResponse = Gson().fromJson(response.body(), LoginResponse::class.java)

                        var userSession =
                            UserSession(
                                loginResponse.data.access,
                                loginResponse.data.refresh,
                                ""
                                ,loginModel.email

                            )

                        // Saving the session here means the next launch passes checkUserSession
                        // and skips login.
                        LearnStroke.appPref.saveUserSession(userSession)

                        startActivity(
                            Intent(applicationContext, SignupActivity::class.java)
                        )
                        finish()


                    } catch (e: Exception) {
                        Log.e(TAG, e.message.toString())
                        showLoading(false)
                        e.printStackTrace()
                        toast("Something went wrong, try again later")
                    }

                } else {
                    // The overlay is hidden before parsing so the alert below is not covered by
                    // it.
                    showLoading(false)

                    try {
                        // here is an api response with a non-success HTTP status code
                        // Retrieve the response body as a String
                        val errorJson: String? =
                            response.errorBody()?.string()
                        val gson: Gson = Gson()

                        // Parse the error JSON into an ErrorResponse object
                        val errorResponse: ErrorResponse = gson.fromJson(errorJson, ErrorResponse::class.java)
                        val message = errorResponse.message
                        Log.e(TAG, "Error message: $message")

                        // Alert
                        this@LoginWithGoogleActivity.showAlertPopup(
                            TAlert("Failed", "$message"),
                            binding.root
                        )

                    }catch (e:Exception){
                        Log.e(TAG, "Error parsing error response body: ${e.message}")

                        // Alert
                        this@LoginWithGoogleActivity.showAlertPopup(
                            TAlert("Failed", "something went wrong"),
                            binding.root
                        )
                    }

                }
            }

            // Network failure on registration is handled like a login failure: hide the overlay
            // and show a toast.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

                Log.e(TAG, t.message.toString())
                Log.e(TAG, t.localizedMessage.toString())
                Log.e(TAG,"${t.printStackTrace()}")
                showLoading(false)
                toast("Something went wrong, try again later")

            }
        })
    }



}
