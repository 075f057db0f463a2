/*
 * Extension functions that give the user feedback: a short toast, a bottom popup filled from a
 * TAlert, and two AlertDialog confirmations that hand the positive choice to a callback. The popup
 * dims the caller's root view while it is up. It restores full opacity on every dismissal, or when
 * building the popup throws. Whether the screen closes depends on two flags: the exit argument,
 * checked by the close button, and the TAlert's own exit, checked on any dismissal. Both finish
 * paths cast this Context to AppCompatActivity.
 */
package com.learn.learnstroke.utils

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.learn.learnstroke.R

fun Context.toastDebug(msg: String) {
}

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showAlertPopup(tAlert: TAlert, rootView: View, exit: Boolean? = false) {
    try {
        // Dimming happens first so the catch at the end can undo it if any later step throws, for
        // example a null subtitle at the subtitle check.
        rootView.alpha = 0.9f
        val layoutInflater =
            this.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_alert, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Set popup window properties
        popupWindow.animationStyle = R.style.popup_window_animation
        popupWindow.isFocusable = true
        // Together with isFocusable, this lets a touch outside the popup or the back key dismiss
        // it, which also runs the dismiss listener below.
        popupWindow.isOutsideTouchable = true


        val imgAlert = popupView.findViewById<ImageView>(R.id.imgAlert)
        val tvAlertMessage = popupView.findViewById<TextView>(R.id.tvAlertMessage)
        val tvAlertSubMessage = popupView.findViewById<TextView>(R.id.tvAlertSubMessage)
        val btnClose = popupView.findViewById<Button>(R.id.btnClose)
        // An icon of 0 keeps whatever image the layout declares.
        if (tAlert.icon != 0) {
            imgAlert.setImageResource(tAlert.icon!!)
        }
        tvAlertMessage.text=tAlert.title
        if (tAlert.subtitle!!.isNotEmpty()){
            tvAlertSubMessage.text=tAlert.subtitle
            tvAlertSubMessage.show()
        }else{
            tvAlertSubMessage.hide()
        }

        btnClose.setOnClickListener{
            // The popup is dismissed before the activity is finished. The cast requires this
            // Context to be an AppCompatActivity.
            if (exit == true) {
                popupWindow.dismiss()
                (this as AppCompatActivity).finish()
            } else {
                popupWindow.dismiss()
                rootView.alpha = 1.0f
            }
        }
        // Runs on every dismissal, including the close button. So with exit false but tAlert.exit
        // true, the close button still finishes the activity.
        popupWindow.setOnDismissListener {
            rootView.alpha = 1.0f
            if (tAlert.exit == true) {
                try {
                    (this as AppCompatActivity).finish()
                } catch (e: Exception) {
                    Log.e("instamojo" + "handleUpi", e.message.toString())
                }
            }
        }

        // Show the popup window at the bottom of the root view
        popupWindow.showAtLocation(
            rootView,
            Gravity.BOTTOM,
            0,
            0
        )
    } catch (e: Exception) {
        rootView.alpha = 1.0f
    }
}

fun AppCompatActivity.showDeleteConfirmationDialog(
    title: String,
    message: String,
    onRemoveClicked: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)

    // AlertDialog closes itself after either button is pressed; the null Cancel listener just
    // closes it.
    builder.setPositiveButton("Remove") { _, _ ->
        onRemoveClicked()
    }

    builder.setNegativeButton("Cancel", null)

    val dialog = builder.create()
    dialog.show()
}

fun AppCompatActivity.showConfirmationDialog(
    title: String,
    message: String,
    positiveButtonText: String, negativeButtonText: String,
    onPositiveClick: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)

    builder.setPositiveButton(positiveButtonText) { dialog, _ ->

        onPositiveClick.invoke()

    }

    builder.setNegativeButton(
        negativeButtonText
    ) { dialog, _ ->
        dialog.dismiss()
    }

    val alertDialog = builder.create()
    alertDialog.show()
}
