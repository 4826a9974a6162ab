/*
 * Wraps the user's tracking and notification-channel flags stored in ConfigSettings and exposes a
 * lazily built TealiumCompositeTracker. Setting isPushEnabled writes the flag and, once the
 * tracker exists, passes the new consent state to it; until then, the stored values are read when
 * the tracker is first built. Muting the channel records an error event through the tracker while
 * that flag is false.
 */
package com.milatro.app

import android.app.Application
import android.content.Context
import com.eyet.meinschiff.R
import com.milatro.app.config.ConfigSettings
import com.milatro.app.tracking.TealiumCompositeTracker
import com.milatro.app.tracking.Tracker
import com.milatro.app.tracking.tracker2.Tracker2
import com.milatro.app.ui.login.AccountProvider
import javax.inject.Singleton

@Singleton
class Analytics(
  private val context: Context,
  private val configSettings: ConfigSettings,
  private val accountProvider: AccountProvider,
) {

  /**
   * Persists the value first, then updates consent only if the lazy tracker was already built, so
   * this call never forces its creation.
   */
  private fun applyTrackingEnabled(value: Boolean) {
    configSettings.userSettings.trackingDisabled = value
    if (compositeTracker.isInitialized()) {
      compositeTracker.value.updateConsent(isTrackingEnabled, value)
    }
  }

  // The tracker is only created on first use.
  private val compositeTracker = lazy { createCompositeTracker(this) }

  val tracker: Tracker get() = compositeTracker.value

  val activeTracker: Tracker2 get()= if(configSettings.config.tracking.isTracker2Disabled) Tracker2.NoOpImpl else compositeTracker.value

  private val isTrackingEnabled: Boolean
    get() = configSettings.appSettings.didShowConsentDialog

  var isPushEnabled: Boolean
    get() = configSettings.userSettings.trackingDisabled
    set(value) = applyTrackingEnabled(value)

  var isChannelMuted: Boolean
    get() = configSettings.appSettings.isNotificationChannelMuted
    set(value) {
      // Unchanged values return early, so the error event below is recorded only on a real change
      // to muted.
      if (value == configSettings.appSettings.isNotificationChannelMuted) {
        return
      }
      configSettings.appSettings.isNotificationChannelMuted = value
      if (!isPushEnabled && value) {
        tracker.trackError(context.getString(R.string.tracking_push_action_channel_mute))
      }
    }

  private fun createCompositeTracker(analytics: Analytics): TealiumCompositeTracker {
    return TealiumCompositeTracker(
      application = analytics.context as Application,
      hasAnsweredConsentAlert = analytics.isTrackingEnabled,
      hasDeniedConsentAlert = analytics.isPushEnabled,
      isLoggedInToAccount = { analytics.accountProvider.isLoggedIn() },
    )
  }
}
