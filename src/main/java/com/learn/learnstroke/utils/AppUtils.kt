/*
 * Helpers that validate URL strings, bind a category list to a Spinner, and hand a PDF file or a
 * phone number to another app through ACTION_VIEW intents. The intent helpers add
 * FLAG_ACTIVITY_NEW_TASK so they can be started from an application context.
 */
package com.learn.learnstroke.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.core.content.FileProvider
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.models.Category
import java.io.File
import java.util.regex.Pattern

fun String.isValidUrl(): Boolean {
    // Accepts only http, https or ftp, then a host of letters, digits, dots and hyphens, an
    // optional numeric port and an optional path starting with a slash; a bare host without a
    // scheme fails.
    val URL_REGEX = "^(https?|ftp)://[A-Za-z0-9.-]+(:[0-9]+)?(/.*)?$"
    val pattern = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

fun File.openPDFFile(applicationContext: Context) {
    // Throws IllegalArgumentException if the file lies outside the paths configured for this
    // provider authority; that happens before the try, so the caller sees it.
    val uri = FileProvider.getUriForFile(
        applicationContext,
        LearnStroke.FILE_PROVIDER,
        this
    )
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)// Add the new task flag
    intent.setDataAndType(uri, "application/pdf")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        applicationContext.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Instruct the user to install a PDF reader
        Toast.makeText(applicationContext, "No PDF viewer app found.", Toast.LENGTH_SHORT).show()
    }
}

fun Spinner.showCategorySpinner(
    context: Context,
    catArray: Array<String>,
    catList: ArrayList<Category>,
    callBackSelected: (Category) -> Unit
) {
    var selectedCategory = Category(0, "", "")
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, catArray)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    this.adapter = adapter
    this.prompt = "Select District"

    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Position 0 is treated as a placeholder row with no Category, so array index n maps
            // to catList[n - 1]; for example, position 3 returns catList[2].
            if (position != 0) {
                selectedCategory = catList[position - 1]
                callBackSelected.invoke(selectedCategory)
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // Runs once at setup, before any user choice, so it searches for the initial Category's name;
    // indexOfFirstMatch returns -1 when nothing matches.
    val setIndex = catArray.indexOfFirstMatch(selectedCategory.name!!)
    this.setSelection(setIndex)
}

fun openWhatsAppWithNumber(phoneNumber: String,applicationContext: Context) {
    val formattedPhoneNumber = if (!phoneNumber.startsWith("+")) "+$phoneNumber" else phoneNumber
    val whatsappUri = Uri.parse("https://wa.me/$formattedPhoneNumber")

    val packageNames = listOf("com.whatsapp", "com.whatsapp.w4b")

    // Packages are tried in list order and only the first one that resolves is started; if neither
    // is installed, nothing happens and no error is shown.
    for (packageName in packageNames) {
        val intent = Intent(Intent.ACTION_VIEW, whatsappUri)
        // Needed when the caller passes an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage(packageName)
        if (intent.resolveActivity(applicationContext.packageManager) != null) {
            applicationContext.startActivity(intent)
            break
        }
    }
}
