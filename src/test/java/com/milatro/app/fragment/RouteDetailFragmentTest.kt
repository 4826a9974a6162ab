/*
 * Starts a local Backend, points the booking base URL at it, and opens a route detail the way the
 * list does, through NavigationUtils with the route id as the selected id. It then drives the
 * watchlist menu item and the booking flow: pick a trip in the dialog, confirm, then book. Every
 * activity controller is kept in opened and torn down in reverse in stop, before the backend shuts
 * down. settle polls the main looper because the backend's answers arrive off the main thread.
 */
package com.milatro.app.fragment

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.activity.SubActivity
import com.milatro.app.config.ConfigSettings
import com.milatro.app.config.UrlConfig
import com.milatro.app.data.navigation.NavigationItem
import de.obvovan.lib.rcm.configstore.ConfigStore
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.fragment.dialog.SelectionAlertDialogFragment
import com.milatro.app.util.NavigationUtils
import com.milatro.app.util.RouteRegister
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
@Config(qualifiers = "de")
class RouteDetailFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so each test gets its own backend.
     */
    private val backend = Backend.start()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Reversed so the sub screen is torn down before the activity that started it.
        opened.reversed().forEach { it.pause().stop().destroy() }
        backend.shutdown()
    }

    /**
     * Up to 60 rounds of 100 ms looper time plus 50 ms of real sleep, about three seconds of
     * waiting in all; if done never holds it returns quietly and the following assertions fail.
     */
    private fun settle(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    // A route teaser's item, opened as the list opens it (the route id is the selected id).
    private fun openRoute(): SubActivity {
        // The booking base URL, in the config of the app's settings singleton.
        val store = UrlConfig::class.java.getDeclaredField("configStore").apply { isAccessible = true }
            .get(ConfigSettings.getInstance().config.urlConfig) as ConfigStore
        // The config store is private in UrlConfig and reached by reflection above; the committed
        // URL sends booking links to the local backend.
        store.putString("urlConfig_ibeBaseUrl", backend.url("/ibe"))
        store.commit()
        // A bare activity serves only as the context that starts the route screen.
        val start = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        NavigationUtils.navigateToItem(start, SimpleNavigationItem(NavigationItem.Type.routedetail,
            backend.url("/api/nativeapp/route?id=1207"), name = "Mittelmeer mit Mallorca"), "1207")
        // The intent that navigateToItem started is what builds the SubActivity.
        val screen = Robolectric.buildActivity(SubActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().also { opened += it }.get()
        val rows = screen.findViewById<RecyclerView>(R.id.fragment_recycler)
        // The adapter appears only once the route data has loaded from the backend.
        settle { rows.adapter != null }
        return screen
    }

    @Test
    fun theWatchlistKeepsTheRouteUntilItIsRemovedAgain() {
        val screen = openRoute()

        // clickMenuItem is true when the menu handled the item. The first click adds the route and
        // also turns off the tutorial flag; the second click removes the route.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu_remember))
        assertTrue(RouteRegister(app).hasRoute("1207"))
        assertFalse(RouteRegister(app).shouldShowTutorial)

        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu_remember))
        assertFalse(RouteRegister(app).hasRoute("1207"))
    }

    @Test
    fun bookingOpensTheChosenTripWithItsCodesTravellersAndCabin() {
        val screen = openRoute()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.sub_content) as RouteDetailFragment
        val book = screen.findViewById<TextView>(R.id.fragment_route_detail_booking)
        // Booking stays disabled until a trip is chosen.
        assertFalse(book.isEnabled)

        val rows = screen.findViewById<RecyclerView>(R.id.fragment_recycler)
        // The route's rows are laid out below the app bar and show its headline.
        assertTrue(rows.height > 0)
        assertEquals("Mittelmeer mit Mallorca", rows.findViewById<TextView>(R.id.headline).text.toString())
        // The second trip, tapped in the trip dialog and confirmed.
        rows.findViewById<View>(R.id.tripSelect).performClick()
        settle { fragment.childFragmentManager.fragments.isNotEmpty() }
        val dialog = (fragment.childFragmentManager.fragments.single() as SelectionAlertDialogFragment).requireView()
        // Index 1 is the second trip in the dialog's list.
        val trip = dialog.findViewById<RecyclerView>(R.id.selection_rv).getChildAt(1)
        val time = SystemClock.uptimeMillis()
        // The tap is sent as a DOWN and UP pair at the same time, 10 px inside the row, through
        // the list itself rather than with performClick, so the list's own touch handling receives
        // it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            (trip.parent as View).dispatchTouchEvent(MotionEvent.obtain(time, time, it, trip.left + 10f, trip.top + 10f, 0))
        }
        // The dialog's confirm action applies the tapped trip.
        dialog.findViewById<View>(R.id.app_bar_process_action_right_tv).performClick()
        // The route shows the chosen trip's price.
        val price = { rows.findViewById<TextView>(R.id.priceCabin).text.toString() }
        // The price text stays empty until the chosen trip's price is shown.
        settle { price() != "" }
        assertEquals("Balkonkabine ab 1.449 € p. P.", price())
        book.performClick()

        // Booking starts a view of a URL; its query parameters carry the trip's choices.
        val tab = Uri.parse(shadowOf(app).nextStartedActivity.dataString)
        // The cabin type parameter is present but empty, while the trip codes and two adults and
        // no children come from the chosen trip.
        assertEquals(listOf("MS3-2607", "PMI-MED7-0516", "2", "0", ""),
            listOf("tripCode", "ePackageCode", "adults", "childs", "cabinType").map { tab.getQueryParameter(it) })
    }
}
