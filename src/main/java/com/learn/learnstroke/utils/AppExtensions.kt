package com.learn.learnstroke.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.learn.learnstroke.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun ImageView.setImageFromUrl(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_placeholder)
        .into(this)
}

/**
 * NEW_TASK lets an application context start the browser.
 */
fun openInBrowser(url: String, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

// Same JVM signature as the function above, so it needs its own JVM name.
@JvmName("openUrlInBrowser")
fun String.openInBrowser(context: Context) = openInBrowser(this, context)

fun openLink(context: Context, url: String) = openInBrowser(url, context)

fun shareApp(context: Context) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + context.packageName
        )
    }
    val chooser = Intent.createChooser(intent, "Share via")
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/**
 * Opens the store app, or the store web page when no app handles market:// links.
 */
fun openAppInPlayStore(context: Context, packageName: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        openInBrowser("https://play.google.com/store/apps/details?id=$packageName", context)
    }
}

/**
 * Parses ISO 8601 with an offset, e.g. "2026-12-18T10:15:30Z" or "2026-12-18T10:15:30+05:30".
 * Fractional seconds are dropped first. Returns null when the text does not parse.
 */
private fun String.parseIsoDate(): Date? {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
            .parse(this.trim().replace(Regex("(:\\d{2})\\.\\d+"), "$1"))
    } catch (e: Exception) {
        null
    }
}

/** "2026-12-18T10:15:30Z" becomes e.g. "18 Dec 2026, 10:15 AM" in the device's time zone. */
fun String.toCustomFormattedDate(): String {
    val date = parseIsoDate() ?: return this
    return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(date)
}

/** "2026-12-18T10:15:30Z" becomes e.g. "18 Dec, 10:15 AM" in the device's time zone. */
fun String.toCustomDateFormat(): String {
    val date = parseIsoDate() ?: return this
    return SimpleDateFormat("dd MMM, hh:mm a", Locale.US).format(date)
}

/** True when the date lies between now and one hour from now. */
fun String.isWithinOneHourFromNow(): Boolean {
    val time = parseIsoDate()?.time ?: return false
    val now = System.currentTimeMillis()
    return time in now..(now + 60 * 60 * 1000L)
}

/**
 * Scales the picture down (never up), keeping its aspect ratio, to fit maxWidth x maxHeight and
 * writes it to outFile as JPEG. Runs synchronously; the callback gets null on any failure.
 */
fun resizeAndCompressImage(
    context: Context, file: File, outFile: File,
    maxWidth: Int, maxHeight: Int, quality: Int,
    callback: (File?) -> Unit
) {
    val result = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(
            file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample }
        ) ?: throw IllegalArgumentException("Cannot decode ${file.name}")
        val ratio = minOf(
            1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height
        )
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * ratio).toInt()),
            maxOf(1, (bitmap.height * ratio).toInt()),
            true
        )
        FileOutputStream(outFile).use {
            if (!scaled.compress(Bitmap.CompressFormat.JPEG, quality, it)) {
                throw IllegalStateException("JPEG compression failed")
            }
        }
        if (scaled != bitmap) scaled.recycle()
        bitmap.recycle()
        outFile
    } catch (e: Exception) {
        null
    }
    callback(result)
}
