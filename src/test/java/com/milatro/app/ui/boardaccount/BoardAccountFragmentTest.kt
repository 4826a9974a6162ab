/*
 * Opens the board account menu item against a backend started per test and compares every text the
 * list shows, top to bottom. On the trip, the bill lists its invoices and a total. Before the
 * trip, only an intro and its link appear. Which case applies follows from the ship's on-trip flag
 * stored by storeTrip.
 */
package com.milatro.app.ui.boardaccount

import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.start.openScreen
import com.milatro.app.start.storeTrip
import com.milatro.app.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-h3000dp")
class BoardAccountFragmentTest {
    private val backend = Backend.start()

    @After
    fun stop() = backend.shutdown()

    /**
     * The screen is destroyed only after its texts are read, since they come from its live views.
     */
    private fun shown(): List<String> {
        val screen = openScreen(NavigationItem.Type.boardaccount, "Bordkonto", backend.url("/api/nativeapp/boardaccount"))
        val list = screen.get().findViewById<android.view.View>(R.id.fragment_recycler)
        return texts(list).also { screen.pause().stop().destroy() }
    }

    @Test
    fun onTheTripTheBillListsItsInvoicesAndTheTravellersBalancesSummed() {
        storeTrip(onTrip = true)
        // The theater line has no amount, and 129,30 € is the sum of the other three: 14,40 +
        // 42,90 + 72,00.
        assertEquals(listOf("Stand: 14.06.2026, 08:00 Uhr",
            "12.06.2026", "Atrium Bar", "2 x Cappuccino, 1 x Mineralwasser", "14,40 €",
            "12.06.2026", "Spa & Sport", "Aromaölmassage 50 Min.", "42,90 €",
            "13.06.2026", "Landausflug", "Altstadtrundgang Palma", "72,00 €",
            "13.06.2026", "Theater", "Reservierung Abendshow (inklusive)",
            "129,30 €", "Alle Beträge in Euro inklusive Mehrwertsteuer.", "Buchungen der letzten 24 Stunden können noch fehlen.",
            "Ihr Bordkonto wird am letzten Reisetag über die hinterlegte Kreditkarte ausgeglichen."), shown())
    }

    @Test
    fun beforeTheTripOnlyTheTextAndItsLinksShow() {
        storeTrip(onTrip = false)
        assertEquals(listOf("Ihr Bordkonto", "Ihr Bordkonto steht Ihnen ab Reisebeginn zur Verfügung.", "Fragen zum Bordkonto"), shown())
    }
}
