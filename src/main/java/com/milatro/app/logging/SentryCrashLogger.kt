/*
 * Forwards app logging to Sentry once the user has consented. start plants a Timber tree and
 * initializes Sentry with a fixed option set that includes a fragment lifecycle integration; stop
 * ends the session, closes Sentry and uproots the tree. Each Timber log call reaches logMessage,
 * which maps the Android priority to a Sentry level and drops debug and info. It then adds the
 * message as a breadcrumb and captures attached exceptions, except common network failures. The
 * started flag gates both the forwarding and repeated start or stop calls.
 */
package com.milatro.app.logging

import android.app.Application
import android.content.Context
import android.util.Log
import com.milatro.app.config.ConfigSettings
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.fragment.FragmentLifecycleState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implementation of Sentry.
 */
@Singleton
class SentryCrashLogger(
    private val context: Context,
    private val configSettings: ConfigSettings,
) : CrashLogger {
    /**
     * Every Timber call in the app passes through this tree while it is planted, so filtering
     * happens in logMessage rather than here.
     */
    private val sentryTree: Timber.Tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logMessage(priority, tag, message, t)
        }
    }

    /**
     * Set in the finally blocks of start and stop, so it reflects that an attempt was made, not
     * that Sentry initialized.
     */
    private var started: Boolean = false

    private fun Application.configureSentry(options: SentryAndroidOptions) {
        options.setEnvironment("live")
        // Stack frames from these package prefixes are marked as in-app in Sentry events.
        options.addInAppInclude("de.obvovan")
        options.addInAppInclude("com.milatro")

        options.setEnableTracing(false)
        options.setEnableActivityLifecycleBreadcrumbs(true)
        options.setEnableActivityLifecycleTracingAutoFinish(true)
        options.setEnableAppComponentBreadcrumbs(true)
        options.setEnableAppLifecycleBreadcrumbs(true)
        options.setEnableAppStartProfiling(false)
        options.setEnableAutoActivityLifecycleTracing(true)
        options.setEnableAutoSessionTracking(true)
        options.setEnableBackpressureHandling(false)
        options.setEnableDeduplication(true)
        options.setEnableFramesTracking(false)
        options.setEnableNdk(false)
        options.setEnableNetworkEventBreadcrumbs(true)
        options.setEnablePerformanceV2(false)
        options.setEnablePrettySerializationOutput(true)
        options.setEnableRootCheck(true)
        options.setEnableScopeSync(true)
        options.setEnableShutdownHook(true)
        options.setEnableSystemEventBreadcrumbs(false)
        options.setEnableTimeToFullDisplayTracing(false)
        options.setEnableUncaughtExceptionHandler(true)
        options.setEnableUserInteractionBreadcrumbs(true)
        options.setEnableUserInteractionTracing(false)
        options.setProfilesSampleRate(null)

        options.addIntegration(createFragmentIntegration(application = this))
    }

    /**
     * Breadcrumbs are recorded for these six fragment lifecycle states; the last constructor
     * argument is passed as false.
     */
    private fun createFragmentIntegration(application: Application): FragmentLifecycleIntegration {
        return FragmentLifecycleIntegration(
            application,
            setOf(
                FragmentLifecycleState.CREATED,
                FragmentLifecycleState.VIEW_CREATED,
                FragmentLifecycleState.RESUMED,
                FragmentLifecycleState.PAUSED,
                FragmentLifecycleState.VIEW_DESTROYED,
                FragmentLifecycleState.DESTROYED,
            ),
            false,
        )
    }

    /**
     * Unknown priorities return null, which makes logMessage drop the call. For example,
     * Log.ASSERT becomes ERROR and Log.VERBOSE becomes DEBUG.
     */
    private fun toSentryLevel(level: Int): SentryLevel? {
        return when (level) {
            Log.ERROR, Log.ASSERT -> SentryLevel.ERROR
            Log.WARN -> SentryLevel.WARNING
            Log.INFO -> SentryLevel.INFO
            Log.DEBUG, Log.VERBOSE -> SentryLevel.DEBUG
            else -> null
        }
    }

    /**
     * Together with toSentryLevel, this means only Timber warnings, errors and asserts reach
     * Sentry.
     */
    private fun shouldLog(level: SentryLevel): Boolean {
        return when (level) {
            SentryLevel.DEBUG, SentryLevel.INFO -> false
            SentryLevel.WARNING, SentryLevel.ERROR, SentryLevel.FATAL -> true
        }
    }

    private fun recordThrowable(level: SentryLevel, throwable: Throwable, tag: String?) {
    }

    private fun isReportableException(throwable: Throwable): Boolean {
        // Timeouts, unresolved hosts and Retrofit HTTP errors are not captured as events, though
        // their message still becomes a breadcrumb.
        return throwable !is SocketTimeoutException && throwable !is UnknownHostException && throwable !is HttpException
    }

    private fun createBreadcrumb(level: SentryLevel, message: String, tag: String?): Breadcrumb {
        return when (level) {
            SentryLevel.DEBUG -> Breadcrumb.debug(message)
            SentryLevel.INFO -> Breadcrumb.info(message)
            // Warning and fatal breadcrumbs are built by hand with an explicit type and level; the
            // other levels use Breadcrumb factory methods.
            SentryLevel.WARNING -> Breadcrumb(message).apply {
                setType("warning")
                setLevel(SentryLevel.WARNING)
            }

            SentryLevel.ERROR -> Breadcrumb.error(message)
            SentryLevel.FATAL -> Breadcrumb(message).apply {
                setType("fatal")
                setLevel(SentryLevel.FATAL)
            }
        }.apply {
            // A null tag removes any tag entry rather than storing null.
            setBreadcrumbData(this, "tag", tag)
        }
    }

    private fun captureBreadcrumb(level: SentryLevel, message: String, tag: String?) {
        // Blank messages add no breadcrumb, but an attached exception is still captured.
        if (message.isNotBlank()) {
            Sentry.addBreadcrumb(createBreadcrumb(level, message, tag))
        }
    }

    private fun logMessage(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val level = toSentryLevel(priority)

        // For example, Timber.w(SocketTimeoutException(), "load failed") after start gives
        // WARNING, adds a breadcrumb and skips capture, while a Timber.d call gives DEBUG and is
        // dropped entirely.
        if (started && level != null && shouldLog(level)) {
            captureBreadcrumb(level, message, tag)

            throwable?.let {
                recordThrowable(level, it, tag)
                if (isReportableException(it)) {
                    Sentry.captureException(it)
                }
            }
        }
    }

    private fun setBreadcrumbData(breadcrumb: Breadcrumb, key: String?, value: Any?) {
        if (key != null) {
            if (value == null) {
                breadcrumb.removeData(key)
            } else {
                breadcrumb.setData(key, value)
            }
        }
    }

    /**
     * Runs only if not started, the consent dialog has been answered and the user has not opted
     * out.
     */
    override fun start() {
        // Both flags are read on each call, so start can succeed on a later call after the user
        // answers the consent dialog.
        val crashLoggingEnabled = configSettings.appSettings.didShowConsentDialog
        val crashLoggingOptedOut = configSettings.userSettings.trackingDisabled
        if (!started &&
            crashLoggingEnabled &&
            !crashLoggingOptedOut
        ) {
            try {
                Timber.d("Starting crash logging.")

                // A context that is not an Application throws ClassCastException here, which the
                // catch below logs.
                val application: Application = context as Application

                // The tree is planted before init, but started stays false until the finally
                // block, so log calls made during initialization are not forwarded.
                Timber.plant(sentryTree)

                // Initialize Sentry with the custom configuration
                SentryAndroid.init(application) { options ->
                    application.configureSentry(options)
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // Set even when initialization failed, so later start calls do nothing until stop
                // runs.
                started = true
            }
        }
    }

    override fun stop() {
        if (started) {
            try {
                Timber.d("Stopping crash logging.")

                // If either call throws, the tree stays planted, but started still becomes false,
                // so logMessage drops further calls.
                Sentry.endSession()
                Sentry.close()

                Timber.uproot(sentryTree)
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                started = false
            }
        }
    }
}
