/*
 * Opens the regions screen on a tall display and checks three things: the config's regions appear
 * as tabs, the first region's text shows, and its route teaser shows with price and actions.
 * Tapping the third tab must move the pager to index 2 and show that region's text. The second
 * test checks RegionType's colour and image lookups, including the fallbacks used for null and the
 * lookup of a type by a name that differs from the constant's own.
 */
package com.milatro.app.ui.regions

import androidx.viewpager.widget.ViewPager
import com.eyet.meinschiff.R
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.ui.regions.model.RegionType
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
// A screen tall enough for the first region's video block and its route teaser below it.
@Config(qualifiers = "de-h900dp", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class RegionsFragmentTest {
    private val screens = HomeScreens()

    @After
    fun stop() = screens.close()

    @Test
    fun theConfigsRegionsShowAsTabsAndATabShowsItsRegion() {
        val view = screens.open("Regionen").requireView()
        val texts = HomeScreens.texts(view)
        // Tabs in the config's order (NL, MM, KN), the first region's page below.
        assertTrue(texts.toString(), texts.containsAll(listOf("Nordland", "Mittelmeer", "Kanaren")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Fjorde, Gletscher") })
        // The region's route teaser with its price, watchlist and share actions.
        assertTrue(texts.toString(), texts.containsAll(listOf("Norwegens Fjorde", "Balkonkabine ab 1.599 € p. P.", "Merken", "Teilen")))

        assertTrue(HomeScreens.tap(view, "Kanaren"))
        // Two settle calls with a walk over the views in between give the tab click and the page
        // change time to complete before currentItem is read.
        screens.settle { null }
        HomeScreens.texts(view)
        screens.settle { null }

        // "Kanaren" is the third tab in config order, so the pager's current item is 2.
        assertEquals(2, view.findViewById<ViewPager>(R.id.fragment_pager).currentItem)
        assertTrue(HomeScreens.texts(view).any { it.startsWith("Frühling das ganze Jahr") })
    }

    @Test
    fun eachRegionTypeHasItsColourAndImageWithFallbacks() {
        assertEquals(R.color.kanaren_75, RegionType.getRegionColor(RegionType.KANAREN))
        // A null type falls back to the turquoise colour; the image below likewise falls back to
        // the trans-voyage image.
        assertEquals(R.color.offset_turquoise, RegionType.getRegionColor(null))
        assertEquals(R.drawable.img_regionen_nordland, RegionType.getRegionImage(RegionType.NORDLAND))
        assertEquals(R.drawable.img_regionen_transreisen, RegionType.getRegionImage(null))
        // "KARIBIK" resolves to MITTELAMERIKA_KARIBIK, so the lookup matches more than the exact
        // constant name.
        assertEquals(RegionType.MITTELAMERIKA_KARIBIK, RegionType.findRegionTypeByName("KARIBIK"))
    }
}
