/*
 * Runs one login request at a time for the auth screens. A tap on the submit view validates the
 * input and calls submit(). attemptLogin() sends the request on the IO scheduler and, on success,
 * fetches core info in the lifecycle scope before onRequestSuccess(). The submit view's enabled
 * state stands for loading: it is turned off before submit() and back on once the request fails or
 * the core info fetch ends. appConfig must be set before onCreate, which reads the identity token
 * from it.
 */
package com.milatro.app.ui.auth

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.eyet.meinschiff.R
import com.google.android.material.snackbar.Snackbar
import com.milatro.app.activity.BaseActivity
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.coreinfo.CoreInfo
import com.milatro.app.rest.gson.GsonConfig
import com.milatro.app.ui.auth.model.LoginErrorBody
import com.milatro.app.util.session.AuthPrefs
import com.milatro.app.util.session.LockoutPrefs
import kotlinx.coroutines.launch
import retrofit2.Response
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Base of the login forms: the submit view checks the input and hands on to submit(); a request
 * built by createRequest() ends in onRequestSuccess() with the trip's core info, or in showError()
 * and, when the server names a lockout, onRequestError().
 */
abstract class AuthBaseActivity : BaseActivity(), View.OnClickListener {

    @JvmField
    protected var authService: AuthService? = null

    protected lateinit var appConfig: ConfigSettings

    protected lateinit var authPrefs: AuthPrefs

    protected lateinit var lockoutPrefs: LockoutPrefs

    /**
     * The session's identity token; null without a session.
     */
    @JvmField
    protected var token: String? = null

    @JvmField
    protected var submitView: TextView? = null

    private var requestSubscription: Subscription? = null

    protected abstract fun createRequest(token: String?): Observable<Response<Void>>

    protected abstract fun validateInput(): Boolean

    protected abstract fun submit()

    protected abstract fun onRequestSuccess(coreInfo: CoreInfo?)

    protected abstract fun showError(show: Boolean)

    protected abstract fun onRequestError(errorBody: LoginErrorBody)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authPrefs = AuthPrefs(this)
        lockoutPrefs = LockoutPrefs(this)
        // The token is read once here; attemptLogin() sends whatever token holds at that time.
        token = appConfig.sessionPrefs.identityToken
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // This runs after each setContentView, so the view comes from the subclass's layout;
        // without auth_submit_tv, submitView stays null and its ?. calls do nothing.
        submitView = findViewById(R.id.auth_submit_tv)
        submitView?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.app_bar_process_action_left_iv -> onBackPressedDispatcher.onBackPressed()
            // Invalid input only shows the error; no request starts and the button stays enabled.
            R.id.auth_submit_tv -> if (validateInput()) {
                showError(false)
                setLoading(true)
                submit()
            } else {
                showError(true)
            }
        }
    }

    protected fun setLoading(loading: Boolean) {
        submitView?.isEnabled = !loading
    }

    /**
     * Sends the request; on success the trip's core info is loaded before onRequestSuccess().
     */
    protected fun attemptLogin() {
        // Dropping a request still in flight means an earlier response can't arrive after a new
        // one starts.
        requestSubscription?.unsubscribe()
        requestSubscription = createRequest(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // The button stays disabled through the core info fetch, which re-enables it
                    // when done.
                    loadCoreInfo()
                } else {
                    setLoading(false)
                    showError(true)
                    // onRequestError() hears only of bodies that parse and name a lockoutType;
                    // other failures end at showError(true).
                    parseError(response)?.let { onRequestError(it) }
                }
            }, { e ->
                setLoading(false)
                showLoadingError()
                Timber.e(e, "login error")
            })
    }

    private fun parseError(response: Response<Void>): LoginErrorBody? = try {
        // Any RuntimeException while reading or parsing the body is logged and counts as no
        // lockout.
        GsonConfig.gson.fromJson(response.errorBody()?.charStream(), LoginErrorBody::class.java)
            ?.takeIf { it.lockoutType != null }
    } catch (e: RuntimeException) {
        Timber.e(e, "login error body")
        null
    }

    private fun loadCoreInfo() {
        lifecycleScope.launch {
            val coreInfo = try {
                // Any exception here, including one from mainService!!, ends as null and the
                // loading snackbar.
                mainService!!.fetchCoreInfo(config.urlConfig.coreInfoUrl)
            } catch (e: Exception) {
                Timber.e(e, "core info")
                null
            }
            setLoading(false)
            if (coreInfo != null) {
                onRequestSuccess(coreInfo)
            } else {
                showLoadingError()
            }
        }
    }

    private fun showLoadingError() {
        // Snackbar needs a view to attach to, so the window's content view stands in when the
        // layout has no submit view.
        val anchor = submitView ?: findViewById(android.R.id.content)
        Snackbar.make(anchor, R.string.error_loading, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Asks whether to keep the entered credentials: saving runs onSave and closes the screen;
     * declining or cancelling runs onCancel.
     */
    protected fun showSaveCredentialsDialog(
        onSave: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnCancelListener,
    ) {
        // The skip button calls dialog.cancel(), which fires the cancel listener, so skipping and
        // dismissing both reach onCancel and leave the screen open.
        AlertDialog.Builder(this)
            .setTitle(R.string.login_save_credentials_title)
            .setMessage(R.string.login_save_credentials_message)
            .setPositiveButton(R.string.login_save_credentials_save) { dialog, which ->
                onSave.onClick(dialog, which)
                finish()
            }
            .setNegativeButton(R.string.login_save_credentials_skip) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener(onCancel)
            .show()
    }

    override fun onDestroy() {
        // Unsubscribing stops a late response from calling back into a destroyed activity.
        requestSubscription?.unsubscribe()
        super.onDestroy()
    }
}
