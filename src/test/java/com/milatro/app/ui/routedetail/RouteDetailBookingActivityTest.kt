/*
 * Starts RouteDetailBookingActivity from a plain host activity with two trips. It checks the title
 * and header row, and that the book button stays disabled until a trip is chosen. A second tap
 * moves the checkmark to the newly chosen trip, and booking opens a URL whose query carries
 * language, trip, package, travellers, cabin and an app flag. Without trips in its intent, the
 * screen finishes at once. Every controller built here is recorded and torn down after the test.
 */
package com.milatro.app.ui.routedetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.milatro.app.config.UrlConfig
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.start.texts
import de.obvovan.lib.rcm.configstore.ConfigStore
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class RouteDetailBookingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() = opened.reversed().forEach { it.pause().stop().destroy() }

    @Test
    fun theChosenTripOpensTheBookingPageWithoutTripsTheScreenCloses() {
        val trips = listOf(
            Trip(startingPrice = "1.299 €", startDate = "02.05.2026", endDate = "09.05.2026", tripCode = "MS3-2605", packageCode = "PMI-MED7-0502"),
            Trip(startingPrice = "1.449 €", startDate = "16.05.2026", endDate = "23.05.2026", tripCode = "MS3-2607", packageCode = "PMI-MED7-0516"))
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        RouteDetailBookingActivity.start(host, trips, "Mittelmeer mit Mallorca", 2, 1, "Balkonkabine")
        // The intent that RouteDetailBookingActivity.start fired from the host is passed to the
        // new controller, so the screen receives exactly what start packed.
        val screen = Robolectric.buildActivity(RouteDetailBookingActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().also { opened += it }.get()
        // The booking base URL, in the config the screen was given.
        val store = UrlConfig::class.java.getDeclaredField("configStore").apply { isAccessible = true }
            .get(screen.config.urlConfig) as ConfigStore
        store.putString("urlConfig_ibeBaseUrl", "https://buchung.example.org/ibe?lang=de")
        store.commit()
        val list = screen.findViewById<RecyclerView>(R.id.trip_list)
        // An explicit 1080 by 4000 layout makes the RecyclerView bind its rows, so getChildAt
        // returns the header at 0 and the two trips at 1 and 2.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Termin wählen", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("Mittelmeer mit Mallorca: 2 Termine", texts(list.getChildAt(0)).single())
        val book = screen.findViewById<TextView>(R.id.book_button)
        assertFalse(book.isEnabled)

        list.getChildAt(1).performClick()
        // Tapping trip 1 and then trip 2 must leave only trip 2 checked, so a new selection
        // replaces the previous one.
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), listOf(1, 2).map { list.getChildAt(it).findViewById<View>(R.id.checkmark).isVisible })
        assertTrue(book.isEnabled)
        book.performClick()
        val page = Uri.parse(shadowOf(screen).nextStartedActivity.dataString)
        // The trip and package codes are the second trip's, and "2" and "1" are the adult and
        // child counts passed to start.
        assertEquals(listOf("de", "MS3-2607", "PMI-MED7-0516", "2", "1", "Balkonkabine", "1"),
            listOf("lang", "tripCode", "ePackageCode", "adults", "childs", "cabinType", "app").map { page.getQueryParameter(it) })

        // An intent carrying no trips at all.
        val withoutTrips = Robolectric.buildActivity(RouteDetailBookingActivity::class.java,
            Intent(app, RouteDetailBookingActivity::class.java)).setup().also { opened += it }.get()
        assertTrue(withoutTrips.isFinishing)
    }
}
