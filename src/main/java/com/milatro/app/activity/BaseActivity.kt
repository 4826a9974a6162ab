/*
 * Base activity that reloads remote configuration each time the app returns to the foreground and
 * reports the outcome. A counter shared by every instance tracks started activities: onStart loads
 * config only when it is zero, onStop dispatches the tracker and refreshes the menu when it drops
 * back to zero. The config result first goes to every registered ConfigLoadedCallback, then either
 * calls onConfigReady or shows an update dialog that calls it once pressed. A failed load shows a
 * non-cancelable dialog whose button retries. appSettings, remoteConfigManager and menuProvider
 * must be set before onStart and onStop run.
 */
package com.milatro.app.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eyet.meinschiff.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.milatro.app.TUICApplication
import com.milatro.app.config.Config
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.greendao.DaoSession
import com.milatro.app.rest.MainService
import com.milatro.app.settings.AppSettings
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.home.menu.IMenuProvider
import com.milatro.app.util.showMessageDialog
import de.obvovan.lib.rcm.RemoteConfigManager
import de.obvovan.lib.rcm.update.AppUpdate
import de.obvovan.lib.rcm.update.UpdateDialog
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), NavigationFragment.TrackingHelper {
    /**
     * Receives false both when refresh returns false and when it throws.
     */
    interface ConfigLoadedCallback {
        fun onLoaded(success: Boolean)
    }

    /**
     * Subclasses change the requirement by overriding isConfigRequired, not this constant.
     */
    private val requiresConfig = true

    @JvmField
    var mainService: MainService? = null

    @JvmField
    var daoSession: DaoSession? = null

    lateinit var config: Config

    lateinit var appSettings: AppSettings
    private val subscriptions: CompositeSubscription = CompositeSubscription()
    /**
     * Kept apart so loadConfig can cancel a pending config load without touching other
     * subscriptions; onDestroy clears both so no result reaches a destroyed activity.
     */
    private val configSubscriptions = CompositeSubscription()
    private val configLoadedCallbacks: MutableList<ConfigLoadedCallback> = ArrayList()

    lateinit var menuProvider: IMenuProvider

    lateinit var remoteConfigManager: RemoteConfigManager
    /**
     * On success, settings and cache are reset before the config is fetched. For a non-resolvable
     * status the Play services dialog finishes the activity when dismissed; getErrorDialog may
     * return null and then nothing is shown.
     */
    private fun checkPlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status == ConnectionResult.SUCCESS) {
            appSettings.resetSettings()
            appSettings.clearCache()
            loadConfig()
        } else {
            if (!googleApiAvailability.isUserResolvableError(status)) {
                val dialog = googleApiAvailability.getErrorDialog(this, status, 0)
                if (dialog != null) {
                    dialog.setOnDismissListener { dialog1: DialogInterface -> finish() }
                    dialog.show()
                }
            } else {
                showMessageDialog(this, R.string.error_google_play_services)
            }
        }
    }

    /**
     * Clearing first cancels an earlier load still in flight, so only the latest result reaches
     * handleConfigResult; subclasses returning false from isConfigRequired reach the Play services
     * check instead.
     */
    private fun loadConfig() {
        if (isConfigRequired) {
            configSubscriptions.clear()
            // refresh blocks, so it runs on the io scheduler. Results arrive on the main thread,
            // where the dialogs are shown. A stored overwrite points the config at another server.
            Single.fromCallable { remoteConfigManager.refresh(appSettings.configUrlOverwrite ?: "https://cruise.example/api/nativeapp/config/android_7.6") }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { result: Boolean -> handleConfigResult(result, remoteConfigManager.appUpdate) },
                    onError = { thr: Throwable ->
                        Timber.e(thr)
                        showConfigErrorDialog()
                    })
                .addTo(configSubscriptions)
        } else if (appSettings.isGooglePlayServicesVerificationPending) {
            checkPlayServices()
        }
    }

    private fun notifyConfigLoaded(success: Boolean) {
        for (callback in configLoadedCallbacks) {
            callback.onLoaded(success)
        }
    }

    /**
     * Callbacks hear the result before any dialog; onConfigReady runs on both outcomes,
     * immediately or after the update dialog.
     */
    protected open fun handleConfigResult(result: Boolean, update: AppUpdate?) {
        notifyConfigLoaded(result)
        if (result) {
            onConfigReady()
        } else {
            showUpdateDialog(update)
        }
    }

    protected open fun onConfigReady() {}
    private fun onReturnFromBackground() {
        Timber.d("coming from background")
        loadConfig()
    }

    /**
     * Each failed retry shows this dialog again, and callbacks get false every time.
     */
    private fun showConfigErrorDialog() {
        notifyConfigLoaded(false)
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.dialog_rcm_title_error)
            .setMessage(R.string.dialog_rcm_message_error)
            .setNeutralButton(R.string.dialog_rcm_button_error) { dialog: DialogInterface?, i: Int -> loadConfig() }
            .create().show()
    }

    protected open val isConfigRequired: Boolean
        get() = requiresConfig

    /**
     * True only between returning from background and the first onStart incrementing the counter.
     */
    override val isTrackingEnabled: Boolean
        get() = activeCount == 0

    /**
     * True while no activity of this hierarchy is started: onStart then loads the config, and
     * onConfigReady follows once it is handled.
     */
    protected fun hasPendingSplash(): Boolean = isConfigRequired && activeCount == 0

    protected open fun openHome() {
        val i = Intent(this, HomeActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        invalidateOptionsMenu()
    }

    protected fun showUpdateDialog(update: AppUpdate?) {
        // A dialog appears only for a non-null update not yet marked checked; otherwise
        // onConfigReady runs at once.
        if (update != null && !update.isChecked) {
            val dialog = UpdateDialog.createDialog(this, update) { dialog1: DialogInterface?, which: Int -> onConfigReady() }
            dialog.show()
        } else {
            onConfigReady()
        }
    }

    override fun onDestroy() {
        configSubscriptions.clear()
        subscriptions.clear()
        super.onDestroy()
    }

    /**
     * Checked before incrementing: the first start sees 0, loads config, count becomes 1. Moving
     * from activity A to B runs B.onStart before A.onStop, so the count goes 1, 2, 1 and no reload
     * happens.
     */
    override fun onStart() {
        super.onStart()
        if (isTrackingEnabled) {
            onReturnFromBackground()
        }
        ++activeCount
    }

    override fun onStop() {
        super.onStop()
        // Assumes the application object is a TUICApplication; the cast throws otherwise.
        if (--activeCount == 0) {
            (application as TUICApplication).tracker.dispatch()
            menuProvider.refresh()
        }
    }

    /**
     * Static, so every subclass instance shares one count; it is only touched from lifecycle
     * callbacks.
     */
    companion object {
        // Number of started activities; zero means the app is in the background
        private var activeCount = 0;
    }
}
