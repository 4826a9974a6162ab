/*
 * Launches home through HomeScreens, opens menu items and checks the AppWebFragment's WebView:
 * URL, headers, settings, the JavaScript bridge that signs in and out, and the timer that shows
 * the offline overlay. Every test must call launchHome first, because that call sets screens,
 * which stop closes after each test. The items extension flattens the loaded menu so that nested
 * entries such as the login item can be found.
 */
package com.milatro.app.fragment

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eyet.meinschiff.R
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.utils.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class AppWebFragmentTest {
    /**
     * Set only by launchHome; if a test never calls it, stop throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screens: HomeScreens

    @After
    fun stop() = screens.close()

    // A later launch, past consent and release notes: the splash loads the config and starts home.
    private fun launchHome(): HomeActivity {
        // The session outlives a test in the settings' singleton: each starts as a guest.
        ConfigSettings.getInstance().sessionPrefs.identityToken = null
        // A fresh HomeScreens per test, so no activity carries over from an earlier test.
        screens = HomeScreens()
        return screens.home.get()
    }

    /**
     * The cast throws if the menu is not loaded yet. Each group comes first, followed by its sub
     * items: a group with two sub items yields three entries.
     */
    private fun HomeActivity.items(): List<MenuViewModel.MenuItem> =
        (appNavigator.menuViewModel.state.value as State.Loaded).data.items
            .flatMap { if (it is MenuViewModel.GroupMenuItem) listOf(it) + it.subItems else listOf(it) }

    // Opens a menu item and gives the web screen's WebView.
    private fun HomeActivity.open(item: SimpleNavigationItem): WebView {
        // The menu call only schedules the fragment change; settle runs the looper so the fragment
        // is in place before it is looked up.
        appNavigator.showMenuItem(item)
        screens.settle { null }
        val screen: Fragment? = supportFragmentManager.findFragmentById(R.id.home_content)
        assertTrue(screen is AppWebFragment)
        // requireView throws if the fragment has no view yet.
        return screen!!.requireView().findViewById(R.id.fragment_web_wv)
    }

    @Test
    fun aMenuItemOpensItsPageInTheWebScreenWithTheAppsHeaders() {
        val home = launchHome()
        val search = screens.item("Reisesuche")

        val web = home.open(search)

        assertEquals(search.url, shadowOf(web).lastLoadedUrl)
        // Exactly one extra header is sent with the page request.
        assertEquals(mapOf("x-webview" to "true"), shadowOf(web).lastAdditionalHttpHeaders)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        assertTrue(web.settings.userAgentString.endsWith(" env/live com.eyet.meinschiff(Mein Schiff)/v7.6"))
    }

    @Test
    fun theLoginPageSignsInAndOutThroughTheBridge() {
        val guest = launchHome()
        // The login entry's page is reached through its teaser's navigation item, not through the
        // menu item itself.
        val login = (guest.items().filterIsInstance<MenuViewModel.LoginMenuItem>().single().navItem!!).teaser!!.navigation!!
        val web = guest.open(login)
        assertEquals(login.url, shadowOf(web).lastLoadedUrl)
        // The page talks to the app through the object registered under the name AndroidBridge.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidBridge") as WebAppBridge

        // The user's emailHash from the sign-in payload becomes the account token.
        bridge.postMessage("""{"origin":"web","event":"AUTH.SIGN_IN","payload":{"user":{"emailHash":"5f2c9a"}}}""")
        assertEquals("5f2c9a", guest.accountProvider.getToken())
        // The next home lists the account's group in place of its login teaser.
        screens.launch(null)
        val names = screens.home.get().items().mapNotNull { (it as? MenuViewModel.SimpleMenuItem)?.text }
        assertTrue(names.containsAll(listOf("Übersicht", "Meine Reisen", "Mein Konto", "Clubvorteile")))

        bridge.postMessage("""{"origin":"web","event":"AUTH.SIGN_OUT"}""")
        assertFalse(screens.home.get().accountProvider.isLoggedIn())
        // After sign-out the token reads as an empty string, not null.
        assertEquals("", screens.home.get().accountProvider.getToken())
    }

    @Test
    fun aPageThatDoesNotLoadInTimeShowsTheOfflineOverlay() {
        val home = launchHome()
        val web = home.open(screens.item("Angebote"))
        val client = shadowOf(web).webViewClient
        val url = shadowOf(web).lastLoadedUrl
        val screen = home.supportFragmentManager.findFragmentById(R.id.home_content)!!
        // ViewModelProvider scoped to the fragment returns the same AppWebViewModel instance the
        // fragment uses, so its state is observed directly.
        val state = ViewModelProvider(screen)[AppWebViewModel::class.java].state

        // A page that finishes within the configured ten seconds shows nothing.
        client.onPageStarted(web, url, null)
        // Four seconds in, the page finishes; twelve more seconds go by, well past the ten-second
        // limit, and no overlay appears because the finish ended the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        client.onPageFinished(web, url)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(AppWebViewModel.DialogStatus.NoDialog, state.value.dialogStatus)

        // popUpVersion 1 in the config: the overlay of the app's own pages.
        client.onPageStarted(web, url, null)
        // Eleven seconds with no finish passes the ten-second limit, so the overlay is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        screens.settle { null }
        assertEquals(AppWebViewModel.DialogStatus.ShowMxpOfflineDialog, state.value.dialogStatus)
    }
}
