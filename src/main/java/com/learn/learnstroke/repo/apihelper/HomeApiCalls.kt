/*
 * Wraps the student home-screen HTTP requests. Each public method gets an API service from
 * APIExecutor, enqueues one asynchronous Retrofit call and passes the decoded result to a callback
 * supplied by the caller, once a response or failure arrives. Successful bodies are expected to
 * wrap their payload in a "data" member. List calls read "data.results" as a JSON array and turn
 * it into a typed ArrayList through Gson, while the two detail calls read "data" as a single
 * object. Parse errors inside the try blocks are logged and become an empty list or null instead
 * of being thrown, and the methods differ in whether HTTP errors yield null or an empty list.
 */
package com.learn.learnstroke.repo.apihelper

import android.content.Context
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.learn.learnstroke.models.Banner
import com.learn.learnstroke.models.Category
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.DFilter
import com.learn.learnstroke.models.FacultyProfile
import com.learn.learnstroke.models.LiveClass
import com.learn.learnstroke.models.Query
import com.learn.learnstroke.models.VideoClass
import com.learn.learnstroke.network.APIExecutor
import com.learn.learnstroke.utils.TAlert
import com.learn.learnstroke.utils.getErrorMessage
import com.learn.learnstroke.utils.reverseList
import com.learn.learnstroke.utils.showAlertPopup
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state besides its two constructor values. applicationContext is passed to APIExecutor
 * for every request. rootView only decides whether showError can display anything, so with the
 * default null, callers learn of errors solely from the null or empty value given to their
 * callback.
 */
class HomeApiCalls(val applicationContext: Context, val rootView: View? = null) {

    val TAG = "HomeApiCalls"

    /**
     * Shows msg in a "Sorry!" popup anchored to rootView. With no rootView it does nothing at all,
     * not even logging. Only getCoursesByCategory calls it.
     */
    fun showError(msg: String) {
        if (rootView != null) {
            applicationContext.showAlertPopup(
                TAlert("Sorry!", msg),
                rootView
            )
        }
    }


