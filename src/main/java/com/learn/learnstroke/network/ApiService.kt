/*
 * Declares the Retrofit endpoints the app calls, each returning a Call of a raw Gson JsonObject so
 * callers pick fields out themselves. Fixed paths resolve against APP_BASE_URL. Methods taking
 * @Url replace that path with an address the caller builds at runtime, which may be full or
 * relative. Nullable @Query arguments are left out of the URL when null, so search and filter
 * values are optional.
 */
package com.learn.learnstroke.network

import com.google.gson.JsonObject
import com.learn.learnstroke.models.EnrollmentData
import com.learn.learnstroke.models.LoginModel
import com.learn.learnstroke.ui.auth.SignupActivity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @POST("auth/google/register/")
    fun authGoogleRegister(
        @Body data: LoginModel
    ): Call<JsonObject>

    @POST("auth/google/login/")
    fun googleLogin(
        @Body data: LoginModel
    ): Call<JsonObject>

    @POST
    fun googleLoginReedio(
        @Url fullUrl: String,
        @Body data: LoginModel
    ): Call<JsonObject>

    /**
     * Registration uses PUT, while updateMyProfile sends the same BasicRegistration type with
     * PATCH.
     */
    @PUT("auth/basic/register/")
    fun authUserRegister(
        @Body data: SignupActivity.BasicRegistration
    ): Call<JsonObject>

    @GET("auth/aws/creds/")
    fun getAwsCredFromServer(
    ): Call<JsonObject>


    @GET("student/teachers/")
    fun getTeachersList(
    ): Call<JsonObject>

    @GET("student/categories/")
    fun getCourseCategories(

    ): Call<JsonObject>

    /**
     * For example, search "yoga" with null category and district gives
     * business/businesses/?search=yoga.
     */
    @GET("business/businesses/")
    fun getBusinessList(
        @Query("search") search: String?,
        @Query("category") category: String?,
        @Query("district") district: String?,
    ): Call<JsonObject>

    @GET
    fun getServicesList(
        @Url fullUrl: String,
    ): Call<JsonObject>

    @DELETE
    fun deleteBusinessMyService(
        @Url fullUrl: String,
    ): Call<JsonObject>

    @GET("student/courses/")
    fun getCourses(
        @Query("search") search: String?,
        @Query("category") category: String?
    ): Call<JsonObject>

    @PATCH("student/profile/")
    fun updateMyProfile(
        @Body data: SignupActivity.BasicRegistration
    ): Call<JsonObject>


    @GET
    fun getSingleCourseDetails(
        @Url url: String?,
    ): Call<JsonObject>

    /**
     * The type, offset and limit pairs are appended after any query already in url, so pages are
     * fetched by stepping offset by limit.
     */
    @GET
    fun getSingleCourseVideos(
        @Url url: String?,
        @Query("type") type: String,
        @Query("offset") offset:Int,
        @Query("limit") limit:Int
    ): Call<JsonObject>


    @GET
    fun getCoursesByCategory(
        @Url url: String?
    ): Call<JsonObject>


    @GET
    fun getSingleVideoClass(
        @Url url: String?
    ): Call<JsonObject>

    @GET("business/business/offers/")
    fun getBusinessListOffers(
        @Query("category") categoryid: String
    ): Call<JsonObject>

    @POST("student/enrollments/")
    fun enrollCourse(
        @Body data: EnrollmentData
    ): Call<JsonObject>


    @GET("student/purchased-courses/")
    fun getPurchasedCourses(
    ): Call<JsonObject>

    @GET("student/banners/")
    fun getBanners(
    ): Call<JsonObject>


    @POST("student/query/")
    fun postQuery(
        @Body data: com.learn.learnstroke.models.Query
    ): Call<JsonObject>

    @GET("student/query/")
    fun getQueries(
    ): Call<JsonObject>

    @GET("student/live-classes/")
    fun getLiveClasses(
    ): Call<JsonObject>

    /**
     * Overload of the call above that adds a limit query, such as limit=3 giving
     * student/live-classes/?limit=3.
     */
    @GET("student/live-classes/")
    fun getLiveClasses(
        @Query("limit") limit: Int
    ): Call<JsonObject>

    companion object{
        // Must keep its trailing slash, since APIExecutor uses it as the Retrofit base URL.
        const val APP_BASE_URL = "https://m.edu-platform.example/api_app/api/v1/"
        const val APP_URL_ROOT = "https://m.edu-platform.example"
        const val TYPE_API_REQ_PRODUCTS = 0
        const val TYPE_API_REQ_ROUTES = 2
        const val TYPE_API_REQ_DISTRIBUTOR = 3
        const val TYPE_API_REQ_SHOPS = 4
        const val TYPE_API_REQ_REMARKS = 5

        // PRIVACY_URL, TERMS_URL and ABOUT_US are built from this value once, when the companion
        // is first initialised, so changing URL_MAIN afterwards does not change them.
        var URL_MAIN = "https://edu-platform.example"

        var PRIVACY_URL = "$URL_MAIN/privacy.html"
        var TERMS_URL = "$URL_MAIN/terms.html"
        var ABOUT_US = "$URL_MAIN/about.html"
        var CONTACT_US_EMAIL_SALES = "help@edu-platform.example"
        var WHATSAPP_NUMBER = "910000000000"
    }
}
