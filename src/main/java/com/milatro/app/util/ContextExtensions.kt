package com.milatro.app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics

/**
 * Unwraps ContextWrapper layers until it reaches an Activity. An application context or a null
 * baseContext gives null.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext ?: return null
    }
    return null
}

/**
 * Scales the given density independent pixels by the ratio of the device's density
 * to the stable device density.
 *
 * @param dp The dp that need to be scaled
 * @return the scaled value as an integer.
 */
fun Context.scaleToDeviceDensity(dp: Int): Int {
    val app760DesignDensity = DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat()
    val rawDensity = resources.displayMetrics.densityDpi.toFloat()
    // Truncates toward zero. With a stable density of 420, a current density of 480 and dp 100,
    // the result is 114.
    return (dp * (rawDensity / app760DesignDensity)).toInt()
}