    /**
     * Results reach the callback after this method has returned. Parsed categories arrive on
     * success, an empty list if the body has the wrong shape, and null on an HTTP error, a network
     * failure or a successful response without a body.
     */
    fun getCourseCategories(callback: (arrayList: ArrayList<Category>?) -> Unit) {

        APIExecutor.getApiService(applicationContext, 0).getCourseCategories()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        // The safe call makes a successful but empty body yield null, the same
                        // value that HTTP errors yield, rather than an empty list.
                        val dataList = response.body()?.run {
                            val gson = Gson()
                            try {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // Category objects instead of plain maps. A bare ArrayList class
                                // would lose that type at runtime.
                                val type = object : TypeToken<ArrayList<Category>>() {}.type
                                // Given {"data":{"results":[{...},{...}]}}, this yields two
                                // Category items. If "data" is missing, get returns null and the
                                // following asJsonObject call throws. If "data" is an array,
                                // asJsonObject throws IllegalStateException. Both cases land in
                                // the catch below.
                                gson.fromJson<ArrayList<Category>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                // Returning an empty list here lets a caller tell a malformed body
                                // (empty) apart from a request that failed outright (null).
                                ArrayList<Category>()
                            }
                        }
                        callback.invoke(dataList)
                    } else {
                        callback.invoke(null)
                    }

                }

                // Covers connection errors, timeouts and cancelled calls. No popup is shown; only
                // the log and the null result report them.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }

    /**
     * Unlike the other list calls, every error path here hands the callback an empty list rather
     * than null. HTTP errors and network failures also trigger showError. A successful response
     * with no body still yields null, because of the safe call on body().
     */
    fun getCoursesByCategory(
        category: Category,
        callback: (arrayList: ArrayList<CourseItem>?) -> Unit
    ) {

        // The request path embeds category.id, so an id of 7 gives a path ending in
        // category/7/courses/.
        val url =
            "https://app.example/api/v1/student/category/${category.id}/courses/"

        APIExecutor.getApiService(applicationContext, 0).getCoursesByCategory(url)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {

                        // This outer try also wraps the callback invocation. If the callback
                        // itself throws, the catch below calls the callback a second time with an
                        // empty list and shows the popup.
                        try {
                            val dataList = response.body()?.run {
                                val gson = Gson()
                                try {
                                    val type = object : TypeToken<ArrayList<CourseItem>>() {}.type
                                    gson.fromJson<ArrayList<CourseItem>?>(
                                        this["data"].asJsonObject["results"].asJsonArray,
                                        type
                                    )
                                } catch (e: Exception) {
                                    // A malformed body is only logged: the callback gets an empty
                                    // list and no popup appears, unlike the HTTP-error branch.
                                    Log.e("HomeApiCalls", e.message.toString())
                                    arrayListOf<CourseItem>()
                                }
                            }
                            callback.invoke(dataList)
                        } catch (e: Exception) {
                            callback.invoke(arrayListOf())
                            showError("Couldn't load courses")
                        }
                    } else {
                        callback.invoke(arrayListOf())
                        showError("Couldn't load courses")
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    // If the throwable has no message, toString on the null value produces the
                    // text "null", and that text is what the popup shows. The popup is shown here
                    // before the callback runs, the reverse of the order in onResponse.
                    showError(t.message.toString())
                    callback.invoke(arrayListOf())
                }
            })
    }

    /**
     * Follows the same contract as getCourseCategories: parsed profiles, an empty list for a
     * malformed body, and null for HTTP errors, failures or a missing body.
     */
    fun getTeachersList(
        callback: (arrayList: ArrayList<FacultyProfile>?) -> Unit
    ) {

        APIExecutor.getApiService(applicationContext, 0).getTeachersList()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val dataList = response.body()?.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<FacultyProfile>>() {}.type
                                gson.fromJson<ArrayList<FacultyProfile>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<FacultyProfile>()
                            }
                        }
                        callback.invoke(dataList)
                    } else {
                        callback.invoke(null)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }

    /**
     * Same result contract as getCourseCategories, applied to Banner items read from data.results.
     */
    fun getBanners(
        callback: (arrayList: ArrayList<Banner>?) -> Unit
    ) {

        APIExecutor.getApiService(applicationContext, 0).getBanners()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val bannerList = response.body()?.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<Banner>>() {}.type
                                gson.fromJson<ArrayList<Banner>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<Banner>()
                            }
                        }
                        callback.invoke(bannerList)
                    } else {
                        callback.invoke(null)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }

    /**
     * Only courseItem.id is read from the argument. The callback receives a new CourseItem decoded
     * from the response, or null on any error, parse failure or missing body. There is no empty
     * fallback because the result is a single object.
     */
    fun getSingleCourseDetails(
        courseItem: CourseItem,
        callback: (courseItem: CourseItem?) -> Unit
    ) {


        val url =
            "https://app.example/api/v1/student/course/${courseItem.id}/"

        APIExecutor.getApiService(applicationContext, 0).getSingleCourseDetails(url)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        Log.e("askdja1", response.body().toString())
                        val mCourseItem = response.body()?.run {
                            val gson = Gson()
                            try {
                                // Decodes "data" directly as one object, with no "results" level.
                                // A missing or non-object "data" throws inside the try and becomes
                                // null.
                                gson.fromJson(this["data"].asJsonObject, CourseItem::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        }

                        callback.invoke(mCourseItem)
                    } else {
                        callback.invoke(null)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }


    /**
     * The type string is forwarded to the request only. The results follow the getCourseVideos
     * contract shared with the other list calls: parsed videos, an empty list for a malformed
     * body, and null otherwise.
     */
    fun getCourseVideos(
        courseItem: CourseItem, type: String,
        callback: (arrayList: ArrayList<VideoClass>?) -> Unit
    ) {


        val url =
            "https://app.example/api/v1/student/course/${courseItem.id}/classes/"
        Log.e(TAG, "get videos of -> ${courseItem.id}")

        // The two fixed numbers are sent unchanged on every call, so the caller controls only the
        // course id and the type string.
        APIExecutor.getApiService(applicationContext, 0).getSingleCourseVideos(
            url, type,
            0, 1000
        )
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e(TAG, "onResponse -> ${response.body()}")
                    if (response.isSuccessful) {
                        val dataList = response.body()?.run {
                            val gson = Gson()
                            try {
                                // Inside run, this local val shadows the String parameter named
                                // type. That parameter is therefore only used in the request
                                // above, not in the parsing.
                                val type = object : TypeToken<ArrayList<VideoClass>>() {}.type
                                gson.fromJson<ArrayList<VideoClass>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<VideoClass>()
                            }
                        }
                        callback.invoke(dataList)
                    } else {
                        callback.invoke(null)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }


    /**
     * Same contract as the other list calls, returning LiveClass items. It calls the
     * getLiveClasses overload that takes no limit.
     */
    fun getLiveClasses(
        callback: (arrayList: ArrayList<LiveClass>?) -> Unit
    ) {


        APIExecutor.getApiService(applicationContext, 0).getLiveClasses()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e(TAG, "onResponse -> ${response.body()}")
                    if (response.isSuccessful) {
                        val dataList = response.body()?.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<LiveClass>>() {}.type
                                gson.fromJson<ArrayList<LiveClass>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<LiveClass>()
                            }
                        }
                        callback.invoke(dataList)
                    } else {
                        callback.invoke(null)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }

    /**
     * Differs from getLiveClasses only in passing limit to the service overload. Parsing and the
     * null or empty outcomes are identical.
     */
    fun getLiveClassesWithLimit(
        limit: Int,
        callback: (arrayList: ArrayList<LiveClass>?) -> Unit
    ) {

        APIExecutor.getApiService(applicationContext, 0).getLiveClasses(limit)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e(TAG, "onResponse -> ${response.body()}")
                    if (response.isSuccessful) {
                        val dataList = response.body()?.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<LiveClass>>() {}.type
                                gson.fromJson<ArrayList<LiveClass>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<LiveClass>()
                            }
                        }
                        callback.invoke(dataList)
                    } else {
                        callback.invoke(null)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }


    /**
     * Only the two ids are used. A course id of 3 and a class id of 12 give a path ending in
     * course/3/class/12/. The callback gets a newly decoded VideoClass, or null on any failure.
     */
    fun getSingleVideoClass(
        courseItem: CourseItem, videoClass: VideoClass,
        callback: (videoClass: VideoClass?) -> Unit
    ) {


        val url =
            "https://app.example/api/v1/student/course/${courseItem.id}/class/${videoClass.id}/"
        Log.e("testttt", url)

        APIExecutor.getApiService(applicationContext, 0).getSingleVideoClass(url)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e("testttt", response.body().toString())
                    Log.e("testttt", response.code().toString())
                    if (response.isSuccessful) {

                        val mVideoClass = response.body()?.run {
                            val gson = Gson()
                            try {
                                gson.fromJson(this["data"].asJsonObject, VideoClass::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        callback.invoke(mVideoClass)
                    } else {
                        callback.invoke(null)
                        // Runs after the callback has already received null, so the error text is
                        // only logged and never reaches the caller.
                        Log.e("testttt", "Error message: ${response.getErrorMessage()}")
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    Log.e("testttt", t.message.toString())
                    callback.invoke(null)
                }
            })
    }


    /**
     * Both dFilter.search and dFilter.category must be non-null. Otherwise the !! operators throw
     * NullPointerException synchronously, before any request is queued and without the callback
     * ever being called.
     */
    fun getCoursesList(
        dFilter: DFilter,
        callback: (arrayList: ArrayList<CourseItem>?) -> Unit
    ) {

        APIExecutor.getApiService(applicationContext, 0).getCourses(
            dFilter.search!!,
            dFilter.category!!
        )
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e(TAG, "onResponse -> ${response.body()}")
                    if (response.isSuccessful) {
                        val courseItemsList = response.body()?.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<CourseItem>>() {}.type
                                gson.fromJson<ArrayList<CourseItem>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<CourseItem>()
                            }
                        }
                        callback.invoke(courseItemsList)
                    } else {
                        callback.invoke(null)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }

    /**
     * Here an HTTP error yields an empty list while a network failure yields null, so a caller can
     * tell an unreachable server from a rejected request. A successful response without a body
     * also yields null.
     */
    fun getPurchasedCoursesList(
        callback: (arrayList: ArrayList<CourseItem>?) -> Unit
    ) {

        APIExecutor.getApiService(applicationContext, 0).getPurchasedCourses()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e(TAG, "code -> ${response.code()}")
                    Log.e(TAG, "onResponse1 -> ${response.body()}")
                    if (response.isSuccessful) {
                        val courseItemsList = response.body()?.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<CourseItem>>() {}.type
                                gson.fromJson(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<CourseItem>()
                            }
                        }
                        callback.invoke(courseItemsList)
                    } else {
                        callback.invoke(arrayListOf())
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }

    /**
     * The applicationContext parameter shadows the property of the same name, and the request uses
     * the parameter. The callback always receives a CategoryData. Both fields are null on an HTTP
     * error, a network failure or a missing body, and both are non-null on success.
     */
    fun getCategoryForSpinner(
        applicationContext: Context,
        callback: (categoryData: CategoryData) -> Unit
    ) {
        Log.e("", "getDistrictsAndShowSpinner called")

        APIExecutor.getApiService(applicationContext, 0).getCourseCategories()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e("", response.body().toString())
                    if (response.isSuccessful) {
                        // A successful response with no body gets the all-null failure result.
                        val data = response.body() ?: return callback.invoke(CategoryData(null, null))
                        // Without a body the method has already returned at the line above, so
                        // data is non-null here and the parsing mirrors getCourseCategories.
                        val dataList = data.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<Category>>() {}.type
                                gson.fromJson<ArrayList<Category>?>(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<Category>()
                            }
                        }

                        // The list returned by reverseList is used for both outputs below. This
                        // keeps the spinner labels and the Category objects in the same order.
                        val reversedList = dataList.reverseList()

                        // A placeholder label is placed before the category names. For two
                        // categories named "art" and "Music", the result is ["Select Category",
                        // "Art", "Music"]. A malformed body gives an array holding only the
                        // placeholder.
                        val strings = (listOf("Select Category") +
                                reversedList.map {
                                    // Every category needs a non-null name. A null name makes !!
                                    // throw NullPointerException inside onResponse, outside the
                                    // try, and the callback is then never called. Only a lowercase
                                    // first letter is changed: "science" becomes "Science", while
                                    // "Math" and "9th" stay as they are.
                                    it.name!!.replaceFirstChar { c ->
                                        if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
                                    }
                                }).toTypedArray()


                        // Because of the leading placeholder, the label at spinner position i+1
                        // belongs to catList[i]. Position 0 has no matching category.
                        callback.invoke(CategoryData(strings, reversedList))
                    } else {
                        callback.invoke(CategoryData(null, null))
                    }


                }

                // Maps every transport failure to the same all-null CategoryData used for HTTP
                // errors, so callers check the fields rather than the cause.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    Log.e("", t.message.toString())
                    callback.invoke(CategoryData(null, null))
                }
            })
    }

    /**
     * Same outcome split as getPurchasedCoursesList. Parsed queries or an empty list come back on
     * a successful response, an empty list on an HTTP error, and null on a network failure or a
     * missing body.
     */
    fun getQueriesList(
        callback: (arrayList: ArrayList<Query>?) -> Unit
    ) {

        APIExecutor.getApiService(applicationContext, 0).getQueries()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    Log.e(TAG, "onResponse -> ${response.body()}")
                    if (response.isSuccessful) {
                        val queriesList = response.body()?.run {
                            val gson = Gson()
                            try {
                                val type = object : TypeToken<ArrayList<Query>>() {}.type
                                gson.fromJson(
                                    this["data"].asJsonObject["results"].asJsonArray,
                                    type
                                )
                            } catch (e: Exception) {
                                Log.e("HomeApiCalls", e.message.toString())
                                ArrayList<Query>()
                            }
                        }
                        callback.invoke(queriesList)
                    } else {
                        callback.invoke(arrayListOf())
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(TAG, t.message.toString())
                    callback.invoke(null)
                }
            })
    }


    /**
     * The result of getCategoryForSpinner. The two fields are either both null or both set. When
     * set, categoryArray is one entry longer than catList because of the placeholder at index 0.
     */
    data class CategoryData(
        val categoryArray: Array<String>?,
        val catList: ArrayList<Category>?
    )
}
