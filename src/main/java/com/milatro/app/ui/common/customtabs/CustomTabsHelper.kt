package com.milatro.app.ui.common.customtabs

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsService

/**
 * Finds the browser to open Custom Tabs in and keeps the app alive while a tab is shown.
 */
object CustomTabsHelper {

    private const val EXTRA_CUSTOM_TABS_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE"

    /**
     * Asks the browser to bind to [KeepAliveService] while the tab is in front.
     */
    @JvmStatic
    fun addKeepAliveExtra(context: Context, intent: Intent) {
        val keepAliveIntent = Intent().setClassName(context.packageName, KeepAliveService::class.java.name)
        intent.putExtra(EXTRA_CUSTOM_TABS_KEEP_ALIVE, keepAliveIntent)
    }

    /**
     * The package of a browser that supports Custom Tabs, the default browser first, or null when
     * none is installed.
     */
    @JvmStatic
    fun getPackageNameToUse(context: Context): String? =
        CustomTabsClient.getPackageName(context, customTabsPackages(context))

    private fun customTabsPackages(context: Context): List<String> =
        context.packageManager
            .queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
            .map { it.serviceInfo.packageName }
            .distinct()
}
