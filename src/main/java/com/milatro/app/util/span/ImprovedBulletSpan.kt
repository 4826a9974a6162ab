package com.milatro.app.util.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet for list items that is drawn centred on the first line of the item, in the text's
 * colour, and that keeps [gapWidth] pixels between the bullet and the text.
 */
class ImprovedBulletSpan(
    private val gapWidth: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * BULLET_RADIUS + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the line where the span starts gets a bullet.
        if ((text as Spanned).getSpanStart(this) != start) {
            return
        }
        val style = paint.style
        paint.style = Paint.Style.FILL

        val yPosition = if (layout != null) {
            val line = layout.getLineForOffset(start)
            (layout.getLineBaseline(line) - BULLET_RADIUS * 2).toFloat()
        } else {
            (top + bottom) / 2f
        }
        val xPosition = (x + dir * BULLET_RADIUS).toFloat()
        canvas.drawCircle(xPosition, yPosition, BULLET_RADIUS.toFloat(), paint)

        paint.style = style
    }

    private companion object {
        const val BULLET_RADIUS = 4
    }
}
