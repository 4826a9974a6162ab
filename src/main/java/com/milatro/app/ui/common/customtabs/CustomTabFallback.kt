package com.milatro.app.ui.common.customtabs

import android.content.Context
import android.net.Uri

/**
 * To be used as a fallback to open the Uri when Custom Tabs is not available
 */
interface CustomTabFallback {
    /**
     * Called instead of Custom Tabs when no supporting browser is installed.
     */
    fun open(context: Context, uri: Uri)
}
