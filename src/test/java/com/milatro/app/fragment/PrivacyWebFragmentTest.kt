package com.milatro.app.fragment

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import android.widget.CompoundButton
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.di.AppModule
import com.milatro.app.fragment.dialog.OpenSourceLicenseFragment
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.utils.State
import com.milatro.app.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import timber.log.Timber
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class PrivacyWebFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()

    private lateinit var home: ActivityController<HomeActivity>

    @After
    fun stop() {
        home.pause().stop().destroy()
        backend.shutdown()
    }

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    // A later launch, past consent and release notes, opening the privacy item from the menu.
    private fun openPrivacy(): PrivacyWebFragment {
        settings.configUrlOverwrite = backend.configUrl()
        settings.didShowConsentDialog = true
        settings.onboardingFlowVersionShown = 24010934
        settings.releaseNotesShownVersionCode = 24010934
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle()
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        settle()
        val privacy = (home.get().appNavigator.menuViewModel.state.value as State.Loaded).data.items
            .filterIsInstance<MenuViewModel.GroupMenuItem>().flatMap { it.subItems }
            .filterIsInstance<MenuViewModel.SimpleMenuItem>().single { it.text == "Datenschutz" }.navItem
        home.get().appNavigator.showMenuItem(privacy)
        settle()
        return home.get().supportFragmentManager.findFragmentById(R.id.home_content) as PrivacyWebFragment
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

        shadowOf(home.get()).clickMenuItem(R.id.menu_open_source)
        settle()

        val licences = privacy.parentFragmentManager.fragments.filterIsInstance<OpenSourceLicenseFragment>().single()
        val page = shadowOf(licences.requireView().findViewById<WebView>(R.id.fragment_web_wv)).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data.contains("Open-Source-Lizenzen"))
    }
}
