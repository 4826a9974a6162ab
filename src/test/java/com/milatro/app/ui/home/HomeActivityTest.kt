package com.milatro.app.ui.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.activity.SubActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.di.AppModule
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.start.configWith
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.utils.State
import com.milatro.app.ui.splash.SplashActivity
import com.milatro.app.ui.webcams.WebcamsFragment
import com.milatro.app.util.NavigationUtils
import org.junit.After
import org.junit.Assert.assertEquals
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
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    // The settings the activities are given (ConfigSettings' singleton outlives the test's application).
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()

    private lateinit var home: ActivityController<HomeActivity>

    // Stopping home resets the started-activity count that decides whether a start loads the config.
    @After
    fun stop() {
        home.pause().stop().destroy()
        backend.shutdown()
    }

    // A later launch, past consent and release notes: the splash loads the config and starts home.
    private fun launchHome(configUrl: String): HomeActivity {
        settings.configUrlOverwrite = configUrl
        settings.didShowConsentDialog = true
        settings.onboardingFlowVersionShown = 24010934
        settings.releaseNotesShownVersionCode = 24010934
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = settle { shadowOf(app).nextStartedActivity }!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        splash.pause().stop().destroy()
        settle { null }
        return home.get()
    }

    // Runs the main looper (the config and the menu load off it) until [done] gives a value.
    private fun <T> settle(done: () -> T?): T? {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            done()?.let { return it }
        }
        return null
    }

    private fun HomeActivity.menu(): List<MenuViewModel.MenuItem> =
        (appNavigator.menuViewModel.state.value as State.Loaded).data.items

    private fun texts(items: List<MenuViewModel.MenuItem>): List<String> = items.flatMap {
        when (it) {
            is MenuViewModel.SimpleMenuItem -> listOf(it.text)
            is MenuViewModel.GroupMenuItem -> listOf(it.text) + texts(it.subItems)
            is MenuViewModel.LoginMenuItem -> listOf(it.text)
            else -> emptyList()
        }
    }

    private fun item(home: HomeActivity, name: String): SimpleNavigationItem = home.menu()
        .flatMap { if (it is MenuViewModel.GroupMenuItem) it.subItems else listOf(it) }
        .filterIsInstance<MenuViewModel.SimpleMenuItem>().single { it.text == name }.navItem!!


    @Test
    fun theMenuListsTheConfigsItemsForAGuestOnShore() {
        val home = launchHome(backend.configUrl())

        assertEquals(listOf("Startseite", "Schiffe", "Premium-Vorteile", "Regionen", "Flotte", "Schiffsdaten", "Impressionen", "Webcams", "Virtuelle Rundgänge", "Schiffspositionen", "Reiseplanung", "Reisesuche", "Reiseziele", "Angebote", "Anmelden", "Meine Reise", "Bordkonto", "Reisepreis", "Brücke", "Internet an Bord", "Service", "Kontakt", "Datenschutz", "AGB", "Über die App"),
            texts(home.menu()))
    }

    @Test
    fun choosingAnItemShowsItsScreenInTheContent() {
        val home = launchHome(backend.configUrl())

        home.appNavigator.showMenuItem(item(home, "Webcams"))
        settle { null }

        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_content) is WebcamsFragment)
    }

    @Test
    fun aLinkToAScreenOpensTheSubActivityWithTheItem() {
        val home = launchHome(backend.configUrl())
        val contact = item(home, "Kontakt")

        NavigationUtils.navigateToItem(home, contact, null)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(SubActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val carried = started.getParcelableExtra<SimpleNavigationItem>("com.eyet.meinschiff.NAV_ITEM")!!
        assertEquals(NavigationItem.Type.contact, carried.type)
        assertEquals(contact.url, carried.url)
    }

    @Test
    fun aGroupThatNeedsAnAccountFollowsTheLoginState() {
        val url = configWith {
            it.replace("\"name\": \"Service\",",
                "\"name\": \"Service\", \"requiresAccountLogin\": true, \"loginteaser\": {\"type\": \"multinavigationloginteaser\", \"headline\": \"Jetzt anmelden\"},")
        }
        val guest = launchHome(url)
        assertEquals(listOf("Startseite", "Schiffe", "Premium-Vorteile", "Regionen", "Flotte", "Schiffsdaten", "Impressionen", "Webcams", "Virtuelle Rundgänge", "Schiffspositionen", "Reiseplanung", "Reisesuche", "Reiseziele", "Angebote", "Anmelden", "Meine Reise", "Bordkonto", "Reisepreis", "Brücke", "Internet an Bord", "Jetzt anmelden"), texts(guest.menu()))

        // Signing in, then the app comes back to the front with a new home.
        guest.accountProvider.updateSession("hash")
        home.pause().stop().destroy()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        settle { null }

        assertEquals(listOf("Startseite", "Schiffe", "Premium-Vorteile", "Regionen", "Flotte", "Schiffsdaten", "Impressionen", "Webcams", "Virtuelle Rundgänge", "Schiffspositionen", "Reiseplanung", "Reisesuche", "Reiseziele", "Angebote", "Mein Bereich", "Übersicht", "Meine Reisen", "Mein Konto", "Clubvorteile", "Meine Reise", "Bordkonto", "Reisepreis", "Brücke", "Internet an Bord", "Service", "Kontakt", "Datenschutz", "AGB", "Über die App"),
            texts(home.get().menu()))
    }
}
