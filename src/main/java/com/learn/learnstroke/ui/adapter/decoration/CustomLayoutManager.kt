package com.learn.learnstroke.ui.adapter.decoration

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.learn.learnstroke.R

/**
 * Places every adapter item in a fixed grid two cells wide. Each cell is sized from
 * R.dimen.item_width and R.dimen.item_height, and the grid scrolls within its edges both ways.
 */
class CustomLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {

    // How far the grid has been scrolled, in pixels; a new layout keeps it
    private var scrolledX = 0
    private var scrolledY = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Lays out every item, not just the visible ones. With a width of 100 and a height of 50, and
     * nothing scrolled yet, position 3 lands at x 100..200, y 50..100.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Detach all existing views
        detachAndScrapAttachedViews(recycler!!)

        // Item size from dimension resources
        val itemWidth = context.resources.getDimensionPixelSize(R.dimen.item_width)
        val itemHeight = context.resources.getDimensionPixelSize(R.dimen.item_height)

        // Lay items out two per row, shifted by the distance already scrolled
        var xOffset = -scrolledX
        var yOffset = -scrolledY

        val itemCount = itemCount
        // With zero items the loop never runs and the layout stays empty.
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)

            if (i == 0) {
                // First item starts the first row
                addView(view)
                // The measured size is not used: layoutDecorated below always applies the fixed
                // cell size.
                measureChildWithMargins(view, 0, 0)
                layoutDecorated(
                    view,
                    xOffset,
                    yOffset,
                    xOffset + itemWidth,
                    yOffset + itemHeight
                )
                xOffset += itemWidth
            } else if (i % 2 == 0) {
                // Every even position starts a new row
                xOffset = -scrolledX
                // Row r covers y from r * itemHeight to (r + 1) * itemHeight, so the content grows
                // downward and scrolls vertically.
                yOffset += itemHeight
                addView(view)
                measureChildWithMargins(view, 0, 0)
                layoutDecorated(
                    view,
                    xOffset,
                    yOffset,
                    xOffset + itemWidth,
                    yOffset + itemHeight
                )
                xOffset += itemWidth
            } else {
                // Odd positions continue the current row
                addView(view)
                measureChildWithMargins(view, 0, 0)
                layoutDecorated(
                    view,
                    xOffset,
                    yOffset,
                    xOffset + itemWidth,
                    yOffset + itemHeight
                )
                xOffset += itemWidth
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Shift all children by the scrolled distance, up to the grid's edges
        val contentWidth = context.resources.getDimensionPixelSize(R.dimen.item_width) * minOf(itemCount, 2)
        val consumed = (scrolledX + dx).coerceIn(0, maxOf(0, contentWidth - width)) - scrolledX
        scrolledX += consumed
        offsetChildrenHorizontal(-consumed)
        // Reporting only the distance consumed lets the view signal the edge.
        return consumed
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val contentHeight = context.resources.getDimensionPixelSize(R.dimen.item_height) * ((itemCount + 1) / 2)
        val consumed = (scrolledY + dy).coerceIn(0, maxOf(0, contentHeight - height)) - scrolledY
        scrolledY += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return true
    }
}
