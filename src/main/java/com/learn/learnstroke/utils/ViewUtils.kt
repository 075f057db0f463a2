package com.learn.learnstroke.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

fun ImageView.setTint(colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    // SRC_IN paints the color only where the drawable is opaque, so the shape is kept.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)

}

fun TextView.setTextColorResource(colorResId: Int) {
    val color = ContextCompat.getColor(context, colorResId)
    setTextColor(color)
}

@BindingAdapter("android:layout_height")
fun View.setHeight(heightPixels: Int) {
    val layoutParams = layoutParams
    layoutParams.height = heightPixels
    // Only reassigning layoutParams requests a new layout. Changing the fields alone does not.
    this.layoutParams = layoutParams
}

fun RecyclerView.isEmpty(): Boolean {
    val adapter = this.adapter
    // A missing adapter maps to -1, so only an attached adapter with zero items counts as empty.
    val len = adapter?.itemCount ?: -1
    return len == 0
}

@SuppressLint("ClickableViewAccessibility")
fun View.adjustLayoutAndScrollOnKeyboardVisibility() {
    val parentLayout = this.parent as ViewGroup
    // These are the view's own layout params, not a copy. Both branches below change them in
    // place.
    val originalLayoutParams = this.layoutParams
    // This listener runs after every layout pass and is never removed. A visible frame shorter
    // than the root view is treated as the keyboard being shown.
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            this@adjustLayoutAndScrollOnKeyboardVisibility.getWindowVisibleDisplayFrame(r)
            val screenHeight =
                this@adjustLayoutAndScrollOnKeyboardVisibility.rootView.height
            val visibleHeight = r.bottom - r.top
            if (visibleHeight < screenHeight) {
                // Heights are in pixels. For example, a visible height of 1200 gives a view height
                // of 1100.
                originalLayoutParams.height = visibleHeight - 100 // Decrease height by 100
                parentLayout.updateViewLayout(
                    this@adjustLayoutAndScrollOnKeyboardVisibility,
                    originalLayoutParams
                )
                Log.e("alkdjf", "show")
            } else if (originalLayoutParams.height != screenHeight) {
                // Requested only when the height changes, or every layout pass would ask for another
                originalLayoutParams.height = screenHeight
                parentLayout.updateViewLayout(
                    this@adjustLayoutAndScrollOnKeyboardVisibility,
                    originalLayoutParams
                )
                Log.e("alkdjf", "hide ")
            }
        }
    })
}

@BindingAdapter("layout_width", "layout_height")
fun View.setDimensionsInDp(widthDp: Float, heightDp: Float) {
    // Convert dp to pixels
    val scale = this.context.resources.displayMetrics.density
    // toInt() truncates. For example, 15 dp at density 1.5 gives 22.5, which becomes 22 px.
    val widthPx = (widthDp * scale).toInt()
    val heightPx = (heightDp * scale).toInt()

    // Set width and height
    val layoutParams =
        this.layoutParams

    // Apply width and height if provided
    if (widthDp != 0f) {
        layoutParams.width = widthPx
    }
    if (heightDp != 0f) {
        layoutParams.height = heightPx
    }
    this.layoutParams = layoutParams
}

@BindingAdapter("maxCharacters", "setTextWithMaxCharecter")
fun TextView.setTextWithMaxCharacters(maxCharacters: Int, text: String) {
    // The result can be up to maxCharacters + 3 characters long. For example, "hello world" with 5
    // gives "hello...". A negative maxCharacters makes substring throw.
    val truncatedText = if (text.length > maxCharacters) {
        text.substring(0, maxCharacters) + "..."
    } else {
        text
    }
    this.text = truncatedText
}

fun View.changeBg(drawable: Int,context:Context) {
    background = ContextCompat.getDrawable(context,drawable)
}



@SuppressLint("UseCompatLoadingForDrawables")
@BindingAdapter("setBackgroundResource")
fun View.setBackgroundFromDrawable(drawableRes: Int) {
    background = resources.getDrawable(drawableRes)
}



