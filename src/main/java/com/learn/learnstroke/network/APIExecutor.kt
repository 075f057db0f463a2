/*
 * Builds a Retrofit ApiService on each call, backed by a new OkHttpClient with a 10 MB disk cache
 * in the app cache directory, one interceptor and 180-second read and write timeouts. Each call
 * refreshes the shared accessToken from the stored user session and resets BASE_URL, so these
 * fields hold whatever the latest call set. The interceptor logs each request and sets a JSON
 * content type. Unless type is -1, it also adds the bearer token. On a 401 reply it marks the
 * token as expired and logs the user out, yet still returns the reply to the caller. A lenient
 * Gson converter is registered before a scalars converter, and calls may also be adapted to RxJava
 * 2 types.
 */
package com.learn.learnstroke.network

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import com.learn.learnstroke.app.LearnStroke
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object APIExecutor {

    /**
     * Seconds, applied to both the read and the write timeout; the connect timeout keeps the
     * OkHttp default.
     */
    private const val NETWORK_CALL_TIMEOUT = 180
    private const val CACHE_SIZE: Long = 10 * 1024 * 1024 // 10 MB
    /**
     * The interceptor reads this field when each request is sent, not when the client is built, so
     * a later getApiService call also changes the header sent by clients built earlier.
     */
    var accessToken: String = ""
    var BASE_URL: String = ""
    var headerdata: String = ""
    var headerName: String = ""

    /**
     * Passing type -1 leaves out the Authorization header; any other value, including zero, adds
     * it.
     */
    fun getApiService(
        applicationContext: Context,
        type: Int,
    ): ApiService {
        val okHttpCacheDirectory = applicationContext.cacheDir

        // for token based
        accessToken = "Bearer " + LearnStroke.appPref.getUserSession().tokenAccess

        // Retrofit needs this base to end in a slash so that relative paths such as
        // "student/courses/" are appended to it.
        BASE_URL = ApiService.APP_BASE_URL
        // Lenient mode lets Gson accept slightly malformed JSON from the server instead of
        // failing.
        val gson = GsonBuilder().setLenient().create()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .cache(Cache(okHttpCacheDirectory, CACHE_SIZE))
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val request: Request = chain.request()

                            val method = request.method
                            val url: HttpUrl = request.url
                            val requestBody = request.body

                            Log.e("AuthActivity", "method-> " + method)
                            Log.e("AuthActivity", "url-> " + url)
                            Log.e("AuthActivity", "requestBody-> " + requestBody)

                            // type -1 sends the request without the Authorization header
                            val builder = if (type == -1) {
                                // header() replaces any header of the same name, so a Content-Type
                                // set by the call is overwritten.
                                request.newBuilder()
                                    .header("Content-Type", "application/json")
                                    .method(request.method, request.body)
                            } else {
                                request.newBuilder()
                                    .header("Authorization", accessToken)
                                    .header("Content-Type", "application/json")
                                    .method(request.method, request.body)
                            }

                            // Only the rebuilt request is sent; the original one from the chain is
                            // dropped.
                            val response = chain.proceed(builder.build())
                            if (response.code == 401) {
                                // Token expired: flag it and log the user out
                                LearnStroke.appPref.putBoolean("token_expired",true)
                                // Runs on the OkHttp thread that made the call, before the caller
                                // sees the 401 response.
                                LearnStroke.appPref.logoutUser(applicationContext)
                                Log.e("AuthActivity", "Received 401 Unauthorized")
                            }
                            return response
                        }
                    })
                    .readTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS).build()
            )
            .addConverterFactory(
                GsonConverterFactory
                    .create(gson)
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

}
