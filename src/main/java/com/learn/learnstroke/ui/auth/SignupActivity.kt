/*
 * Collects a name, phone number and optional profile photo, then sends them to the server either
 * as a new registration or as a profile update, chosen by the boolean "edit" extra on the
 * launching intent. onCreate fills the form from stored user data and calls init, which wires the
 * photo picker and the submit button. On submit, a newly picked photo is uploaded first, and
 * registerApi then routes the form to registerApiSignup or updateProfile. Both store the returned
 * user with the session email and close the screen. The fields isEditFromProfile, isImageChanged
 * and file are shared: onCreate and onActivityResult write them, and the submit path reads them.
 */
package com.learn.learnstroke.ui.auth

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.databinding.ActivitySignupBinding
import com.learn.learnstroke.models.User
import com.learn.learnstroke.network.APIExecutor
import com.learn.learnstroke.network.response.ErrorResponse
import com.learn.learnstroke.repo.apihelper.uploadToAwsAndAddServiceWithListeners
import com.learn.learnstroke.ui.HomeActivity
import com.learn.learnstroke.utils.TAlert
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.resizeAndCompressImage
import com.learn.learnstroke.utils.setImageFromUrl
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.showAlertPopup
import com.learn.learnstroke.utils.toast

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The screen is either a full-form overlay with the loading view or the main layout, never both;
 * showLoading switches between them.
 */
class SignupActivity : AppCompatActivity() {

    val TAG = "AuthActivity"
    lateinit var binding: ActivitySignupBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be read before init runs, because the submit path reads the flag to choose the
        // endpoint.
        isEditFromProfile = intent.getBooleanExtra("edit",false)
        if (isEditFromProfile){
            val user = LearnStroke.appPref.getCurrentUserInformation()
            val email = LearnStroke.appPref.getUserSession().email
            val name = user.name
            val image = user.profile_photo

            binding.etEmail.setText(email)
            binding.etName.setText(name)
            binding.profileImage.setImageFromUrl(image)
            binding.etPhone.setText(user.mobile)
            binding.btnSignup.setText("Update Profile")
        }else{
            val user = LearnStroke.appPref.getCurrentUserInformation()
            val email = LearnStroke.appPref.getUserSession().email
            val name = user.name
            val image = user.profile_photo

            binding.etEmail.setText(email)
            binding.etName.setText(name)
            binding.profileImage.setImageFromUrl(image)
        }

