package com.milatro.app.ui.fleet

import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A screen tall enough for the ship info teaser's webcam picture and the data lists below it.
@Config(qualifiers = "de-h900dp", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class ShipDataFragmentTest {
    private val screens = HomeScreens()

    @After
    fun stop() = screens.close()

    @Test
    fun theShipsDataListsShowWithTheirLabelsAndValues() {
        val texts = HomeScreens.texts(screens.open("Schiffsdaten").requireView())

        assertTrue(texts.toString(), texts.containsAll(listOf("Technische Daten", "An Bord")))
        // The ship info teaser shows the ship's current route and its data list.
        assertTrue(texts.toString(), texts.containsAll(listOf("Kanaren mit Madeira", "Position")))
        assertTrue(texts.toString(), texts.any { it.contains("Länge: 295 m") } && texts.any { it.contains("Kabinen: 1.253") })
    }
}
