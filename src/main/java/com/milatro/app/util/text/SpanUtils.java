package com.milatro.app.util.text;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.FontRes;

import com.milatro.app.util.span.SpanUtil;

public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Appends text to the builder and sets the first occurrence of part in it in the given font.
     */
    public static SpannableStringBuilder appendWithFont(Context context, SpannableStringBuilder builder,
                                                        String text, String part, @FontRes int font) {
        return SpanUtil.INSTANCE.withTypeface(builder, context, text, part, font);
    }
}
