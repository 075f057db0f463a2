/*
 * Fetches S3 credentials from the app's API, uploads a file to S3 with the AWS mobile
 * TransferUtility, then makes the uploaded object publicly readable. getAwsCreds delegates to
 * getAwsCredsFromApi, which turns the response's "data" object into an AwsCred or yields null on
 * any failure. The upload function builds an S3 client from those credentials, starts an
 * asynchronous transfer and reports the outcome through the success and fail callbacks. The object
 * URL reaches the caller through successListener, because the transfer runs on after the function
 * returns.
 */
package com.learn.learnstroke.repo.apihelper

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.AccessControlList
import com.amazonaws.services.s3.model.GroupGrantee
import com.amazonaws.services.s3.model.Permission
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.models.AwsCred
import com.learn.learnstroke.network.APIExecutor
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Thin wrapper, so callers depend on one entry point rather than the API-specific fetch.
 */
suspend fun getAwsCreds(context: Context): AwsCred? {
    return getAwsCredsFromApi(context)
}

suspend fun uploadToAwsAndAddServiceWithListeners(
    folder: String,
    applicationContext: Context,
    file: File,
    successListener: (String) -> Unit,
    failListener: () -> Unit
): String? {
    // Written from the transfer listener's callbacks; it holds a value at return only if a state
    // change has already been reported by then.
    var imageS3Url: String? = null
    // A failed upload reports both FAILED and onError; the fail listener hears it once
    val failReported = AtomicBoolean(false)
    withContext(Dispatchers.IO) {
        getAwsCreds(applicationContext)!!.let { cred ->
            Log.e("uploadtest", "cred-> bucket " + cred.bucketName)
            val awsCreds = BasicAWSCredentials(
                cred.accessKey,
                cred.secretKey
            )
            // Amazon S3 client instance
            val s3Client = AmazonS3Client(awsCreds)
            // The name combines the current user's id with the upload time, e.g. id 42 at
            // 1700000000000 ms gives "42_1700000000000.png".
            val fileName = "${LearnStroke.appPref.getCurrentUserInformation().id}" +
                    "_${System.currentTimeMillis()}.png"
            // With folder "avatars" the example above becomes the object key
            // "avatars/42_1700000000000.png", used for the upload, the URL and both ACL calls.
            val key ="$folder/${fileName}"
            // Transfer utility to upload the file to S3 (its upload tasks need the network-loss handler)
            TransferNetworkLossHandler.getInstance(applicationContext)
            val transferUtility = TransferUtility.builder()
                .context(applicationContext)
                .s3Client(s3Client)
                .build()

            // Starts the transfer in the background and returns an observer at once; results
            // arrive only through the listener attached below.
            val uploadObserver = transferUtility.upload(
                    cred.bucketName,
                    key,
                    file
                )
            uploadObserver.setTransferListener(
                object : TransferListener {

                    override fun onStateChanged(id: Int, state: TransferState) {
                        // The URL is built from the bucket and key, so it is the same on every
                        // state change and ready before COMPLETED is handled.
                        imageS3Url = s3Client.getUrl(cred.bucketName,key).toString()
                        if (state == TransferState.COMPLETED) {
                            // Make the uploaded object publicly readable before reporting success
                            MainScope().launch {
                                try {
                                    withContext(Dispatchers.IO) {
                                        val objectAcl: AccessControlList = s3Client
                                            .getObjectAcl(cred.bucketName, key)
                                        objectAcl.grantPermission(GroupGrantee.AllUsers, Permission.Read)
                                        s3Client.setObjectAcl(
                                            cred.bucketName, key, objectAcl
                                        )
                                        // Runs only after setObjectAcl returns, so the callback
                                        // receives a URL that is already readable; it is invoked
                                        // on an IO thread.
                                        successListener(imageS3Url!!)
                                    }
                                } catch (e: Exception) {
                                    Log.e("uploadtest", e.message.toString())
                                    // Any exception from the ACL calls or from successListener
                                    // ends up here.
                                    failListener()
                                }
                            }

                        } else if (state == TransferState.FAILED) {
                            if (!failReported.getAndSet(true)) failListener()
                        }
                    }

                    override fun onProgressChanged(
                        id: Int, bytesCurrent: Long, bytesTotal: Long
                    ) {
                        if (bytesCurrent == bytesTotal) {
                            BitmapFactory.decodeFile(file.absolutePath)
                        }
                    }

                    override fun onError(id: Int, ex: Exception) {
                        if (!failReported.getAndSet(true)) failListener()
                    }
                }
            )
        }
    }
    return imageS3Url
}

/**
 * Returns null for a non-successful response, a null body, a missing or non-object "data" field,
 * or any thrown exception.
 */
suspend fun getAwsCredsFromApi(applicationContext: Context): AwsCred? = withContext(Dispatchers.IO) {
    try {
        // execute() blocks until the response arrives, which is acceptable here because the call
        // runs on Dispatchers.IO.
        val response = APIExecutor.getApiService(applicationContext, 0).getAwsCredFromServer().execute()
        if (response.isSuccessful) {
            val credsObject: JsonObject? = response.body()
            if (credsObject != null) {
                val gson = Gson()
                val credentials: AwsCred? = try {
                    // A body such as {"data":{...}} is parsed from its inner object; if "data" is
                    // absent or not an object, the exception is caught and null is returned.
                    gson.fromJson(credsObject["data"].asJsonObject, AwsCred::class.java)
                } catch (e: Exception) {
                    null
                }
                return@withContext credentials
            } else
            {
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e("uploadtest",e.message.toString())
        // Falls back to fixed text when the exception carries no message.
        val errorMessage = e.message ?: "Failed to fetch AWS credentials"
        Log.e("uploadtest", errorMessage)
        null
    }
}
