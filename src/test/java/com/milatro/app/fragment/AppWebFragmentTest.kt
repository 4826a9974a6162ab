package com.milatro.app.fragment

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.di.AppModule
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.start.resumeComposeFrames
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class AppWebFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()

    private lateinit var home: ActivityController<HomeActivity>

    @After
    fun stop() {
        home.pause().stop().destroy()
        backend.shutdown()
    }

    // A later launch, past consent and release notes: the splash loads the config and starts home.
    private fun launchHome(): HomeActivity {
        resumeComposeFrames() // Home's content is placed by Compose, which needs its frames after an earlier test's
        // The session outlives a test in the settings' singleton: each starts as a guest.
        ConfigSettings.getInstance().sessionPrefs.identityToken = null
        settings.configUrlOverwrite = backend.configUrl()
        settings.didShowConsentDialog = true
        settings.onboardingFlowVersionShown = 24010934
        settings.releaseNotesShownVersionCode = 24010934
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = settle { shadowOf(app).nextStartedActivity }!!
        home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        splash.pause().stop().destroy()
        settle { null }
        return home.get()
    }

    private fun <T> settle(done: () -> T?): T? {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            done()?.let { return it }
        }
        return null
    }

    private fun HomeActivity.items(): List<MenuViewModel.MenuItem> =
        (appNavigator.menuViewModel.state.value as State.Loaded).data.items
            .flatMap { if (it is MenuViewModel.GroupMenuItem) listOf(it) + it.subItems else listOf(it) }

    private fun HomeActivity.item(name: String): SimpleNavigationItem =
        items().filterIsInstance<MenuViewModel.SimpleMenuItem>().single { it.text == name }.navItem!!

    // Opens a menu item and gives the web screen's WebView.
    private fun HomeActivity.open(item: SimpleNavigationItem): WebView {
        appNavigator.showMenuItem(item)
        settle { null }
        val screen: Fragment? = supportFragmentManager.findFragmentById(R.id.home_content)
        assertTrue(screen is AppWebFragment)
        return screen!!.requireView().findViewById(R.id.fragment_web_wv)
    }

    @Test
    fun aMenuItemOpensItsPageInTheWebScreenWithTheAppsHeaders() {
        val home = launchHome()
        val search = home.item("Reisesuche")

        val web = home.open(search)

        assertEquals(search.url, shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("x-webview" to "true"), shadowOf(web).lastAdditionalHttpHeaders)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        assertTrue(web.settings.userAgentString.endsWith(" env/live com.eyet.meinschiff(Mein Schiff)/v7.6"))
    }

    @Test
    fun theLoginPageSignsInAndOutThroughTheBridge() {
        val guest = launchHome()
        val login = (guest.items().filterIsInstance<MenuViewModel.LoginMenuItem>().single().navItem!!).teaser!!.navigation!!
        val web = guest.open(login)
        assertEquals(login.url, shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("AndroidBridge") as WebAppBridge

        bridge.postMessage("""{"origin":"web","event":"AUTH.SIGN_IN","payload":{"user":{"emailHash":"5f2c9a"}}}""")
        assertEquals("5f2c9a", guest.accountProvider.getToken())
        // The next home lists the account's group in place of its login teaser.
        home.pause().stop().destroy()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        settle { null }
        val names = home.get().items().mapNotNull { (it as? MenuViewModel.SimpleMenuItem)?.text }
        assertTrue(names.containsAll(listOf("Übersicht", "Meine Reisen", "Mein Konto", "Clubvorteile")))

        bridge.postMessage("""{"origin":"web","event":"AUTH.SIGN_OUT"}""")
        assertFalse(home.get().accountProvider.isLoggedIn())
        assertEquals("", home.get().accountProvider.getToken())
    }

    @Test
    fun aPageThatDoesNotLoadInTimeShowsTheOfflineOverlay() {
        val home = launchHome()
        val web = home.open(home.item("Angebote"))
        val client = shadowOf(web).webViewClient
        val url = shadowOf(web).lastLoadedUrl
        val screen = home.supportFragmentManager.findFragmentById(R.id.home_content)!!
        val state = ViewModelProvider(screen)[AppWebViewModel::class.java].state

        // A page that finishes within the configured ten seconds shows nothing.
        client.onPageStarted(web, url, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        client.onPageFinished(web, url)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(AppWebViewModel.DialogStatus.NoDialog, state.value.dialogStatus)

        // popUpVersion 1 in the config: the overlay of the app's own pages.
        client.onPageStarted(web, url, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        settle { null }
        assertEquals(AppWebViewModel.DialogStatus.ShowMxpOfflineDialog, state.value.dialogStatus)
    }
}
