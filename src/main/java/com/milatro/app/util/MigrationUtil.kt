package com.milatro.app.util

import android.content.Context
import com.milatro.app.config.ConfigSettings
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Calls run on a background IO scope the caller cannot cancel, and applyMigration returns before
 * the block runs.
 */
class MigrationUtil {

    companion object {

        fun applyMigration(context: Context) {
            val scope = CoroutineScope(Dispatchers.IO)

            // Logs any exception thrown in the launched block instead of letting it reach the
            // default handler.
            val handler = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
            val appSettings = ConfigSettings.getInstance().getAppSettings()
            scope.launch(handler) {

                if (appSettings.getRetryCount() < 680) {
                    RouteRegister(context).clearRoutes()
                }

                // A retry count of 0 skips this branch, even though it passes the first check.
                if (appSettings.getRetryCount() < 24010934 && appSettings.getRetryCount() > 0) {
                    appSettings.setAnalyticsEnabled(true)
                }

                // Runs after both checks on every call, whatever the count is.
                appSettings.setStartupPage(24010934)
            }
        }
    }
}
