/*
 * Drives the splash screen as a state machine exposed through a StateFlow that starts at Start.
 * checkStartupState picks the first step from stored settings. The screen then reports user
 * actions, such as consent, push permission results or skipping notifications, and each call moves
 * the state on toward Finish. Settings are written along the way, so later launches take other
 * branches. acknowledgeVersion records the onboarding version and starts push without changing
 * state.
 */
package com.milatro.app.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import com.milatro.app.elronex.PushWrapper
import com.milatro.app.settings.AppSettings
import com.milatro.app.util.NotificationChannelHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class SplashScreenViewModel @Inject constructor(
  private val appSettings: AppSettings,
  @ApplicationContext private val context: Context,
  private val versionCode: Int,
  private val pushWrapper: PushWrapper,
) : ViewModel() {

  sealed class State {
    data object Start : State()
    data object ConsentDialog : State()
    data object PushPermissionRequest : State()
    data object AdditionalPushPermissionRequest : State()
    /**
     * isNewInstallation is true when reached right after onConsentAccepted, and false when
     * checkStartupState finds consent already recorded.
     */
    data class ElroNexDialog(val isNewInstallation: Boolean) : State()
    /**
     * Every Finish built in this class uses the default navigateToLogin = false.
     */
    data class Finish(val navigateToLogin: Boolean = false) : State()
  }

  /**
   * StateFlow skips a value equal to the current one, so setting the same state twice, such as two
   * Finish() calls, notifies collectors only once.
   */
  private val stateM: MutableStateFlow<State> = MutableStateFlow(State.Start)

  val state: StateFlow<State>
    get() = stateM

  private fun emitFinish() {
    stateM.value = State.Finish()
  }

  fun requestPushPermission() {
    stateM.value = State.PushPermissionRequest
  }

  fun onPushPermissionResult(additionalRequired: Boolean) {
    if (additionalRequired) {
      stateM.value = State.AdditionalPushPermissionRequest
    } else {
      emitFinish()
    }
  }

  /**
   * An onboarding version of 0 or more finishes at once. Below 0: if the consent dialog was not
   * shown, show consent. If it was, finish when notifications are on, or else show
   * ElroNexDialog(false).
   */
  fun checkStartupState() {
    if (appSettings.onboardingFlowVersionShown < 0) {
      if (appSettings.didShowConsentDialog) {
        if (NotificationChannelHelper.areNotificationsEnabled(context)) {
          stateM.value = State.Finish()
        } else {
          stateM.value = State.ElroNexDialog(false)
        }
      } else {
        stateM.value = State.ConsentDialog
      }
    } else {
      stateM.value = State.Finish()
    }
  }

  fun onConsentAccepted() {
    appSettings.isTermsAccepted = true
    if (!NotificationChannelHelper.areNotificationsEnabled(context)) {
      stateM.value = State.ElroNexDialog(true)
    } else {
      emitFinish()
    }
  }

  /**
   * Stores the current versionCode as the onboarding version shown, then starts push.
   */
  fun acknowledgeVersion() {
    appSettings.onboardingFlowVersionShown = versionCode
    pushWrapper.initialize()
  }

  fun onNotificationsSkipped() {
    appSettings.wasAskedForNotificationPermission = true
    emitFinish()
  }
}
