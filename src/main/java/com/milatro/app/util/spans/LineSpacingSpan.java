package com.milatro.app.util.spans;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

import androidx.annotation.DimenRes;

/**
 * Adds extra space above the first line of the spanned text, so the line stands apart from the
 * one before it.
 */
public class LineSpacingSpan implements LineHeightSpan {

    private final int spacing;

    public LineSpacingSpan(Context context, @DimenRes int spacingRes) {
        spacing = context.getResources().getDimensionPixelSize(spacingRes);
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        if (((Spanned) text).getSpanStart(this) == start) {
            fm.ascent -= spacing;
            fm.top -= spacing;
        }
    }
}