        init()
    }

    /**
     * When stat is true, msg must not be null because it is asserted non-null. An empty msg keeps
     * whatever loading text was shown last.
     */
    fun showLoading(stat: Boolean, msg:String?=""){
        if(stat){
            if(msg!!.isNotEmpty()){
                binding.incLoading.tvLoadmSg.text = msg
            }
            binding.incLoading.root.show()
            binding.mainLayout.hide()
            Log.e(TAG,"DISMISS SHOW LOADING")
        }else{
            binding.incLoading.root.hide()
            binding.mainLayout.show()
            Log.e(TAG,"DISMISS LOADING")
        }
    }

    fun init(){
        Log.e(TAG,"init")
        // Starts with the form visible and the loading overlay hidden.
        showLoading(false)



        binding.profileImage.setOnClickListener{
            selectImage()
        }

        binding.btnSignup.setOnClickListener{
            val basicReg = BasicRegistration(
                name = binding.etName.text.toString(),
                mobile = binding.etPhone.text.toString(),
                profile_photo = ""
            )

            // Both fields come from toString, so they are never null here. Only empty text is
            // rejected; whitespace passes. The name is checked first, so only one alert appears
            // per tap.
            if (basicReg.name!!.isEmpty()){
                alert("Enter your name")
                return@setOnClickListener
            }
            if (basicReg.mobile!!.isEmpty()){
                alert("Enter your phone number")
                return@setOnClickListener
            }

            // Handle Image Upload First
            if(isImageChanged){
                // The overlay covers the upload as well as the request that follows, so the form
                // can't be resubmitted in between.
                showLoading(true)
                lifecycleScope.launch {
                    try {
                        // Registration proceeds whichever way the upload ends. On success, the
                        // returned URL replaces the empty profile_photo. On failure or an
                        // exception, the request goes out with profile_photo still empty.
                        uploadToAwsAndAddServiceWithListeners(
                            "profile_photos",
                            applicationContext,
                            file,
                            { imageUrl ->
                                runOnUiThread {
                                    Log.e("uploadtest", imageUrl)
                                    basicReg.profile_photo = imageUrl
                                    registerApi(basicReg)
                                }
                            },
                            {
                                Log.e("uploadtest", "failed")
                                registerApi(basicReg)
                            }
                        )
                    }catch (e:Exception){
                        Log.e("uploadtest", "exception")
                        // registerApi shows the loading overlay again straight after this, so
                        // hiding it here only matters if the request setup throws.
                        showLoading(false)
                        registerApi(basicReg)
                    }
                }
            } else {
                Log.e("uploadtest", "else -> else")
                registerApi(basicReg)
            }
        }
    }
    /**
     * An empty title and the failure style are used for the form validation messages.
     */
    fun alert(msg:String){
        showAlertPopup(TAlert("", msg, isSuccess = false), binding.root)
    }

    /**
     * isEditFromProfile, fixed in onCreate, alone decides which endpoint receives the same request
     * body.
     */
    fun registerApi(basicReg: BasicRegistration){
        if(isEditFromProfile){
            updateProfile(basicReg)

        }else{
            registerApiSignup(basicReg)
        }
    }

    /**
     * The call is enqueued asynchronously, so the form stays behind the loading overlay until one
     * of the two callbacks hides it or the activity finishes.
     */
    private fun registerApiSignup(basicReg: BasicRegistration) {
        Log.e(TAG, Gson().toJson(basicReg))
        showLoading(true)
        val apiService = APIExecutor.getApiService(applicationContext, 0)

        apiService.authUserRegister(basicReg)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e(TAG, "code-> ${response.code()}")
                    Log.e(TAG, response.body().toString())
                    if (response.isSuccessful) {
                        Log.e(TAG, "Registration Successfull ${response.code()}")

                        val jsonBody = response.body()
                        // The user fields come from the "data" object of the reply. The email is
                        // then overwritten with the session email before saving, so the stored
                        // user always carries the signed-in address.
                        val userObj = jsonBody?.get("data")?.asJsonObject

                        val currentUser = Gson().fromJson(userObj, User::class.java)
                        currentUser.email = LearnStroke.appPref.getUserSession().email
                        LearnStroke.appPref.saveCurrentUserInformation(currentUser)

                        if(isEditFromProfile){
                            toast("Profile Updated")
                            finish()
                        }else{
                            // finish after starting HomeActivity removes this screen from the back
                            // stack, so Back does not return to the signup form.
                            val intent = Intent(applicationContext, HomeActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        showLoading(false)
                        try {
                            // The error body is parsed as an ErrorResponse and its message is
                            // shown. If the body is missing or not in that shape, the exception
                            // path shows a fixed message instead.
                            val errorBodyString = response.errorBody()?.string()
                            val errorResponse = Gson().fromJson(errorBodyString, ErrorResponse::class.java)
                            val errorMessage = errorResponse.message
                            Log.e(TAG, "Error message: $errorMessage")
                            showAlertPopup(TAlert("Failed", errorMessage.toString()), binding.root)
                        } catch (e: Exception) {
                            Log.e(TAG, "Error parsing error response body: ${e.message}")
                            showAlertPopup(TAlert("Failed", "something went wrong"), binding.root)
                        }
                    }



                }

                // Transport failures such as no connection land here rather than in onResponse.
                // They restore the form and show the throwable's message.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    showLoading(false)
                    showAlertPopup(TAlert("Something went wrong", t.message.toString()), binding.root)
                }

            })
    }
    /**
     * This mirrors registerApiSignup but calls the update endpoint. Success always returns to the
     * previous screen with a toast, and a server error shows a generic alert without reading the
     * error body.
     */
    private fun updateProfile(basicReg: BasicRegistration) {
        Log.e(TAG, Gson().toJson(basicReg))
        showLoading(true)
        val apiService = APIExecutor.getApiService(applicationContext, 0)

        apiService.updateMyProfile(basicReg)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e(TAG, "code-> ${response.code()}")
                    Log.e(TAG, response.body().toString())
                    if (response.isSuccessful) {
                        Log.e(TAG, "Registration Successfull ${response.code()}")

                        val jsonBody = response.body()
                        val userObj = jsonBody?.get("data")?.asJsonObject

                        val currentUser = Gson().fromJson(userObj, User::class.java)
                        currentUser.email = LearnStroke.appPref.getUserSession().email
                        LearnStroke.appPref.saveCurrentUserInformation(currentUser)
                        toast("Profile Updated")
                        finish()
                    } else {
                        showLoading(false)
                        showAlertPopup(TAlert("Something went wrong", ""), binding.root)
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    showLoading(false)
                    showAlertPopup(TAlert("Something went wrong", t.message.toString()), binding.root)
                }
            })
    }

    /**
     * Set once in onCreate and read on every submit.
     */
    var isEditFromProfile:Boolean=false
    /**
     * This becomes true only after onActivityResult has assigned file and is never reset. While it
     * is true, the lateinit file is initialized when the upload reads it.
     */
    var isImageChanged: Boolean = false
    /**
     * This must match the request code checked in onActivityResult.
     */
    val PICK_IMAGE_REQUEST = 1001
    lateinit var file: File
    private fun selectImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result for another request leaves the current photo and flags
        // untouched.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            val uri: Uri? = data?.data
            uri?.let {

                // The picked document is copied into the cache because the compression and upload
                // steps take a File, not a Uri.
                // A document that can't be read leaves the current image unchanged.
                file = createFileFromUri(it) ?: return@let // ConvertedFile
                // The preview is decoded from the full-size copy, not the compressed file.
                val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)

                // A timestamped name keeps each pick from overwriting an earlier compressed file
                // in the cache.
                val tempCompressedFile = File(cacheDir, "compressed_${System.currentTimeMillis()}.jpg")

                // When compression yields a file, it becomes the upload source. A null result
                // leaves file pointing at the uncompressed copy, so the upload still has something
                // to send.
                resizeAndCompressImage(applicationContext, file, tempCompressedFile, 200, 200, 80) { resultFile ->
                    if (resultFile != null) {
                        file = resultFile
                    }
                }

                binding.profileImage.setImageBitmap(originalBitmap)
                // Only set after a readable image was copied, which is what makes the submit path
                // upload a photo.
                isImageChanged = true
            }
        }
    }

    /**
     * This streams the document's bytes into a timestamped cache file and returns it, or null if
     * any read or write throws. The output stream is closed in finally on both outcomes, and a
     * failure opening it is thrown to the caller instead of returning null.
     */
    private fun createFileFromUri(uri: Uri): File? {
        val contentResolver = this.contentResolver
        val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
        val outputStream = FileOutputStream(file)
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val buffer = ByteArray(1024)
            var read: Int
            // A null input stream fails here and ends in the catch below
            while (inputStream?.read(buffer).also { read = it!! } != -1) {
                // Only the bytes actually read are written, so the last partial chunk isn't
                // padded. For example, a 2500-byte image is copied as 1024, 1024 and 452 bytes,
                // and then read returns -1.
                outputStream.write(buffer, 0, read)
            }
            inputStream?.close()
            return file

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            outputStream.close()
        }
    }

    /**
     * Gson serializes this as the request body for both endpoints. The fields are var so
     * profile_photo can be filled in after the upload returns a URL.
     */
    data class BasicRegistration(
        var name: String? = "",
        var mobile: String? = "",
        var profile_photo: String? = "",
    )
}
