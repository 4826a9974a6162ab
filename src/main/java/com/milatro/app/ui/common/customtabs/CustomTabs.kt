/*
 * Opens web links either through a plain VIEW intent or in a Custom Tab. openCustomTab passes the
 * URL through ExternalUrlModifier with the shared ConfigSettings, builds a CustomTabsIntent with a
 * dark turquoise toolbar and adds the keep-alive extra. It then hands off to launch, which picks a
 * browser package through CustomTabsHelper and falls back to a plain VIEW intent when none is
 * found.
 */
package com.milatro.app.ui.common.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.eyet.meinschiff.R
import com.milatro.app.config.ConfigSettings
import com.milatro.app.util.ExternalUrlModifier

object CustomTabs {

    /**
     * Fires ACTION_VIEW for the raw URL, without the URL enrichment or tab styling that
     * openCustomTab applies.
     */
    fun Context.openInBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


    fun openCustomTab(context: Context, url: String) {
        val externalUrlModifier = ExternalUrlModifier(ConfigSettings.getInstance())
        val pUrl = externalUrlModifier.enrichExternalUrl(url)

        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                ContextCompat.getColor(
                    context,
                    R.color.dark_turquoise
                )
            )
            .build()
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorSchemeParams)
            .build()

        CustomTabsHelper.addKeepAliveExtra(context, customTabsIntent.intent)
        val uri = Uri.parse(pUrl)
        launch(context, customTabsIntent, uri)
    }

    private fun launch(
        context: Context,
        intent: CustomTabsIntent,
        uri: Uri,
        fallback: CustomTabFallback = WebIntentFallback()
    ) {
        val packageName = CustomTabsHelper.getPackageNameToUse(context)
        //If we cant find a package name, it means there's no browser that supports
        //Chrome Custom Tabs installed. So, we use the fallback
        if (packageName == null) {
            fallback.open(context, uri)
        } else {
            // Pinning the package sends the tab to the chosen browser instead of a chooser or
            // another default handler.
            intent.intent.setPackage(packageName)
            intent.launchUrl(context, uri)
        }
    }
}
