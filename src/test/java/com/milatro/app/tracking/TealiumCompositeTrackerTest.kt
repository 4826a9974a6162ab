/*
 * Tests the composite tracker by reading what it logs under the "Collect" tag after dispatch().
 * When the consent check returns true, an About screen view yields exactly one payload carrying
 * its page fields. When it returns false, neither a screen view nor a push-open yields any
 * payload.
 */
package com.milatro.app.tracking

import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TealiumCompositeTrackerTest {
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Reads every message logged under "Collect" as one JSON payload. A message that is not JSON
     * makes JSONObject throw, so the test fails instead of skipping it.
     */
    private fun sentPayloads() = ShadowLog.getLogsForTag("Collect").map { JSONObject(it.msg) }

    @Test
    fun consentedScreenViewIsSentSanitizedWithPageParams() {
        val tracker = TealiumCompositeTracker(application, true, false) { true }

        tracker.trackScreenView(Tracker2ScreenViewData.About)
        tracker.dispatch()

        val payload = sentPayloads().single()
        assertEquals("mein_schiff_app|impressum|null|null|null", payload.getString("page_name"))
        assertEquals("company", payload.getString("page_category"))
        assertEquals("true", payload.getString("page_login_status"))
        assertEquals("konto", payload.getString("page_login_variant"))
    }

    @Test
    fun deniedConsentSendsNothing() {
        val tracker = TealiumCompositeTracker(application, true, true) { false }

        tracker.trackScreenView(Tracker2ScreenViewData.About)
        tracker.trackPushOpened()
        tracker.dispatch()

        assertTrue(sentPayloads().isEmpty())
    }
}
