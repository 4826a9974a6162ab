package com.milatro.app.util.span

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object SpanUtil {

    /**
     * Appends [text] to [builder] and spans the appended part with each of [spans]. Returns the
     * builder, so calls can be chained or assigned.
     */
    fun appendSpans(builder: SpannableStringBuilder, text: CharSequence, vararg spans: Any): SpannableStringBuilder {
        val start = builder.length
        builder.append(text)
        for (span in spans) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * Appends [text] to [builder] and sets the first occurrence of [part] in it in the font
     * [fontRes]. When [part] does not occur in [text], the text is appended plain.
     */
    fun withTypeface(
        builder: SpannableStringBuilder,
        context: Context,
        text: String,
        part: String,
        @FontRes fontRes: Int
    ): SpannableStringBuilder {
        val start = builder.length
        builder.append(text)
        val index = text.indexOf(part)
        val typeface = ResourcesCompat.getFont(context, fontRes)
        if (index >= 0 && part.isNotEmpty() && typeface != null) {
            builder.setSpan(
                object : MetricAffectingSpan() {
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.typeface = typeface
                    }

                    override fun updateMeasureState(textPaint: TextPaint) {
                        textPaint.typeface = typeface
                    }
                },
                start + index,
                start + index + part.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }
}
