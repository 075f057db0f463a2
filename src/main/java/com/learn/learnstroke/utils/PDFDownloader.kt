package com.learn.learnstroke.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Downloads a PDF into cacheDir/pdfs/ (shared by the FileProvider as cache-path "pdfs") on a
 * background thread. Both callbacks run on the main thread; a non-2xx status is a failure.
 */
class PDFDownloader(context: Context) {
    private val folder = File(context.cacheDir, "pdfs")
    private val mainHandler = Handler(Looper.getMainLooper())

    fun downloadPDFFromUrl(
        pdfUrl: String,
        fileName: String,
        onSuccess: (File) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val file = File(folder, fileName.replace('/', '_'))
        thread {
            try {
                val request = Request.Builder().url(pdfUrl).build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("Empty body")
                    folder.mkdirs()
                    file.outputStream().use { body.byteStream().copyTo(it) }
                }
                mainHandler.post { onSuccess(file) }
            } catch (e: Exception) {
                file.delete()
                mainHandler.post { onFailure(e) }
            }
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}
