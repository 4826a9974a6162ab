/*
 * Runs the launch screen by collecting the view model's state flow and reacting to each state: it
 * shows a consent dialog, asks for notification permission, opens notification settings or moves
 * on to home. A Compose view renders the push-info dialogs for the ElroNexDialog state, and their
 * buttons call back into the view model. The startup sequence begins only when handleConfigResult
 * reports a valid version and calls checkStartupState. An invalid version shows an update dialog
 * instead. Leaving the screen goes one of three ways: to home with a login extra, through a
 * release notes dialog shown once, or to home after a fixed delay.
 */
package com.milatro.app.ui.splash

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.eyet.meinschiff.R
import com.milatro.app.TuiTheme
import com.milatro.app.appwidget.WebcamWidgetProvider
import com.milatro.app.elronex.PushInfoNewDialog
import com.milatro.app.elronex.PushInfoUpdateDialog
import com.milatro.app.config.Config
import com.milatro.app.databinding.SplashBinding
import com.milatro.app.settings.AppSettings
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.home.consent.ConsentDialogFragment
import com.milatro.app.ui.login.AccountProvider
import com.milatro.app.util.NotificationChannelHelper
import dagger.hilt.android.AndroidEntryPoint
import de.obvovan.lib.rcm.update.AppUpdate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), ReleaseNotesDialogFragment.OnFragmentInteractionListener {

    @Inject
    internal lateinit var accountProvider: AccountProvider

    private lateinit var binding: SplashBinding
    /**
     * Created through viewModels(), so the same instance and its state outlive configuration
     * changes of this activity.
     */
    private val viewModel: SplashScreenViewModel by viewModels()
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration has to happen here, because registerForActivityResult throws if it is
        // called after the activity reaches STARTED.
        registerPermissionLauncher { onPushPermissionDone() }
        observeViewModel()
        setupPushInfoDialog()
    }

    private fun registerPermissionLauncher(onNotificationsDone: () -> Unit) {
        // If permission is granted, the notification status is refreshed and startup continues. If
        // it is denied and analytics is enabled, startup continues directly. Otherwise the
        // launcher and the continuation are passed to
        // NotificationChannelHelper.showPermissionDialog.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { isGranted: Boolean ->
                if (isGranted) {
                    NotificationChannelHelper.updateNotificationStatus(this)
                    onNotificationsDone()
                } else {
                    if (appSettings.isAnalyticsEnabled) {
                        onNotificationsDone()
                    } else {
                        NotificationChannelHelper.showPermissionDialog(this, requestPermissionLauncher, onNotificationsDone)
                    }
                }
                // Set after every result, whether granted or denied, and after the branch above
                // has run.
                appSettings.wasAskedForNotificationPermission = true
            }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest cancels handling of the previous state when a new one arrives. Each
            // branch only starts work, and the next transition comes later through a view model
            // callback.
            viewModel.state.collectLatest { state ->
                Timber.i("Splash screen state: %s", state)
                // ElroNexDialog and any unlisted state fall to the empty else branch, since
                // setupPushInfoDialog renders that dialog.
                when (state) {
                    is SplashScreenViewModel.State.ConsentDialog -> {
                        val consentDialog = ConsentDialogFragment.newInstance()
                        consentDialog.setOnDismissCallback {
                            // Every dismissal of the consent dialog counts as acceptance and
                            // advances the view model.
                            viewModel.onConsentAccepted()
                        }
                        consentDialog.show(supportFragmentManager, null)
                    }

                    is SplashScreenViewModel.State.PushPermissionRequest -> {
                        // The system prompt is needed only when the platform requires runtime
                        // notification permission and notifications are currently off. In every
                        // other case the step is skipped.
                        val needsSystemPrompt =
                            NotificationChannelHelper.requiresNotificationPermission() &&
                                !NotificationChannelHelper.areNotificationsEnabled(this@SplashActivity)
                        if (needsSystemPrompt) {
                            requestNotificationPermission()
                        } else {
                            viewModel.onNotificationsSkipped()
                        }
                    }

                    is SplashScreenViewModel.State.AdditionalPushPermissionRequest -> {
                        // The version is acknowledged right after the settings stack starts,
                        // without waiting for the user to come back.
                        openNotificationSettings()
                        viewModel.acknowledgeVersion()
                    }

                    is SplashScreenViewModel.State.Finish -> {
                        // Acknowledged before navigating, because continueToHome ends with
                        // finish().
                        viewModel.acknowledgeVersion()
                        continueToHome()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Passed as the continuation to the permission launcher, so a granted or denied result
     * continues startup through the same call as a skipped prompt.
     */
    private fun onPushPermissionDone() {
        viewModel.onNotificationsSkipped()
    }

    private fun setupPushInfoDialog() {
        binding.composeView.setContent {
            TuiTheme {
                // This view shows a dialog only while the state is ElroNexDialog. Other states
                // render nothing here and are handled in observeViewModel.
                val state = viewModel.state.collectAsState().value
                (state as? SplashScreenViewModel.State.ElroNexDialog)?.let { pushDialogState ->
                    if (pushDialogState.isNewInstallation) {
                        // Without runtime notification permission, no dialog is drawn and the
                        // request goes straight to the view model during composition. With it,
                        // both buttons of the new-install dialog lead to the same request.
                        if (NotificationChannelHelper.requiresNotificationPermission()) {
                            PushInfoNewDialog({ viewModel.requestPushPermission() }, { viewModel.requestPushPermission() })
                        } else {
                            viewModel.requestPushPermission()
                        }
                    } else {
                        // The first and third callbacks report a refusal and the second reports
                        // acceptance.
                        PushInfoUpdateDialog(
                            { viewModel.onPushPermissionResult(false) },
                            { viewModel.onPushPermissionResult(true) },
                            { viewModel.onPushPermissionResult(false) },
                        )
                    }
                }
            }
        }
    }

    /**
     * The remote config check runs only once the device has been verified (Play services check).
     */
    override val isConfigRequired: Boolean get() = appSettings.isDeviceVerified

    /**
     * Callback from ReleaseNotesDialogFragment: dismissing the release notes ends the splash
     * through openHome.
     */
    override fun onDismissed() {
        openHome()
    }

    override fun handleConfigResult(
        isValidVersion: Boolean,
        update: AppUpdate?,
    ) {
        // Only a valid version reaches checkStartupState, so an invalid one halts the state
        // sequence at the update dialog.
        if (isValidVersion) {
            viewModel.checkStartupState()
        } else {
            showUpdateDialog(update)
        }
    }

    private fun continueToHome() {
        lifecycleScope.launch {
            // Read when the coroutine runs. Only a Finish state with navigateToLogin set takes the
            // login route.
            val state = viewModel.state.value
            if (state is SplashScreenViewModel.State.Finish && state.navigateToLogin) {
                openHomeWithLogin()
            } else {
                routeAfterSplash()
            }
        }
    }

    private fun openHomeWithLogin() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("EXTRA_START_LOGIN", true)
        startActivity(intent)
        // Removes the splash from the back stack, so Back from home does not return here.
        finish()
    }

    private fun openNotificationSettings() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("EXTRA_START_PUSH_SERVICE", true)

        val notificationSettingsIntent =
            Intent().apply {
                // API 26 added the public action and package extra. Older versions get the raw
                // action string together with package and uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("app_package", packageName)
                    putExtra("app_uid", applicationInfo.uid)
                    putExtra("android.provider.extra.APP_PACKAGE", packageName)
                }
            }
        // Create a TaskStackBuilder
        val taskStackBuilder = TaskStackBuilder.create(this)

        // Add the intent for HomeActivity and the notification settings
        taskStackBuilder.addNextIntentWithParentStack(intent)
        taskStackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Added after the home intent, so the settings screen sits on top and Back from it lands
        // on HomeActivity carrying EXTRA_START_PUSH_SERVICE.
        taskStackBuilder.addNextIntent(notificationSettingsIntent)

        // Launch both activities in the back stack
        taskStackBuilder.startActivities()
    }

    /**
     * Opens home without extras. It is shared by onDismissed and the base class.
     */
    override fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun requestNotificationPermission() {
        NotificationChannelHelper.requestNotificationPermission(
            this,
            requestPermissionLauncher,
        )
    }

    private fun routeAfterSplash() {
        // Widgets are refreshed only on first launch, before any routing decision.
        if (appSettings.isFirstLaunch) {
            updateWebcamWidgets()
        }

        // If the release notes dialog already exists, for example after recreation, no second
        // dialog or delayed start is created. Its dismissal opens home instead.
        if (supportFragmentManager.findFragmentByTag(TAG_RELEASE_NOTES_DIALOG) != null) return
        // The release notes route hides the header and waits for dismissal. The plain route opens
        // home after DELAY_TIME_MILLIS.
        if (shouldShowReleaseNotes(config, appSettings)) {
            hideSplashHeader()
            showReleaseNotes(appSettings)
        } else {
            startHomeActivityDelayed()
        }
    }

    private fun hideSplashHeader() {
        binding.splashHeader.visibility = View.GONE
    }

    private fun shouldShowReleaseNotes(
        config: Config,
        settings: AppSettings,
    ): Boolean {
        val releaseNotesEnabled = config.dataConfig.isReleaseNotesShown
        if (!releaseNotesEnabled) return false
        // For example, a stored value of 0 is below the constant, so the notes show.
        // showReleaseNotes then stores the same constant, the comparison turns false, and the
        // notes appear once for each value of the constant.
        val buildNumber = 24010934
        // Release notes show only when enabled in config and the version they were last shown for
        // is below this constant.
        return settings.releaseNotesShownVersionCode < buildNumber
    }

    private fun showReleaseNotes(settings: AppSettings) {
        val appVersion = 24010934
        // Stored before the dialog appears, so the notes count as shown even if the process ends
        // while the dialog is open.
        settings.releaseNotesShownVersionCode = appVersion
        ReleaseNotesDialogFragment.newInstance().show(supportFragmentManager, TAG_RELEASE_NOTES_DIALOG)
    }

    private fun startHomeActivityDelayed() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The wait runs on the IO dispatcher. If the activity was destroyed during it, the
                // isDestroyed check skips navigation. The start and finish switch back to Main, as
                // activity calls require. lifecycleScope also cancels the delay on destroy.
                delay(DELAY_TIME_MILLIS)

                if (isDestroyed) return@withContext
                withContext(Dispatchers.Main) {
                    startActivity(
                        Intent(this@SplashActivity, HomeActivity::class.java),
                    )
                    finish()
                }
            }
        }
    }

    private fun updateWebcamWidgets() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(
                ComponentName(
                    this,
                    WebcamWidgetProvider::class.java,
                ),
            )

        // Tells every placed webcam widget that the collection data behind R.id.webcam_flipper
        // changed, so their RemoteViewsFactory reloads. With no placed widgets the id array is
        // empty and the log reports 0.
        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetIds,
            R.id.webcam_flipper,
        )
        Timber.d("Updating %s webcam widgets", appWidgetIds.size)
    }

    companion object {
        private const val TAG_RELEASE_NOTES_DIALOG = "TAG_RELEASE_NOTES_DIALOG"
        /**
         * 2500 ms: how long the splash stays up on the plain route to home.
         */
        private const val DELAY_TIME_MILLIS = 2500L
    }
}
