/*
 * Draws page indicator dots below a horizontally paged RecyclerView. getItemOffsets reserves room
 * under each item once there are two or more items. onDraw paints one outlined circle per item and
 * then fills the current page's dot and the next one in proportion to how far the first visible
 * page has scrolled out. A single Paint is reused and is switched between stroke and fill on each
 * draw.
 */
package com.milatro.app.ui.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagerIndicatorItemDecoration : RecyclerView.ItemDecoration() {

    private var dotSize = 0
    private var strokeWidth = 0
    private var dotSpacing = 0
    private var paddingBottom = 0
    private var bottomMargin = 0
    private var inactiveColor = 0
    private var activeColor = 0
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var interpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val totalItems = parent.adapter?.itemCount
        // The reserved space is dotSize plus paddingBottom, and only when there is more than one
        // item; a missing adapter or a single item gives 0.
        outRect.bottom = if (totalItems != null && totalItems > 1) dotSize + paddingBottom else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val totalItems = parent.adapter?.itemCount ?: 0

        // needs at least 2 items
        if (totalItems < 2) return

        // centered horizontal indicators
        val indicatorStrokeWidthTotal = totalItems * dotSize + (totalItems - 1) * dotSpacing
        // Example: 3 dots of size 10 with spacing 6 span 3*10+2*6=42, so on a parent 300 wide
        // startX is (300-42)*0.5=129.
        val startX = (parent.width - indicatorStrokeWidthTotal) * 0.5f
        // Dot centres sit dotSize plus bottomMargin above the parent's bottom edge.
        val indicatorPositionY = parent.height - dotSize.toFloat() - bottomMargin.toFloat()

        // Without a LinearLayoutManager, with no visible position, or with no view for that
        // position, nothing is drawn.
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val activePosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) return

        // find offset of active page (if the user is scrolling)
        val activeChild = linearLayoutManager.findViewByPosition(activePosition) ?: return
        // Example: a page 1000 wide whose left edge is at -250 gives fraction 0.25, which the
        // accelerate-decelerate curve maps to about 0.15.
        val scrolledDx = activeChild.left * -1
        val distance = activeChild.width.toFloat()
        val fraction = scrolledDx / distance
        val progress = interpolator.getInterpolation(fraction)

        // draw inactive diameters
        paint.color = inactiveColor
        paint.strokeWidth = strokeWidth.toFloat()
        paint.style = Paint.Style.STROKE
        // Outlines go from left to right, and each centre lies one dotSize plus dotSpacing after
        // the previous one.
        var start = startX
        for (i in 0 until totalItems) {
            canvas.drawCircle(start, indicatorPositionY, dotSize * 0.5f, paint)
            start += (dotSize + dotSpacing).toFloat()
        }

        // draw active diameters
        paint.color = activeColor
        paint.style = Paint.Style.FILL
        // The current dot's fill shrinks as progress grows, while the next dot's fill grows by the
        // same amount; at progress 0.5 both have half the full radius.
        val activeDotOffset = (startX + activePosition * (dotSize + dotSpacing))
        canvas.drawCircle(activeDotOffset, indicatorPositionY, dotSize * 0.5f * (1 - progress), paint)
        // The last page has no following dot to grow into.
        if (activePosition < totalItems - 1) {
            canvas.drawCircle(
                activeDotOffset + (dotSize + dotSpacing),
                indicatorPositionY,
                dotSize * 0.5f * progress,
                paint
            )
        }
    }

    companion object
}
