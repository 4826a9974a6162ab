/*
 * Sends screen views and events to Tealium when consent exists and their milestone is enabled,
 * adding page params, sanitizing values and warning on overlong ones. A successful screen view is
 * kept in lastScreenView, and later events borrow its page name and category. Params pass through
 * addPageParams, filterByMilestones and toParamMap before becoming a TealiumView or TealiumEvent,
 * and exceptions are caught and logged via Timber.
 */
package com.milatro.app.tracking.tracker2

import androidx.core.text.HtmlCompat
import com.tealium.core.Tealium
import com.tealium.core.consent.ConsentStatus
import com.tealium.dispatcher.TealiumEvent
import com.tealium.dispatcher.TealiumView
import com.milatro.app.tracking.tracker2.Tracker2.Milestone
import com.milatro.app.tracking.tracker2.Tracker2Param.EventName
import com.milatro.app.tracking.tracker2.Tracker2Param.PageCategory
import com.milatro.app.tracking.tracker2.Tracker2Param.PageLanguage
import com.milatro.app.tracking.tracker2.Tracker2Param.PageLoginStatus
import com.milatro.app.tracking.tracker2.Tracker2Param.PageLoginVariant
import com.milatro.app.tracking.tracker2.Tracker2Param.PageName
import com.milatro.app.tracking.tracker2.Tracker2Param.PagePlatform
import com.milatro.app.util.BuildConfigUtil
import java.util.EnumSet
import org.json.JSONObject
import timber.log.Timber

