/*
 * Opens the cruise price screen for a stored trip against the stub backend and checks the order of
 * the texts in its rows. The 3000 dp height lets the list lay out every row at once, so collecting
 * its texts sees all of them. The texts are read before the screen is torn down.
 */
package com.milatro.app.ui.cruiseprice

import android.view.View
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.start.openScreen
import com.milatro.app.start.storeTrip
import com.milatro.app.start.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-h3000dp")
class CruisePriceFragmentTest {
    private val backend = Backend.start()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun eachServiceNamesItsTravellersAndTheTotalEndsTheList() {
        storeTrip()
        val screen = openScreen(NavigationItem.Type.cruiseprice, "Reisepreis", backend.url("/api/nativeapp/cruiseprice"))
        val shown = texts(screen.get().findViewById<View>(R.id.fragment_recycler))
        screen.pause().stop().destroy()

        val cabin = shown.indexOf("Balkonkabine Deck 9")
        // A service's travellers and price must be among the five texts starting at its title.
        assertTrue(shown.toString(), cabin >= 0 && shown.subList(cabin, cabin + 5).containsAll(listOf("Anna B., Tom W.", "3.798,00 €")))
        val trip = shown.indexOf("Ausflug Valletta")
        assertTrue(shown.toString(), trip >= 0 && shown.subList(trip, trip + 5).containsAll(listOf("Tom W.", "93,00 €")))
        // The total row comes last in the list.
        assertTrue(shown.toString(), shown.last().contains("4.389,00 €"))
    }
}
