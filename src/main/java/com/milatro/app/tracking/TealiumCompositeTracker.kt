/*
 * Builds one Tealium instance and routes calls to two trackers that share it. Tracker methods go
 * to TealiumTracker, and Tracker2 methods go to TealiumTracker2, so the two trackError overloads
 * reach different trackers. The constructor configures the environment, collectors, the Collect
 * and TagManagement dispatchers, batching, GDPR consent and session counting. It then creates the
 * instance, applies the initial consent and only then builds the trackers. updateConsent can later
 * change the consent on the same instance.
 */
package com.milatro.app.tracking

import android.app.Application
import com.tealium.collectdispatcher.Collect
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.consent.ConsentPolicy
import com.tealium.core.consent.ConsentStatus
import com.tealium.core.consent.consentManagerPolicy
import com.tealium.core.settings.Batching
import com.tealium.core.settings.LibrarySettings
import com.tealium.tagmanagementdispatcher.TagManagement
import com.tealium.tagmanagementdispatcher.sessionCountingEnabled
import com.milatro.app.tracking.tracker2.TealiumTracker2
import com.milatro.app.tracking.tracker2.Tracker2
import com.milatro.app.tracking.tracker2.Tracker2EventData
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.util.BuildConfigUtil
import java.util.EnumSet
import java.util.concurrent.TimeUnit

/**
 * isLoggedInToAccount is passed to TealiumTracker2 as a function and is not evaluated here.
 */
class TealiumCompositeTracker(
    application: Application,
    hasAnsweredConsentAlert: Boolean,
    hasDeniedConsentAlert: Boolean,
    isLoggedInToAccount: () -> Boolean
) : Tracker,
    Tracker2
{
    private val tealium: Tealium

    private val tealiumTracker: TealiumTracker
    private val tealiumTracker2: TealiumTracker2

    init {
        // The environment is PROD only when isFeatureEnabled() returns true, and DEV otherwise.
        val environment = if (BuildConfigUtil.isFeatureEnabled()) Environment.PROD else Environment.DEV
        val collectors = Collectors.core.toSet()
        val policy = ConsentPolicy.GDPR
        val dispatchers = Dispatchers
        val dispatcherFactories = setOf(dispatchers.Collect, dispatchers.TagManagement)
        val config = TealiumConfig(application, "tui-cruises", "app-android", environment, null, collectors, dispatcherFactories)
        // The last figure is 14 days in seconds: 14 × 86,400 = 1,209,600.
        config.overrideLibrarySettings = LibrarySettings(batching = Batching(10, 1000, TimeUnit.DAYS.toSeconds(14).toInt()))
        config.consentManagerPolicy = policy

        config.useRemoteLibrarySettings = true

        config.sessionCountingEnabled = true

        tealium = Tealium.create("tealium_instance", config)

        // This call must come after tealium is assigned, because updateConsent reads it. It runs
        // before the trackers are built, so they start on an instance whose consent is already
        // set.
        updateConsent(hasAnsweredConsentAlert, hasDeniedConsentAlert)

        tealiumTracker = TealiumTracker(tealium)
        // The lambda defers milestones(), so each call builds a fresh EnumSet of SCREEN_VIEWS,
        // KONTO and UNKNOWN.
        tealiumTracker2 = TealiumTracker2(tealium, isLoggedInToAccount) { milestones() }
    }

    // TealiumTracker tracks App Closed only if startSession ran before.
    override fun clearSession() {
        tealiumTracker.clearSession()
    }

    override fun trackEvent(data: Tracker2EventData) {
        tealiumTracker2.trackEvent(data)
    }

    override fun trackAction(category: String?, action: String?, label: String?) {
        tealiumTracker.trackAction(category, action, label)
    }

    override fun trackPageType(pageName: String?, pageType: PageType?) {
        tealiumTracker.trackPageType(pageName, pageType)
    }

    override fun trackError(message: String?) {
        tealiumTracker.trackError(message)
    }

    override fun trackError(exception: Exception) {
        tealiumTracker2.trackError(exception)
    }

    override fun startSession() {
        tealiumTracker.startSession()
    }

    override fun trackEvent(category: String?, action: String?, label: String?) {
        tealiumTracker.trackEvent(category, action, label)
    }

    override fun dispatch() {
        tealiumTracker.dispatch()
    }

    override fun trackPushOpened() {
        tealiumTracker.trackPushOpened()
    }

    override fun trackScreenView(data: Tracker2ScreenViewData) {
        tealiumTracker2.trackScreenView(data)
    }

    private fun milestones(): EnumSet<Tracker2.Milestone> {
        return EnumSet.of(
            Tracker2.Milestone.SCREEN_VIEWS,
            Tracker2.Milestone.KONTO,
            Tracker2.Milestone.UNKNOWN
        )
    }

    // Answered true and denied false gives CONSENTED. Answered false gives UNKNOWN whatever denied
    // is, because the first branch wins.
    fun updateConsent(hasAnsweredConsentAlert: Boolean, hasDeniedConsentAlert: Boolean) {
        tealium.consentManager.userConsentStatus = (
            when {
                !hasAnsweredConsentAlert -> ConsentStatus.UNKNOWN
                hasDeniedConsentAlert -> ConsentStatus.NOT_CONSENTED
                else -> ConsentStatus.CONSENTED
            }
        )
    }

    companion object
}
