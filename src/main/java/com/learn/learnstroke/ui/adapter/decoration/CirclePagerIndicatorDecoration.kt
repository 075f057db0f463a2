/*
 * onDrawOver paints the dots, and getItemOffsets adds the space for them. Both use
 * indicatorHeight, so changing it moves the dots and the space together. Sizes are in dp and are
 * converted to pixels once, at construction.
 */
package com.learn.learnstroke.ui.adapter.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item, centred under the list; the first visible item's dot is white and the
 * others translucent white. Room for the dots is added below every item.
 */
class CirclePagerIndicatorDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * Without a context, the system resources supply the density, so sizes still scale.
     */
    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val radius = 3 * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        if (count <= 1) return
        // With density 2 and 3 items, the radius is 6 and the spacing 16, so totalWidth is 36 + 32
        // = 68. On a 1080 px list, x starts at (1080 - 68) / 2 + 6 = 512, and the centres fall at
        // 512, 540 and 568, with 540 in the middle.
        val totalWidth = radius * 2 * count + spacing * (count - 1)
        var x = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - indicatorHeight / 2f
        // A layout manager that isn't linear, or no visible item, gives NO_POSITION, which matches
        // no index, so every dot is translucent.
        val active = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        for (i in 0 until count) {
            paint.color = if (i == active) Color.WHITE else 0x66FFFFFF
            c.drawCircle(x, y, radius, paint)
            x += radius * 2 + spacing
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }
}
