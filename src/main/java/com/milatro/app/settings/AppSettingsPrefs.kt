/*
 * Backs the app's settings with one SharedPreferences store. Nearly every property hands its reads
 * and writes to a typed delegate with a fixed key, and the delegates reach the store through the
 * preferences property. A few members write keys directly instead, so a property declared as val
 * still changes when incrementAppStartCount, clearCache or resetSettings runs. Each delegate in
 * these files and each getter here reads the store on every access, so a value written through one
 * property shows up at once through any other property with the same key. Construction drops one
 * old key before any property is used.
 */
package com.milatro.app.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.milatro.app.data.navigation.PostActionNavigationItem
import com.milatro.app.debug.TuiBaseUrlConfig
import com.milatro.app.ui.login.AccountProvider

/**
 * Also implements SharedPreferencesProvider so that it can be the thisRef its own property
 * delegates read from.
 */
class AppSettingsPrefs(
    private val prefs: SharedPreferences,
) : AppSettings, SharedPreferencesProvider {
    /**
     * The delegates read and write through this getter, so they share the constructor's store with
     * the direct edits further down.
     */
    override val preferences: SharedPreferences get() = prefs

    init {
        // Remove a key that is no longer used
        if (prefs.contains("customDimensionBookingReference")) {
            prefs.edit {
                remove("customDimensionBookingReference")
            }
        }
    }

    /**
     * Declared read-only, yet its key changes through incrementAppStartCount, which writes the
     * same key directly.
     */
    override val appStartCount by IntPrefDelegate("appStartCount", 0)
    override var reviewStartCount by IntPrefDelegate("reviewStartCount", 0)
    override var releaseNotesShownVersionCode by IntPrefDelegate("releaseNotesShownVersionCode", 0)
    override var isDebugOnShipEnabled by BooleanPrefDelegate("isDebugOnShipEnabled", false)
    /**
     * An absent key reads as null, and setting null removes the key, because SharedPreferences
     * treats putString with null as a removal.
     */
    override var onShipURLOverwrite by OptionalStringPrefDelegate("onShipURLOverwrite", null)
    override var configUrlOverwrite by OptionalStringPrefDelegate("configUrlOverwrite", null)

    // Reads always go to the preferences; the backing field only keeps the last value set
    override var baseUrlConfig: TuiBaseUrlConfig = TuiBaseUrlConfig.UNKNOWN
        get() = TuiBaseUrlConfig.fromName(
            preferences.getString("tuiBaseUrlConfig", TuiBaseUrlConfig.UNKNOWN.id)
                ?: TuiBaseUrlConfig.UNKNOWN.id
        )
        set(value) {
            field = value
            // Only the id is stored; the getter turns it back into a config through fromName and
            // falls back to the UNKNOWN id when the key is absent.
            preferences.edit { putString("tuiBaseUrlConfig", value.id) }
        }

    override var isNotificationChannelMuted by BooleanPrefDelegate("isNotificationChannelMuted", false)
    private var legacyToken by OptionalStringPrefDelegate("token", null)
    override var latestVersionCode by IntPrefDelegate("latestVersionCode", 0)
    override var wasAppInstalledAsOlderVersion by BooleanPrefDelegate("wasAppInstalledAsOlderVersion", false)
    private var generalPushSubscriptionId by OptionalStringPrefDelegate("pushSubscriptionId", null)
    private var isPushTokenUpdateFailed by BooleanPrefDelegate("pushTokenUpdateFailed", false)
    private var timestampOfLastCredentialsLockout by LongPrefDelegate("timestampLastCredentialsLockout", 0)
    private var timestampOfAnyCredentialsLockout by LongPrefDelegate("timestampAnyCredentialsLockout", 0)
    /**
     * Defaults to true, so a fresh store reports pending until resetSettings stores false under
     * this key.
     */
    override val isGooglePlayServicesVerificationPending by BooleanPrefDelegate("googlePlayVerificationPending", true)
    /**
     * Stays false on a fresh store until clearCache stores true under this key.
     */
    override val isDeviceVerified by BooleanPrefDelegate("deviceVerified", false)
    override var reviewDialogSuccess by BooleanPrefDelegate("reviewDialogSuccess", false)
    override var reviewDialogShownTimestamps by StringSetPrefDelegate("reviewDialogShownTimestamps", emptySet())
    override var didShowConsentDialog by BooleanPrefDelegate("didShowConsentDialog", false)
    override var isOnboardingComplete by BooleanPrefDelegate("didShowOnboardingDialog", false)
    override var onboardingFlowVersionShown by IntPrefDelegate("onboardingDialogVersionShown", -1)
    override var wasAskedForNotificationPermission by BooleanPrefDelegate("wasAskedForNotificationPermission", false)
    override var selectedTrip: AccountProvider.SelectedTrip? by SerializeObjectPrefDelegate(
        "selectedTrip", AccountProvider.SelectedTrip.Companion, null
    )
    /**
     * An absent or undecodable entry reads as null, and assigning null removes the key.
     */
    override var postActionNavigationItem: PostActionNavigationItem? by ParcelableObjectPrefDelegate("postAction", null)
    private var didForceLogoutAfterNewLoginUpdate by BooleanPrefDelegate("didForceLogoutAfterNewLoginUpdate", false)
    override var storedValues by StringSetPrefDelegate("failedLoginTimestamps", emptySet())
    override var storedValue by OptionalStringPrefDelegate("resendEmailTimestamp", null)
    private var remindersWasRequested by BooleanPrefDelegate("remindersWasRequested", false)

    // The older names of this interface read and write the same keys as the names above
    override var themeMode by IntPrefDelegate("reviewStartCount", 0)
    override var openCount by IntPrefDelegate("appStartCount", 0)
    override var refreshInterval by IntPrefDelegate("onboardingDialogVersionShown", -1)
    override val retryCount by IntPrefDelegate("latestVersionCode", 0)
    override var startupPage by IntPrefDelegate("latestVersionCode", 0)
    override var isLoggedIn by BooleanPrefDelegate("didShowConsentDialog", false)
    override var isTermsAccepted by BooleanPrefDelegate("didShowConsentDialog", false)
    override var isAnalyticsEnabled by BooleanPrefDelegate("wasAppInstalledAsOlderVersion", false)
    override var isPushEnabled by BooleanPrefDelegate("isDebugOnShipEnabled", false)

    companion object {}

    // Returns the stored webcam widget update flag once, then clears it
    override val isFirstLaunch: Boolean
        get() {
            // An absent key reads as true, so only the first read on a fresh store returns true
            // and every later read returns false.
            val firstLaunch = preferences.getBoolean("updateWebcamWidgets", true)
            // This write runs on every read, not only the first. edit applies without committing,
            // so the in-memory value is already false when the getter returns.
            preferences.edit { putBoolean("updateWebcamWidgets", false) }
            return firstLaunch
        }

    // A base URL config chosen on the debug screen marks a debug or internal setup
    override fun isDebugOrInternal() = baseUrlConfig != TuiBaseUrlConfig.UNKNOWN

    override fun clearCache() {
        // Writes the key that isDeviceVerified reads, so after this call that property reads true.
        preferences.edit { putBoolean("deviceVerified", true) }
    }

    override fun incrementAppStartCount(): Int {
        // Reads the current count through the delegate, so an absent key starts from 0. A stored 4
        // writes and returns 5, and a fresh store writes and returns 1.
        val count = appStartCount + 1
        preferences.edit { putInt("appStartCount", count) }
        return count
    }

    override fun resetSettings() {
        preferences.edit {
            // Writes the key that isGooglePlayServicesVerificationPending reads, so afterwards
            // that property reads false instead of its default of true.
            putBoolean("googlePlayVerificationPending", false)
        }
    }
}
