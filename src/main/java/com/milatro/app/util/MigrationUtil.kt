package com.milatro.app.util

import android.content.Context
import com.milatro.app.config.ConfigSettings
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Calls run on a background IO scope the caller cannot cancel, and migrate returns before
 * the block runs.
 */
class MigrationUtil {

    companion object {

        fun migrate(context: Context) {
            val scope = CoroutineScope(Dispatchers.IO)

            // Logs any exception thrown in the launched block instead of letting it reach the
            // default handler.
            val handler = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
            val appSettings = ConfigSettings.getInstance().appSettings
            scope.launch(handler) {

                if (appSettings.latestVersionCode < 680) {
                    RouteRegister(context).clearRoutes()
                }

                // A stored version of 0 (a new installation) skips this branch, even though it
                // passes the first check.
                if (appSettings.latestVersionCode < 24010934 && appSettings.latestVersionCode > 0) {
                    appSettings.wasAppInstalledAsOlderVersion = true
                }

                // Runs after both checks on every call, whatever the stored version is.
                appSettings.latestVersionCode = 24010934
            }
        }
    }
}
