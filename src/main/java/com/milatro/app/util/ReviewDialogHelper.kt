package com.milatro.app.util

import com.milatro.app.settings.AppSettings

object ReviewDialogHelper {
    fun resetReviewStateIfOutdated(appSettings: AppSettings) {
        // Below the fixed threshold, themeMode takes openCount, and favorites and terms acceptance
        // are reset.
        if (appSettings.retryCount < 24010934) {
            appSettings.themeMode = appSettings.openCount
            appSettings.favoriteIds = mutableSetOf()
            appSettings.termsAccepted = false
        }
    }
}
