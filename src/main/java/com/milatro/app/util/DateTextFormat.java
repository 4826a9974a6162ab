package com.milatro.app.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import org.threeten.bp.Duration;

public final class DateTextFormat {

    private DateTextFormat() {
    }

    /**
     * The time the duration lies back from now, in words of the device's language (e.g.
     * "5 minutes ago"), in whole minutes.
     */
    public static CharSequence formatDuration(Context context, Duration duration) {
        long now = System.currentTimeMillis();
        return DateUtils.getRelativeTimeSpanString(now - duration.toMillis(), now, DateUtils.MINUTE_IN_MILLIS);
    }

    /**
     * Sets the text as it is.
     */
    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /**
     * Sets the text with its HTML markup applied.
     */
    public static void setFormattedText(TextView view, String text) {
        TextUtil.setHtmlText(view, text);
    }
}
