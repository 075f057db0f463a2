package com.learn.learnstroke

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.models.User
import com.learn.learnstroke.models.UserSession
import com.learn.learnstroke.stubs.backend.BackendStub
import com.learn.learnstroke.ui.SplashScreen
import com.learn.learnstroke.ui.auth.LoginWithGoogleActivity
import java.io.FileInputStream
import java.net.InetAddress
import java.util.concurrent.Executor
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The stand-ins of stubs/ as the tests and the start run them: the backend (with S3 and the payment
 * gateway) on port 443 of the address where the JVM's hosts file (pom.xml) sends the app's host names.
 */
object Stand {
    val backend: BackendStub by lazy {
        val keys = KeyStore.getInstance("PKCS12")
        val password = System.getProperty("stub.keystore.password").toCharArray()
        FileInputStream(System.getProperty("stub.keystore")).use { keys.load(it, password) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        BackendStub().also { it.start(443, tls, InetAddress.getByName("app.example").hostAddress) }
    }

    private val http = OkHttpClient()

    private fun call(path: String, method: String, body: JsonObject, token: String? = null): JsonObject {
        val request = Request.Builder().url("https://app.example/api/v1/$path")
            .method(method, body.toString().toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Enrolls the user of [token] in course [courseId], as a paid purchase does; returns the HTTP status. */
    fun enroll(token: String, courseId: Int): Int = http.newCall(Request.Builder()
        .url("https://app.example/api/v1/student/enrollments/").header("Authorization", "Bearer $token")
        .post("""{"course": $courseId, "payment_status": "paid", "amount": "1500.00"}""".toRequestBody("application/json".toMediaType()))
        .build()).execute().use { it.code }

    /**
     * A user registered with the backend (with [name] on the profile unless null) and signed in on the
     * device, as the login screen leaves it.
     */
    fun signIn(email: String, name: String? = "Asha", mobile: String = "9876543210"): UserSession {
        backend
        val login = JsonObject().apply { addProperty("email", email); addProperty("token", backend.issueIdToken(email)) }
        val access = call("auth/google/register/", "POST", login)["data"].asJsonObject["access"].asString
        val user = if (name == null) User(email = email) else Gson().fromJson(call("auth/basic/register/", "PUT",
            JsonObject().apply { addProperty("name", name); addProperty("mobile", mobile); addProperty("profile_photo", "") },
            access)["data"], User::class.java).also { it.email = email }
        return UserSession(access, "", "", email).also {
            LearnStroke.appPref.saveUserSession(it)
            LearnStroke.appPref.saveCurrentUserInformation(user)
        }
    }
}

/**
 * On a device Retrofit hands its callbacks to the main thread (it knows Android by java.vm.name
 * "Dalvik"); under Robolectric this shadow (robolectric.properties) does the same.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class RetrofitOnMainThread {
    @Implementation
    fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}

/** Runs the main looper, as the device would, until [done] holds. */
fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The visible texts of a screen, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Prints the screen in front, as the README's start shows it. */
fun printScreen(activity: Activity) {
    println("Screen: ${activity.javaClass.simpleName}")
    visibleTexts(activity.window.decorView).forEach { println("  $it") }
}

/** Starts the app from its launcher, lets the splash end, and returns the screen it opens. */
fun startApp(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val splash = Robolectric.buildActivity(SplashScreen::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    shadowOf(splash.binding.videoView).onCompletionListener.onCompletion(MediaPlayer())
    val login = Robolectric.buildActivity(LoginWithGoogleActivity::class.java, shadowOf(splash).nextStartedActivity)
        .setup().get()
    return if (login.isFinishing) open(shadowOf(login).nextStartedActivity) else login
}

/** Hands [url] to [web]'s WebViewClient as the browser does when a page navigates; true when the app cancels it. */
fun navigate(web: WebView, url: String, redirect: Boolean = false): Boolean =
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** Runs [block] while the backend refuses the requests that match [rules] (BackendStub.refusals). */
fun <T> refusing(vararg rules: Pair<String, Int>, block: () -> T): T {
    Stand.backend.refusals.putAll(rules)
    Stand.backend.refused.set(0)
    try {
        return block()
    } finally {
        Stand.backend.refusals.clear()
    }
}
