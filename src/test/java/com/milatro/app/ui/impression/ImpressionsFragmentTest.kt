/*
 * Opens the "Impressionen" screen through HomeScreens and checks that its grid holds four images
 * and that a tap on the third one starts GalleryActivity. The expected URLs are built from the
 * test backend in the grid's order, so the intent's URL array, selected position and sharing flag
 * can be compared exactly.
 */
package com.milatro.app.ui.impression

import android.widget.GridView
import com.eyet.meinschiff.R
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.ui.gallery.GalleryActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class ImpressionsFragmentTest {
    /**
     * A new HomeScreens for each test, closed after it so that no opened screen carries over into
     * the next test.
     */
    private val screens = HomeScreens()

    @After
    fun stop() = screens.close()

    @Test
    fun theImagesShowInAGridAndATapOpensTheGalleryThere() {
        val grid = screens.open("Impressionen").requireView().findViewById<GridView>(R.id.fragment_gridview)
        val urls = listOf("pooldeck", "atrium", "balkonkabine", "spa").map { screens.backend.url("/bilder/meinschiff4/$it.jpg") }
        assertEquals(4, grid.adapter.count)

        // Position 2 with id 2 is the third image, so the gallery has to open at index 2 of the
        // same URL list.
        grid.performItemClick(grid, 2, 2)

        val started = shadowOf(screens.app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, started.component!!.className)
        assertArrayEquals(urls.toTypedArray(), started.getStringArrayExtra("com.milatro.app.IMAGE_URLS"))
        assertEquals(2, started.getIntExtra("com.milatro.app.SELECTED_POS", -1))
        assertEquals(true, started.getBooleanExtra("com.milatro.app.SHARING_ENABLED", false))
    }
}