internal class TealiumTracker2(
    private val tealium: Tealium,
    private val isLoggedInToAccount: () -> Boolean,
    private val getEnabledMilestones: () -> EnumSet<Milestone>,
) : Tracker2 {

    /**
     * Cleared on missing consent or any screen-view failure, and read by trackEvent for page
     * context.
     */
    private var lastScreenView: Tracker2ScreenViewData? = null

    /**
     * Set.plus keeps insertion order, so these page params come after the caller's params and win
     * in toParamMap if a key collides.
     */
    private fun Set<Tracker2Param>.addPageParams(): Set<Tracker2Param> {
        val isLoggedIn = isLoggedInToAccount()

        return this +
            PageLanguage +
            PageLoginStatus.Companion.fromLoginState(isLoggedIn) +
            PageLoginVariant.Companion.fromFlags(isLoggedInToAccount(), false) +
            PagePlatform
    }

    /**
     * Only logs a warning, and the overlong value is still sent unchanged.
     */
    private fun checkLength(value: String, type: LengthExceededException.MaxLength) {
        if (value.length > type.length) {
            logError(LengthExceededException(value, type))
        }
    }

    /**
     * Values are sanitized before the length checks, so the limits apply to what is actually sent.
     * A null key or value throws, and the exception reaches the calling method's catch.
     */
    private fun Set<Tracker2Param>.toParamMap(): Map<String, String> {
        val paramMap = mutableMapOf<String, String>()

        forEach { param ->
            val paramValue = sanitizeParamValue(param.value!!)

            when (param) {
                is EventName -> checkLength(param.key!!, LengthExceededException.MaxLength.EVENT_NAME)
                else -> checkLength(param.key!!, LengthExceededException.MaxLength.PARAM_NAME)
            }

            when (param) {
                is PageName -> checkLength(paramValue, LengthExceededException.MaxLength.PAGE_NAME)
                is EventName -> checkLength(paramValue, LengthExceededException.MaxLength.EVENT_NAME)
                else -> checkLength(paramValue, LengthExceededException.MaxLength.PARAM_VALUE)
            }

            // When two params share a key, the one iterated later overwrites the earlier entry.
            paramMap[param.key!!] = paramValue
        }

        return paramMap
    }

    /**
     * If this removes the page or event name, the later getValue lookup throws.
     */
    private fun Set<Tracker2Param>.filterByMilestones(): Set<Tracker2Param> {
        val enabledMilestones = getEnabledMilestones()
        return filter { enabledMilestones.contains(it.milestone) }.toSet()
    }

    /**
     * Any status other than NOT_CONSENTED counts as consent.
     */
    private fun hasConsent(): Boolean {
        return tealium.consentManager.userConsentStatus != ConsentStatus.NOT_CONSENTED
    }

    /**
     * For example, "Mein Konto | Übersicht" becomes "mein konto | übersicht", then
     * "mein-konto-|-übersicht", then "mein-konto-|-uebersicht", and finally
     * "mein-konto|-uebersicht", because only trailing dashes are cut in each pipe segment. Each
     * step that changes the value is logged at debug level.
     */
    private fun sanitizeParamValue(value: String): String {
        var cursor = 0
        val changeLog = StringBuilder()

        fun sanitizeAndLog(currentValue: String, sanitize: (String) -> String): String {
            val sanitizedValue = sanitize(currentValue)
            if (currentValue == sanitizedValue) return currentValue
            // The first change also records the original input as entry 0.
            if (changeLog.isBlank()) {
                changeLog.appendLine("GA4 Sanitized value.")
                changeLog.appendLine("${cursor++}: $value")
            }
            changeLog.appendLine("${cursor++}: $sanitizedValue")
            return sanitizedValue
        }

        var result = value
        result = sanitizeAndLog(result) { it.stripHtml() }
        // Lowercasing first lets capital umlauts reach the ae, oe and ue mapping instead of
        // becoming dashes.
        result = sanitizeAndLog(result) { it.lowercase() }
        result = sanitizeAndLog(result) { it.replace(Regex("\\s+"), "-") }
        result = sanitizeAndLog(result) { it.replaceUmlauts() }
        // Anything other than letters, digits, dot, underscore, pipe and dash becomes a dash, and
        // the next step merges runs of dashes.
        result = sanitizeAndLog(result) { it.replace(Regex("[^a-zA-Z0-9._|-]"), "-") }
        result = sanitizeAndLog(result) { it.collapseDashes() }
        result = sanitizeAndLog(result) { it.trimDashSegments() }

        if (changeLog.isNotBlank()) {
            Timber.d(changeLog.toString())
        }

        return result
    }

    override fun trackScreenView(data: Tracker2ScreenViewData) {
        try {
            // Dropping the stored view stops later events from inheriting its page context.
            if (!hasConsent()) {
                lastScreenView = null
                return
            }

            if (!getEnabledMilestones().contains(data.milestone)) {
                return
            }

            val paramMap = data.params
                .addPageParams()
                .filterByMilestones()
                .toParamMap()

            if (BuildConfigUtil.isInternalBuild()) {
                val paramsString = JSONObject(paramMap).toString(2)
                Timber.d("GA4 ScreenView\n$paramsString")
            }

            // A missing page_name throws here, and the catch hands it to trackError, which clears
            // lastScreenView.
            val tealiumView = TealiumView(paramMap.getValue("page_name"), paramMap)

            tealium.track(tealiumView)

            lastScreenView = data
        } catch (e: Exception) {
            trackError(e)
        }
    }

    override fun trackError(e: Exception) {
        lastScreenView = null
        logError(e)
    }

    override fun trackEvent(data: Tracker2EventData) {
        try {
            val isEnabled = getEnabledMilestones().contains(data.milestone)

            if (!hasConsent() || !isEnabled) {
                return
            }

            // Without a prior screen view, the page name is the literal string "null" and the
            // category is Unknown.
            val pageName =
                lastScreenView?.params?.firstOrNull { param -> param is PageName }
                    ?: PageName("null")
            val pageCategory =
                lastScreenView?.params?.firstOrNull { param -> param is PageCategory }
                    ?: PageCategory.Unknown

            val paramMap = data.params
                .addPageParams()
                .plus(pageName)
                .plus(pageCategory)
                .filterByMilestones()
                .toParamMap()

            if (BuildConfigUtil.isInternalBuild()) {
                val paramsString = JSONObject(paramMap).toString(2)
                Timber.d("GA4 Event\n$paramsString")
            }

            val tealiumEvent = TealiumEvent(paramMap.getValue("event_name"), paramMap)

            tealium.track(tealiumEvent)
        } catch (e: Exception) {
            // Uses logError, not trackError, so a failed event keeps lastScreenView.
            logError(e)
        }
    }

    fun logError(e: Throwable) {
        // Tracking validation problems are logged less severely than unexpected failures
        if (e is Tracker2Exception) {
            Timber.w(e)
        } else {
            Timber.e(e)
        }
    }

    companion object {

        private fun String.collapseDashes() = replace(Regex("-+"), "-")

        private fun String.replaceUmlauts(): String {
            return this
                .replace("ä", "ae")
                .replace("ö", "oe")
                .replace("ü", "ue")
                .replace("ß", "ss")
        }

        private fun String.stripHtml() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

        /**
         * Leading dashes in a segment remain.
         */
        private fun String.trimDashSegments() = split('|').joinToString("|") { it.trimTrailingDashes() }

        private fun String.trimTrailingDashes() = trimEnd('-')
    }
}
