/*
 * Launches home through HomeScreens and checks the home feed. The tests cover the teasers in
 * order, the texts of chosen rows, a tap that opens a sub screen, and a login teaser left out when
 * a token is stored. They also cover the error and retry shown when the feed server fails. Rows
 * are built by creating and binding a holder for each adapter item by hand, so every teaser is
 * checked whether or not it would fit on screen. The failure test swaps the home item's URL in the
 * config for a local server whose answer is switched by a flag.
 */
package com.milatro.app.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.activity.SubActivity
import com.milatro.app.adapter.HorizontalListAdapter
import com.milatro.app.data.TeaserType
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.start.configWith
import com.milatro.app.start.texts
import com.milatro.app.ui.home.adapter.HomeAdapter
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val backend = Backend.start()
    private lateinit var screens: HomeScreens

    // Stopping home resets the started-activity count that decides whether a start loads the config.
    @After
    fun stop() {
        // The session's store outlives the test's application.
        app.configSettings.sessionPrefs.identityToken = null
        screens.close()
    }

    // A later launch, past consent and release notes: the splash loads the config and starts home,
    // which shows the home item's feed.
    private fun launchHome(configUrl: String): HomeFragment {
        screens = HomeScreens(backend, configUrl)
        // First waits for a HomeFragment in the home content whose view exists; the non-null
        // assertion fails the test if none appears in time.
        val fragment = screens.settle { (screens.home.get().supportFragmentManager.findFragmentById(R.id.home_content) as? HomeFragment)?.takeIf { it.view != null } }!!
        // Then waits for rows; when the feed fails, this runs its full time and the fragment comes
        // back empty.
        screens.settle { fragment.list().adapter?.itemCount?.takeIf { it > 0 } }
        return fragment
    }

    private fun HomeFragment.list(): RecyclerView = requireView().findViewById(R.id.fragment_recycler)

    // Each row of the feed as the adapter shows it: its teaser's type and the row view bound to it.
    private fun HomeFragment.rows(): List<Pair<TeaserType, View>> {
        val list = list()
        val adapter = list.adapter as HomeAdapter
        // The list itself is the parent, so layouts inflate with its parameters; the non-null
        // assertion on items requires a loaded feed.
        return adapter.items!!.mapIndexed { i, teaser ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            teaser.type to holder.itemView
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theFeedShowsTheHomeItemsTeasersInOrderAndATapOpensATeasersItem() {
        val rows = launchHome(backend.configUrl()).rows()

        // Twenty-five teaser types for a guest, with the login teaser third.
        assertEquals(listOf(TeaserType.stage, TeaserType.todayteaser, TeaserType.multinavigationloginteaser, TeaserType.checkin,
            TeaserType.routeteaser, TeaserType.shipteaser, TeaserType.regionteaser, TeaserType.premiumteaser,
            TeaserType.newsletterteaser, TeaserType.webcam, TeaserType.virtualtour, TeaserType.itinerary, TeaserType.accordion,
            TeaserType.eventteaser, TeaserType.highlightteaser, TeaserType.mydayteaser, TeaserType.spateaser,
            TeaserType.restaurantteaser, TeaserType.datalist, TeaserType.guestfeedbackteaser, TeaserType.onboard,
            TeaserType.outboundteaser, TeaserType.inboundteaser, TeaserType.traveldocumentsteaser, TeaserType.shipmanifestteaser),
            rows.map { it.first })
        // Each type appears once in this feed, so the map keeps every row.
        val shown = rows.associate { (type, view) -> type to texts(view) }
        // The stage has two pages: a dot for each.
        assertEquals(2, rows.first().second.findViewById<ViewGroup>(R.id.module_indicator).childCount)
        assertTrue(shown[TeaserType.todayteaser]!!.containsAll(listOf("Heute in Palma de Mallorca", "Ausgang: Ausgang Deck 4", "Abfahrt: 18:00 Uhr", "Zur Brücke")))
        assertTrue(shown[TeaserType.checkin]!!.containsAll(listOf("Ihr Online-Check-in", "Reisedaten", "Noch nicht vollständig")))
        assertEquals(listOf("Newsletter", "Angebote und Neuigkeiten rund um Ihre Kreuzfahrt direkt ins Postfach.", "Jetzt anmelden"), shown[TeaserType.newsletterteaser])
        assertEquals(listOf("Schiffsmanifest", "Bitte hinterlegen Sie die Passdaten aller Mitreisenden.", "Daten eingeben"), shown[TeaserType.shipmanifestteaser])
        assertTrue(shown[TeaserType.accordion]!!.containsAll(listOf("Häufige Fragen", "Wann kann ich einschiffen?")))
        assertTrue(shown[TeaserType.itinerary]!!.containsAll(listOf("Palma de Mallorca", "Erholung auf See")))
        assertEquals(listOf("Ihre Anreise", "Flug ab Hamburg am 12.06.2027, 06:40 Uhr", "Hinflug"), shown[TeaserType.outboundteaser])
        assertEquals(listOf("Reiseunterlagen", "Ihre Unterlagen stehen zum Download bereit.", "Zu den Unterlagen"), shown[TeaserType.traveldocumentsteaser])
        // The event row's list binds its teaser (the code sets its foreground's level).
        val events = rows.single { it.first == TeaserType.eventteaser }.second.findViewById<RecyclerView>(R.id.module_rv_horizontal)
        // Only the first event is bound, with view type 0.
        val event = (events.adapter as HorizontalListAdapter).run { createViewHolder(events, 0).also { bindViewHolder(it, 0) } }
        assertEquals(listOf("Sonnenuntergangs-Konzert", "Mi., 14.06.", "20:30 Uhr"), texts(event.itemView))

        // The guest feedback teaser's button opens its web page in the sub screen.
        find(rows.single { it.first == TeaserType.guestfeedbackteaser }.second, "Bewertung abgeben")!!.performClick()

        // The tap starts SubActivity carrying the feedback URL from the stub backend.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SubActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val carried = started.getParcelableExtra<SimpleNavigationItem>("com.eyet.meinschiff.NAV_ITEM")!!
        assertEquals(backend.url("/feedback"), carried.url)
    }

    @Test
    fun theLoginTeaserIsLeftOutWhenLoggedIn() {
        // Set before launch, so the first feed load already sees a logged-in user.
        app.configSettings.sessionPrefs.identityToken = "hash"

        val rows = launchHome(backend.configUrl()).rows()

        assertFalse(rows.any { it.first == TeaserType.multinavigationloginteaser })
        // One fewer than the guest's 25 rows.
        assertEquals(24, rows.size)
    }

    @Test
    fun aFailedLoadShowsTheErrorWithARetryThatLoadsAgain() {
        // The home document's server fails until the retry, then answers (Home started with the home item, as the
        // navigator starts it, shows that item above the home item, and each loads it).
        val answers = AtomicBoolean(false)
        // The home stub's body with its base placeholder replaced by the stub backend's URL,
        // trimmed of its trailing slash so joined paths keep a single slash.
        val body = File("stubs/backend/data/api/nativeapp/home.json").readText().replace("{{base}}", backend.url("").trimEnd('/'))
        val feed = MockWebServer()
        // Every request gets a 500 until the flag is set, and the home body after that.
        feed.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (answers.get()) MockResponse().setBody(body) else MockResponse().setResponseCode(500)
        }
        // Only the Startseite item's URL is switched to the failing server.
        val url = configWith { it.replace("\"name\": \"Startseite\", \"url\": \"{{base}}/api/nativeapp/home\"", "\"name\": \"Startseite\", \"url\": \"${feed.url("/home")}\"") }

        val fragment = launchHome(url)
        val root = screens.home.get().window.decorView
        // Waits until the error text shows anywhere in home's window.
        val error = screens.settle { find(root, "Die Daten konnten nicht geladen werden.") }
        assertTrue(error != null && fragment.list().adapter!!.itemCount == 0)

        answers.set(true)
        // The flag is set first, so the request made by the retry gets the body.
        find(root, "Erneut versuchen")!!.performClick()
        screens.settle { fragment.list().adapter!!.itemCount.takeIf { it > 0 } }

        // All 25 rows of the guest feed once the retry has loaded.
        assertEquals(25, fragment.list().adapter!!.itemCount)
        // The error text may stay in the view tree but must no longer be shown.
        assertEquals(null, find(root, "Die Daten konnten nicht geladen werden.")?.takeIf { it.isShown })
        // Stopped here, since teardown does not know about this server.
        feed.shutdown()
    }
}
