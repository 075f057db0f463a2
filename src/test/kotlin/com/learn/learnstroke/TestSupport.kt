package com.learn.learnstroke

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.learn.learnstroke.stubs.backend.BackendStub
import java.io.FileInputStream
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.robolectric.Shadows.shadowOf

/**
 * The stand-ins of stubs/ as the tests and the start run them: the backend (with S3 and the payment
 * gateway) on this machine's port 443, where the JVM's hosts file (pom.xml) sends the app's host names.
 */
object Stand {
    val backend: BackendStub by lazy {
        val keys = KeyStore.getInstance("PKCS12")
        val password = System.getProperty("stub.keystore.password").toCharArray()
        FileInputStream(System.getProperty("stub.keystore")).use { keys.load(it, password) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        BackendStub().also { it.start(443, tls) }
    }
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