fun getParams(left: Int, top: Int, right: Int, bottom: Int): RelativeLayout.LayoutParams {
    // Set margins in pixels

    // Create layout parameters with margins
    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    // Margins are in pixels, so callers must convert dp first.
    params.setMargins(left, top, right, bottom)
    return params
}

fun RelativeLayout.setWidthInDp(widthDp: Int, context: Context) {
    // Convert dp to pixels
    val widthInPx = (widthDp * context.resources.displayMetrics.density).toInt()

    // Get the layout parameters of the RelativeLayout
    val layoutParams = layoutParams

    // Set the width in pixels
    layoutParams.width = widthInPx

    // Apply the updated layout parameters to the RelativeLayout
    setLayoutParams(layoutParams)
}

fun RelativeLayout.setWidth(width: Int) {
    // Get the layout parameters of the RelativeLayout
    val layoutParams = layoutParams

    // Set the width in pixels
    layoutParams.width = width

    // Apply the updated layout parameters to the RelativeLayout
    setLayoutParams(layoutParams)
}

fun RelativeLayout.setWidthToHalfOfCurrentWidth() {
    // Get the current width of the RelativeLayout
    val currentWidth = width

    // Calculate half of the current width
    val halfCurrentWidth = currentWidth / 2

    // Get the layout parameters of the RelativeLayout
    val layoutParams = layoutParams

    // Set the width to half of the current width
    layoutParams.width = halfCurrentWidth

    // Apply the updated layout parameters to the RelativeLayout
    setLayoutParams(layoutParams)
}

fun dpToPx(dp: Int, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // Truncates like the other dp conversions. For example, 10 dp at density 2.75 gives 27 px.
    return (dp * scale).toInt()
}

fun getDensityPixel(size: Int, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (size * scale).toInt()
}

@Suppress("DEPRECATION")
@BindingAdapter("setStartPadding")
fun View.addStartPadding(paddingStart: Int) {
    // Relative padding swaps start and end in right-to-left layouts.
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

@Suppress("DEPRECATION")
@BindingAdapter("setEndPadding")
fun View.addEndPadding(paddingEnd: Int) {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

@BindingAdapter("setStartMargin")
fun View.addStartMargin(marginStart: Int) {
    // This throws ClassCastException if the parent's layout params do not extend
    // MarginLayoutParams.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = marginStart
    this.layoutParams = layoutParams
}

@BindingAdapter("setEndMargin")
fun View.addRightMargin(rightMargin: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    // This sets the physical right margin, which stays on the right in right-to-left layouts.
    layoutParams.rightMargin = rightMargin
    this.layoutParams = layoutParams
}

fun View.addEndMargin(rightMargin: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.rightMargin = rightMargin
    this.layoutParams = layoutParams
}

@BindingAdapter("setBottomMargin")
fun View.addBottomMargin(marginBottom: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = marginBottom
    this.layoutParams = layoutParams
}

/**
 * Changes the visibility of [View] to [View.GONE]
 * **/
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * Changes the visibility of [View] to [View.VISIBLE]
 * **/
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Hides the view with animation
 *
 * @param duration the duration of the animation
 */
fun View.hideWithAnimation(duration: Long = 500L) {
    val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
    alphaAnimation.duration = duration
    alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        // The alpha animation does not keep its end state, so the view is made INVISIBLE to stay
        // hidden. Unlike hide(), it keeps its layout space.
        override fun onAnimationEnd(finishedAnimation: Animation) {
            visibility = View.INVISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    startAnimation(alphaAnimation)
}

/**
 * Shows the view with animation
 *
 * @param duration the duration of the animation
 */
fun View.showWithAnimation(duration: Long = 500L) {
    val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
    alphaAnimation.duration = duration
    alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(finishedAnimation: Animation) {
            // Visibility is set only once the fade has finished.
            visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    startAnimation(alphaAnimation)
}
