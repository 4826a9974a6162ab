/*
 * Opens the bridge menu item against a backend started per test and compares the list's shown
 * texts in order. It then taps the image's more link and checks that the gallery starts with the
 * bridge image URL built from the backend's address.
 */
package com.milatro.app.ui.bridge

import android.view.View
import android.widget.TextView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.ui.gallery.GalleryActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.start.openScreen
import com.milatro.app.start.texts
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-h3000dp")
class BridgeFragmentTest {
    private val backend = Backend.start()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun theBridgeShowsPositionAndWeatherAndItsImageOpensTheGallery() {
        val screen = openScreen(NavigationItem.Type.bridge, "Brücke", backend.url("/api/nativeapp/bridge"))
        val list = screen.get().findViewById<View>(R.id.fragment_recycler)

        // Order matters here: texts() walks the views top to bottom and drops hidden views and
        // blank texts.
        assertEquals(listOf("Live von der Brücke", "Position, Kurs und Wetter an Bord, alle 15 Minuten aktualisiert.",
            "Unsere Position", "39° 33' N, 2° 38' O", "Kurs 128°", "18,5 kn (34,3 km/h)", "Bild vergrößern",
            "Wetter an Bord", "24 °C", "Lufttemperatur", "62 %", "Luftfeuchtigkeit", "4 Bft NW", "Wind",
            "06:21 Uhr", "Sonnenaufgang", "21:18 Uhr", "Sonnenuntergang"), texts(list))

        list.findViewById<TextView>(R.id.module_tv_more).performClick()
        val gallery = shadowOf(screen.get()).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        // The gallery receives its image URLs as a string array extra, and here it holds exactly
        // one.
        assertArrayEquals(arrayOf(backend.url("/images/bruecke.jpg")), gallery.getStringArrayExtra("com.milatro.app.IMAGE_URLS"))
        screen.pause().stop().destroy()
    }
}
