package com.milatro.app.util.extenstions

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

/**
 * Returns the usable width of the device screen.
 * @return The usable screen width in pixels.
 */
fun Activity.getUsableWidth(): Int {
    // API 30+: window width minus left and right system-bar insets, counted even while the bars
    // are hidden. For example, 2400 minus a 126 right inset gives 2274.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        return windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}
