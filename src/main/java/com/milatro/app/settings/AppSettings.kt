/*
 * Declares the contract for the app's persisted settings. It has read-write properties for theme,
 * startup page, login, onboarding, consent, review, notification and debug state, plus read-only
 * counters and verification flags. It also declares operations that increment the start count,
 * clear the cache, reset the settings and report a debug or internal build.
 */
package com.milatro.app.settings

import com.milatro.app.data.navigation.PostActionNavigationItem
import com.milatro.app.debug.TuiBaseUrlConfig
import com.milatro.app.ui.login.AccountProvider

interface AppSettings {
    var baseUrlConfig: TuiBaseUrlConfig
    var themeMode: Int
    var startupPage: Int
    var isLoggedIn: Boolean
    var isOnboardingComplete: Boolean

    val selectedTrip: AccountProvider.SelectedTrip?

    var postActionNavigationItem: PostActionNavigationItem?
    var storedValues: Set<String>
    var storedValue: String?

    val isFirstLaunch: Boolean
    var openCount: Int
    var refreshInterval: Int
    val retryCount: Int

    var isTermsAccepted: Boolean

    var isAnalyticsEnabled: Boolean
    var isPushEnabled: Boolean

    val appStartCount: Int
    var reviewStartCount: Int
    var releaseNotesShownVersionCode: Int
    var isDebugOnShipEnabled: Boolean
    var onShipURLOverwrite: String?
    var configUrlOverwrite: String?
    var isNotificationChannelMuted: Boolean
    var latestVersionCode: Int
    var wasAppInstalledAsOlderVersion: Boolean
    val isGooglePlayServicesVerificationPending: Boolean
    val isDeviceVerified: Boolean
    var reviewDialogSuccess: Boolean
    var reviewDialogShownTimestamps: Set<String>
    var didShowConsentDialog: Boolean
    var onboardingFlowVersionShown: Int
    var wasAskedForNotificationPermission: Boolean

    /**
     * appStartCount is read-only here, so this method is the only declared way to change it, and
     * it returns an Int.
     */
    fun incrementAppStartCount(): Int

    fun clearCache()
    fun resetSettings()

    fun isDebugOrInternal(): Boolean
}
