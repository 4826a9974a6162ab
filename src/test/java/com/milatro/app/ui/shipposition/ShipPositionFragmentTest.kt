/*
 * Opens the ship positions screen through NavigationUtils into a SubActivity, which loads
 * positions from the test backend. The fragment is given a GoogleMap built on a dynamic proxy, and
 * that proxy records every MarkerOptions and PolylineOptions passed to the map, so tests read
 * titles, positions and route points from those lists. CameraUpdateFactory and
 * BitmapDescriptorFactory get proxies before the screen is built. One test checks the markers, the
 * info window text, the route drawn after choosing a ship and the item the info window opens. The
 * other checks that positions loaded before the map exists are drawn as soon as onMapReady is
 * called.
 */
package com.milatro.app.ui.shipposition

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.eyet.meinschiff.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.milatro.app.activity.SubActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.ui.shipposition.adapter.CustomMapInfoWindowAdapter
import com.milatro.app.util.NavigationUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class ShipPositionFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend.start()
    private val opened = mutableListOf<ActivityController<*>>()

    // The map is Play services' part: this one keeps what our side adds to it.
    private val markers = mutableListOf<Pair<MarkerOptions, Marker>>()
    /**
     * Polyline options in the order the fragment added them.
     */
    private val polylines = mutableListOf<PolylineOptions>()

    /**
     * Answers every call on any interface by its first argument and return type. A MarkerOptions
     * argument records a marker and returns a new proxy bound to those options, and a
     * PolylineOptions argument records the line. On a bound proxy, "zzl" and "zzk" return the
     * options' title and snippet. Every other call gets identity equality, a hash of the proxy's
     * id, that id for strings, false, 0 or 0f for primitives, and a new proxy for interface
     * returns; any other return type gets null.
     */
    private fun <T> fake(type: Class<T>, options: MarkerOptions? = null): T {
        // One id per proxy, taken from a fresh object's identity hash; string results and hashCode
        // both derive from it.
        val id = "m${System.identityHashCode(Any())}"
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val arg = args?.firstOrNull()
            when {
                arg is MarkerOptions -> fake(method.returnType, arg)
                    .also { markers += arg to Marker(it as com.google.android.gms.internal.maps.zzx) }
                arg is PolylineOptions -> { polylines += arg; fake(method.returnType) }
                method.name == "zzl" && options != null -> options.title
                method.name == "zzk" && options != null -> options.snippet
                // Equality by identity, consistent with the per-proxy hashCode.
                method.name == "equals" -> proxy === arg
                method.name == "hashCode" -> id.hashCode()
                method.returnType == String::class.java -> id
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Float::class.javaPrimitiveType -> 0f
                method.returnType.isInterface -> fake(method.returnType)
                else -> null
            }
        })
    }

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        backend.shutdown()
    }

    /**
     * Up to 60 rounds of 100 ms looper time plus 50 ms of sleep; returns as soon as done holds, or
     * silently after the last round.
     */
    private fun settle(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun open(): SubActivity {
        // The static factories receive their proxies before the activity is set up.
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zzi::class.java))
        val start = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        NavigationUtils.navigateToItem(start, SimpleNavigationItem(NavigationItem.Type.shipposition,
            backend.url("/api/nativeapp/shippositions"), name = "Schiffspositionen"), null)
        // The intent that navigateToItem started builds the SubActivity, so the fragment gets the
        // item's positions URL.
        return Robolectric.buildActivity(SubActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().also { opened += it }.get()
    }

    @Test
    fun theMarkersComeFromThePositionsAndTheChosenShipsRouteIsDrawn() {
        val screen = open()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.sub_content) as ShipPositionFragment
        // The map callback is invoked by hand; markers follow once the positions arrive.
        fragment.onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java)))
        settle { markers.size == 2 }

        assertEquals(listOf("Mein Schiff 3", "Mein Schiff 4"), markers.map { it.first.title })
        // markers[1] is the second marker in order of addition.
        assertEquals(LatLng(54.32, 10.14), markers[1].first.position)
        val window = CustomMapInfoWindowAdapter(screen).getInfoContents(markers[0].second)!!
        assertEquals("Auf See zwischen Palma und Valencia", window.findViewById<TextView>(R.id.map_infowindow_subline_tv).text)

        // Choosing a ship in the list draws its route.
        val list = screen.findViewById<android.view.ViewGroup>(R.id.fragment_shipposition_ships_ll)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == "Mein Schiff 3" }.performClick()
        settle { polylines.isNotEmpty() }
        // Exactly one route is drawn, with its points in order.
        assertEquals(listOf(LatLng(39.57, 2.64), LatLng(39.40, 2.30), LatLng(39.21, 1.87)), polylines.single().points)

        // Its info window opens the ship's item.
        fragment.onInfoWindowClick(markers[0].second)
        val opened = shadowOf(app).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(backend.url("/api/nativeapp/ship?id=meinschiff3"),
            opened.getParcelableExtra<SimpleNavigationItem>("com.eyet.meinschiff.NAV_ITEM")!!.url)
    }

    @Test
    fun positionsThatComeBeforeTheMapShowOnceItIsReady() {
        val screen = open()
        val list = screen.findViewById<android.view.ViewGroup>(R.id.fragment_shipposition_ships_ll)
        settle { list.childCount == 2 }
        (screen.supportFragmentManager.findFragmentById(R.id.sub_content) as ShipPositionFragment)
            .onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java)))
        // No settle after onMapReady: markers for positions that were already loaded must be added
        // within the call itself.
        assertEquals(listOf("Mein Schiff 3", "Mein Schiff 4"), markers.map { it.first.title })
    }
}
