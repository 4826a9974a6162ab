package com.milatro.app.fragment

import android.webkit.WebView
import android.widget.CompoundButton
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.fragment.dialog.OpenSourceLicenseFragment
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class PrivacyWebFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private lateinit var screens: HomeScreens

    @After
    fun stop() = screens.close()

    // A later launch, past consent and release notes, opening the privacy item from the menu.
    private fun openPrivacy(): PrivacyWebFragment {
        // The page's loading animation never ends (the host's WebView loads nothing): frames come as the clock
        // moves, as on a device, so that it waits.
        ShadowChoreographer.setPaused(true)
        screens = HomeScreens()
        return screens.open("Datenschutz") as PrivacyWebFragment
    }

    // Crash logging runs as a log tree of the crash logger's (the trees of earlier tests' applications stay planted).
    private fun crashLogTrees() = Timber.forest().count { it.javaClass.name.startsWith("com.milatro.app.logging.") }

    @Test
    fun theObjectionSwitchStopsAndRestartsCrashLogging() {
        val privacy = openPrivacy()
        privacy.crashLogger.start()
        val running = crashLogTrees()
        val objection = privacy.requireView().findViewById<CompoundButton>(R.id.fragment_web_privacy_objection_sw)

        objection.performClick()
        assertTrue(app.configSettings.userSettings.trackingDisabled)
        assertEquals(running - 1, crashLogTrees())

        objection.performClick()
        assertFalse(app.configSettings.userSettings.trackingDisabled)
        assertEquals(running, crashLogTrees())
    }

    @Test
    fun theMenuShowsTheOpenSourceLicences() {
        val privacy = openPrivacy()

        shadowOf(screens.home.get()).clickMenuItem(R.id.menu_open_source)
        screens.settle { null }

        val licences = privacy.parentFragmentManager.fragments.filterIsInstance<OpenSourceLicenseFragment>().single()
        val page = shadowOf(licences.requireView().findViewById<WebView>(R.id.fragment_web_wv)).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data.contains("Open-Source-Lizenzen"))
    }
}
