package com.milatro.app.util.extenstions

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Replaces all UrlSpans in the Spannable with ClickableSpans that pass the clicked url to [onLinkClick].
 *
 * @param start The inclusive start index to start looking for UrlSpans
 * @param end The exclusive end index to stop looking for UrlSpans
 * @param onLinkClick Called with the url of a clicked link
 */
fun SpannableStringBuilder.replaceUrlSpans(
    start: Int,
    end: Int,
    onLinkClick: (String) -> Unit
) {
    // Collects spans overlapping the range before changing any, so added spans are never
    // revisited.
    val urlSpans = getSpans(start, end, URLSpan::class.java)
    urlSpans.forEach { span -> replaceUrlSpan(span, onLinkClick) }
}

private fun applyStyleFlags(span: StyleSpan, paint: TextPaint) {
    // Emulates bold and italic with paint flags instead of a typeface. BOLD_ITALIC sets both.
    if ((span.style and Typeface.BOLD) != 0) {
        paint.isFakeBoldText = true
    }
    if ((span.style and Typeface.ITALIC) != 0) {
        paint.textSkewX = -0.25f
    }
}
fun applyStyleToPaint(span: StyleSpan, paint: TextPaint) {
    applyStyleFlags(span, paint)
}
/**
 * Replaces all SuperscriptSpans in the Spannable, so that the Span text is displayed smaller and 1/3 of its original height.
 *
 * @param start The inclusive start index to start looking for SuperscriptSpans
 * @param end The exclusive end index to stop looking for SuperscriptSpans
 */
fun SpannableStringBuilder.replaceSuperscriptSpans(
    start: Int,
    end: Int
) {
    val superscriptSpans = getSpans(start, end, SuperscriptSpan::class.java)
    superscriptSpans.forEach { span -> replaceSuperscriptSpan(span) }
}

private fun SpannableStringBuilder.replaceUrlSpan(
    span: URLSpan,
    onLinkClick: (String) -> Unit
) {
    // Read before removeSpan, after which these calls return -1. Range and flags carry over
    // unchanged.
    val spanStart = getSpanStart(span)
    val spanEnd = getSpanEnd(span)
    val spanFlags = getSpanFlags(span)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // A null url makes the click do nothing.
            span.url?.let(onLinkClick)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
        }
    }

    setSpan(clickableSpan, spanStart, spanEnd, spanFlags)
    removeSpan(span)
}

private fun SpannableStringBuilder.replaceStyleSpan(
    span: StyleSpan
) {
    val spanStart = getSpanStart(span)
    val spanEnd = getSpanEnd(span)
    val spanFlags = getSpanFlags(span)
    val spanStyle = span.style

    // Applied in both measure and draw, so measured width matches the drawn glyphs.
    val ajustedSpan = object : StyleSpan(spanStyle) {
        override fun updateDrawState(ds: TextPaint) {
            applyStyleToPaint(this, ds)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyStyleToPaint(this, paint)
        }
    }

    setSpan(ajustedSpan, spanStart, spanEnd, spanFlags)
    removeSpan(span)
}

fun SpannableStringBuilder.replaceStyleSpans(
    start: Int,
    end: Int
) {
    val styleSpans = getSpans(start, end, StyleSpan::class.java)
    styleSpans.forEach { span -> replaceStyleSpan(span) }
}
private fun SpannableStringBuilder.replaceSuperscriptSpan(
    span: SuperscriptSpan
) {
    val spanStart = getSpanStart(span)
    val spanEnd = getSpanEnd(span)
    val spanFlags = getSpanFlags(span)

    val ajustedSpan = object : SuperscriptSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // ascent() is negative and depends on textSize, so the shift uses the full-size ascent
            // before shrinking. For example, size 30 and ascent -28 give a shift of -9 and size
            // 20.
            ds.baselineShift += (ds.ascent() * ajustedSuperscriptFactor).toInt()
            ds.textSize -= (ds.textSize * ajustedSuperscriptFactor)
        }

        // Measurement keeps full size, so layout reserves space for unshrunk text.
        override fun updateMeasureState(ds: TextPaint) {
            // Do nothing, we're only changing baseline shift and size in updateDrawState
        }
    }

    setSpan(ajustedSpan, spanStart, spanEnd, spanFlags)
    removeSpan(span)
}

private const val ajustedSuperscriptFactor = 1f / 3f
