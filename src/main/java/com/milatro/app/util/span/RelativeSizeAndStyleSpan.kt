package com.milatro.app.util.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Scales the text size by [sizeRate] and, when [bold] is set, draws the text bold.
 */
class RelativeSizeAndStyleSpan(
    private val sizeRate: Float,
    private val bold: Boolean = false
) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        apply(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        apply(textPaint)
    }

    private fun apply(textPaint: TextPaint) {
        textPaint.textSize = textPaint.textSize * sizeRate
        if (bold) {
            textPaint.typeface = Typeface.create(textPaint.typeface, Typeface.BOLD)
        }
    }
}
