/*
 * Launches home through HomeScreens against a stub backend, past the splash, and checks the side
 * menu and navigation. The menu is read from the navigator's menu view model once its state is
 * loaded, then flattened into its labels. The tests cover the full guest menu, showing a chosen
 * item in the home content, starting SubActivity for a linked item, and a group that needs login,
 * whose config is edited before launch.
 */
package com.milatro.app.ui.home

import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.activity.SubActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.start.configWith
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.utils.State
import com.milatro.app.ui.webcams.WebcamsFragment
import com.milatro.app.util.NavigationUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val backend = Backend.start()
    /**
     * Set by launchHome, which each test calls before anything else.
     */
    private lateinit var screens: HomeScreens

    // Stopping home resets the started-activity count that decides whether a start loads the config.
    @After
    fun stop() = screens.close()

    // A later launch, past consent and release notes: the splash loads the config and starts home.
    private fun launchHome(configUrl: String): HomeActivity {
        screens = HomeScreens(backend, configUrl)
        return screens.home.get()
    }

    /**
     * The cast throws if the menu has not finished loading.
     */
    private fun HomeActivity.menu(): List<MenuViewModel.MenuItem> =
        (appNavigator.menuViewModel.state.value as State.Loaded).data.items

    /**
     * Depth-first: a group's text comes before its sub-items' texts, and any other kind of item
     * adds no text.
     */
    private fun texts(items: List<MenuViewModel.MenuItem>): List<String> = items.flatMap {
        when (it) {
            is MenuViewModel.SimpleMenuItem -> listOf(it.text)
            is MenuViewModel.GroupMenuItem -> listOf(it.text) + texts(it.subItems)
            is MenuViewModel.LoginMenuItem -> listOf(it.text)
            else -> emptyList()
        }
    }

    @Test
    fun theMenuListsTheConfigsItemsForAGuestOnShore() {
        val home = launchHome(backend.configUrl())

        // A guest on shore sees the login item "Anmelden" and the Service group followed by its
        // four entries.
        assertEquals(listOf("Startseite", "Schiffe", "Premium-Vorteile", "Regionen", "Flotte", "Schiffsdaten", "Impressionen", "Webcams", "Virtuelle Rundgänge", "Schiffspositionen", "Reiseplanung", "Reisesuche", "Reiseziele", "Angebote", "Anmelden", "Meine Reise", "Bordkonto", "Reisepreis", "Brücke", "Internet an Bord", "Service", "Kontakt", "Datenschutz", "AGB", "Über die App"),
            texts(home.menu()))
    }

    @Test
    fun choosingAnItemShowsItsScreenInTheContent() {
        val home = launchHome(backend.configUrl())

        home.appNavigator.showMenuItem(screens.item("Webcams"))
        // A settle that always gives null runs its full time, so the fragment change has happened
        // before the check.
        screens.settle { null }

        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_content) is WebcamsFragment)
    }

    @Test
    fun aLinkToAScreenOpensTheSubActivityWithTheItem() {
        val home = launchHome(backend.configUrl())
        val contact = screens.item("Kontakt")

        // The item goes to SubActivity rather than to home's content; the intent carries it as a
        // parcelable.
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
        // Marks the Service group as needing login and gives it a login teaser.
        val url = configWith {
            it.replace("\"name\": \"Service\",",
                "\"name\": \"Service\", \"requiresAccountLogin\": true, \"loginteaser\": {\"type\": \"multinavigationloginteaser\", \"headline\": \"Jetzt anmelden\"},")
        }
        val guest = launchHome(url)
        // For a guest, the group's entries give way to the teaser's headline, which ends the menu.
        assertEquals(listOf("Startseite", "Schiffe", "Premium-Vorteile", "Regionen", "Flotte", "Schiffsdaten", "Impressionen", "Webcams", "Virtuelle Rundgänge", "Schiffspositionen", "Reiseplanung", "Reisesuche", "Reiseziele", "Angebote", "Anmelden", "Meine Reise", "Bordkonto", "Reisepreis", "Brücke", "Internet an Bord", "Jetzt anmelden"), texts(guest.menu()))

        // Signing in, then the app comes back to the front with a new home.
        guest.accountProvider.updateSession("hash")
        // A new home is launched with no link, and the menu is then read from it rather than from
        // the guest's home.
        screens.launch(null)

        // Once logged in, "Anmelden" becomes the "Mein Bereich" group with its entries, and
        // Service shows its entries again.
        assertEquals(listOf("Startseite", "Schiffe", "Premium-Vorteile", "Regionen", "Flotte", "Schiffsdaten", "Impressionen", "Webcams", "Virtuelle Rundgänge", "Schiffspositionen", "Reiseplanung", "Reisesuche", "Reiseziele", "Angebote", "Mein Bereich", "Übersicht", "Meine Reisen", "Mein Konto", "Clubvorteile", "Meine Reise", "Bordkonto", "Reisepreis", "Brücke", "Internet an Bord", "Service", "Kontakt", "Datenschutz", "AGB", "Über die App"),
            texts(screens.home.get().menu()))
    }
}
