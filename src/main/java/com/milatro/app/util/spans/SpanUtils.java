package com.milatro.app.util.spans;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Appends text to the builder and spans the appended part with span; a null span appends the
     * text plain.
     */
    public static SpannableStringBuilder appendWithSpan(SpannableStringBuilder builder, CharSequence text,
                                                        @Nullable Object span) {
        final int start = builder.length();
        builder.append(text);
        if (span != null) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Appends text to the builder in the given colour.
     */
    public static SpannableStringBuilder appendColored(Context context, SpannableStringBuilder builder,
                                                       CharSequence text, @ColorRes int color) {
        return appendWithSpan(builder, text, new ForegroundColorSpan(ContextCompat.getColor(context, color)));
    }
}
