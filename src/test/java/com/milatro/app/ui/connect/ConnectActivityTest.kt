/*
 * Tests the on-board internet screen reached from its menu item. loadConfig() must run first: it
 * runs the splash screen against the backend so the loaded config, including the tariff login URL,
 * is in place. The screen is then opened twice. With the active network lacking internet, the
 * tariff button is disabled and the settings button opens the Wi-Fi settings. With internet and a
 * reservation in the intent, the tariff button opens the backend login page with the reservation
 * ID and hash as query parameters.
 */
package com.milatro.app.ui.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.di.AppModule
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.ui.splash.SplashActivity
import com.milatro.app.util.NavigationUtils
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class ConnectActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()

    @After
    fun stop() = backend.shutdown()

    // A later launch: the splash loads the backend's config (with the tariff login URL) and moves on.
    private fun loadConfig() {
        settings.configUrlOverwrite = backend.configUrl()
        // These settings mark consent, onboarding and release notes as already shown, and
        // notification permission is granted, so the splash moves straight on.
        settings.didShowConsentDialog = true
        settings.onboardingFlowVersionShown = 24010934
        settings.releaseNotesShownVersionCode = 24010934
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Runs up to 60 rounds of 100 ms looper time plus a 50 ms sleep, ending as soon as the
        // splash has started any next activity.
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            if (shadowOf(app).nextStartedActivity != null) break
        }
        splash.pause().stop().destroy()
    }

    /**
     * Replaces the active network's capabilities. Offline means a capability set without
     * NET_CAPABILITY_INTERNET, not the absence of a network.
     */
    private fun internet(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun theInternetItemOpensTheScreenOfferingWifiSettingsOfflineAndTheTariffBookingOnline() {
        loadConfig()
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        NavigationUtils.navigateToItem(host.get(), SimpleNavigationItem(type = NavigationItem.Type.internet_on_board, name = "Internet an Bord"), null)
        val opened = shadowOf(host.get()).nextStartedActivity
        host.pause().stop().destroy()
        assertEquals(ConnectActivity::class.java.name, opened.component!!.className)

        internet(online = false)
        val offlineScreen = Robolectric.buildActivity(ConnectActivity::class.java, opened).setup()
        val offline = offlineScreen.get()
        assertFalse(offline.findViewById<TextView>(R.id.connectTariffButtonTv).isEnabled)
        offline.findViewById<TextView>(R.id.connectSettingsButtonTv).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(offline).nextStartedActivity.action)
        offlineScreen.pause().stop().destroy()

        internet(online = true)
        // Copies the menu intent and adds the reservation ID and hash extras, leaving the original
        // intent unchanged.
        val booking = Intent(opened).putExtra("com.eyet.meinschiff_RESERVATION_ID", "4711").putExtra("com.eyet.meinschiff_HASH", "ab12")
        val onlineScreen = Robolectric.buildActivity(ConnectActivity::class.java, booking).setup()
        val online = onlineScreen.get()
        online.findViewById<TextView>(R.id.connectTariffButtonTv).performClick()
        val tab = shadowOf(online).nextStartedActivity
        onlineScreen.pause().stop().destroy()
        // startsWith allows further query parameters after the hash, and the actual URL serves as
        // the failure message.
        assertTrue(tab.dataString, tab.dataString!!.startsWith(backend.url("/login?reservation=4711&hash=ab12")))
    }
}
