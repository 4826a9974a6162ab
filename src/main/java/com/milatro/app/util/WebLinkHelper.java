package com.milatro.app.util;

import android.net.Uri;

public final class WebLinkHelper {

    private WebLinkHelper() {
    }

    /**
     * Marks a web link opened from an internal build, so the web side can tell test traffic apart.
     */
    public static void addDebugParameters(Uri.Builder uriBuilder) {
        uriBuilder.appendQueryParameter("debug", "1");
    }
}
