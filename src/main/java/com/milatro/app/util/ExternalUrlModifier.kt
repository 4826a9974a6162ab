/*
 * Adds app, inAppView and tracking query flags to links for the app's own web pages and returns
 * other URLs unchanged. isInAppUrl matches the configured base host, the fixed moment page, or
 * booking-document and insurance paths. Tracking comes from consent and opt-out settings.
 */
package com.milatro.app.util

import android.net.Uri
import com.milatro.app.config.ConfigSettings
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ExternalUrlModifier (
    private val configSettings: ConfigSettings
) {

    companion object {
        private val momentUrl = Uri.parse("https://www.cruises.example/the-moment")
    }

    @Suppress("ReturnCount", "DuplicateWhenBranch")
    fun enrichExternalUrl(url: String): String {
        try {
            val uri = Uri.parse(url)
            if (!isInAppUrl(uri)) {
                return uri.toString()
            }

            Timber.i("GA4: Enriching external page url: $url")

            // Tracking is true only when the consent dialog was answered and the user has not opted
            // out.
            val trackingEnabled = configSettings.appSettings.didShowConsentDialog
                    && !configSettings.userSettings.trackingDisabled

            // The three flags are appended last. app and inAppView have fixed values; tracking is
            // the text "true" or "false".
            val result = uri.removeQueryParameters("app", "inAppView", "tracking")
                .buildUpon()
                .appendQueryParameter("app", "1")
                .appendQueryParameter("inAppView", "null")
                .appendQueryParameter("tracking", trackingEnabled.toString())
                .build()

            Timber.i("GA4: Enriched external page url: $result")
            return result.toString()
        } catch (e: Exception) {
            Timber.e(e)
            // Any failure while parsing or reading config is logged, and the input string is
            // returned as given.
            return url
        }
    }

    private fun isInAppUrl(uri: Uri): Boolean {
        val path = uri.path
        val baseUri = Uri.parse(
            configSettings
                .appSettings
                .baseUrlConfig
                .baseUrl
        )
        // && binds tighter than ||, so the moment page needs both its host and its path to match,
        // while the two path checks match on any host.
        return uri.host == baseUri.host ||
                uri.host == momentUrl.host && uri.path == momentUrl.path ||
                path != null && (
                    path.contains("/buchungsdetails/reiseunterlagen") ||
                    path.contains("/buchungsdetails/reiseversicherung")
                )
    }
}
