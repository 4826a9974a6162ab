package com.milatro.app.util

import com.milatro.app.settings.AppSettings

object ReviewDialogHelper {
    fun resetReviewStateIfOutdated(appSettings: AppSettings) {
        // Below the fixed threshold, the review count restarts from the app start count, and the
        // shown timestamps and the review success are reset.
        if (appSettings.latestVersionCode < 24010934) {
            appSettings.reviewStartCount = appSettings.appStartCount
            appSettings.reviewDialogShownTimestamps = mutableSetOf()
            appSettings.reviewDialogSuccess = false
        }
    }
}
