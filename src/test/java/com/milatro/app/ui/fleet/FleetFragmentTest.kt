/*
 * Opens the fleet screen inside home through HomeScreens and checks its ship tabs. At first the
 * first ship's data shows, and tapping the second tab's label moves the pager to that ship's data.
 */
package com.milatro.app.ui.fleet

import androidx.viewpager.widget.ViewPager
import com.eyet.meinschiff.R
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class FleetFragmentTest {
    private val screens = HomeScreens()

    @After
    fun stop() = screens.close()

    @Test
    fun theFleetHasATabPerShipAndATabShowsItsShip() {
        val view = screens.open("Flotte").requireView()
        val texts = HomeScreens.texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mein Schiff 3", "Mein Schiff 4")))
        assertTrue(texts.toString(), texts.any { it.contains("Passagiere: 2.500") })

        assertTrue(HomeScreens.tap(view, "Mein Schiff 4"))
        // A settle whose check always gives null never ends early, so it waits its full time; the
        // texts are read between two such waits before the checks.
        screens.settle { null }
        HomeScreens.texts(view)
        screens.settle { null }

        // Index 1 is the second tab.
        assertEquals(1, view.findViewById<ViewPager>(R.id.fragment_pager).currentItem)
        assertTrue(HomeScreens.texts(view).any { it.contains("Passagiere: 2.506") })
    }
}
