package com.milatro.app.util;

import android.content.Context;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the device has a network that reaches the internet; see Connectivity.
     */
    public static boolean isConnected(Context context) {
        return Connectivity.isConnected(context);
    }
}
