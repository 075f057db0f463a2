/*
 * Swaps a WebView's fullscreen view in and out. onShowCustomView fills parent with the supplied
 * view and hides content, and onHideCustomView restores content and removes the view it stored.
 */
package com.learn.learnstroke.ui.player

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class FullScreenClient(
    private val parent: ViewGroup,
    private val content: ViewGroup
): WebChromeClient() {
    private var customView: View? = null
    private val matchParentLayout = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {

        customView = view
        view.layoutParams = matchParentLayout
        parent.addView(view)
        content.visibility = View.GONE
    }

    override fun onHideCustomView() {


        content.visibility = View.VISIBLE
        // A view is removed only if one was shown, so a hide with no earlier show just restores
        // content.
        customView?.let {
            parent.removeView(it)
            customView = null
        }
    }
}
