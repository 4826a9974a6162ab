/*
 * Checks two home-teaser rules with plain JUnit and no Android runtime.
 * FilterFlightInfoTeaserFunc1 decides from a FlightInfo, or null, which inbound and outbound
 * teasers stay in a list. CheckInTeaser.applyRequestorToStates rewrites the questionnaire button
 * of a CheckInState from the member it is given. Each case builds its own teasers and states, so
 * nothing carries over between cases.
 */
package com.milatro.app.rest.rxjava.userdata

import com.milatro.app.data.Teaser
import com.milatro.app.data.coreinfo.FlightInfo
import com.milatro.app.data.teasertypes.CheckInButtonState
import com.milatro.app.data.teasertypes.CheckInState
import com.milatro.app.data.teasertypes.CheckInTeaser
import com.milatro.app.data.teasertypes.InboundTeaser
import com.milatro.app.data.teasertypes.OutboundTeaser
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.greendao.Member
import com.milatro.app.rest.rxjava.FilterFlightInfoTeaserFunc1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTeaserRulesTest {

    /**
     * Only the wheelchair and deleted flags vary; "12C" is the seat value the questionnaire test
     * expects as the subline, so changing it means changing that assertion.
     */
    private fun member(wheelchair: Boolean, deleted: Boolean) = Member(1L, 1L, "Anna", "Berger", null, "DE", true, true, false, null,
        null, null, null, null, null, null, null, null, null, false, false, false,
        "SURVEY_AVAILABLE_OPEN_MPI_CONFIRMATION_REQUIRED", "12C", wheelchair, deleted)

    /**
     * A fresh button per call, because applyRequestorToStates changes the CheckInState it is
     * given; each case needs its own state and button.
     */
    private fun questionnaire() = CheckInButtonState("Gesundheitsfragebogen", null, false, false, SimpleNavigationItem(NavigationItem.Type.webview, "https://example.org/fragebogen"))

    @Test
    fun flightTeasersShowOnlyWithPublishedFlightInfo() {
        val other = Teaser()

        // No flight info is known: the inbound and outbound teasers are left out, the rest keep their order.
        assertEquals(listOf(other), FilterFlightInfoTeaserFunc1(null).call(listOf(InboundTeaser(), other, OutboundTeaser())))
        // The published flight's teaser shows.
        val inbound = InboundTeaser()
        // With FlightInfo(true, false) the inbound teaser is kept and the outbound one dropped,
        // while the remaining teasers keep their order.
        assertEquals(listOf(inbound, other), FilterFlightInfoTeaserFunc1(FlightInfo(true, false)).call(listOf(inbound, other, OutboundTeaser())))
    }

    @Test
    fun theQuestionnaireShowsOnlyForAWheelchairGuestWithTheirSeatAndState() {
        val forWalker = CheckInState("", null, null, null, questionnaire())
        CheckInTeaser(forWalker, null, null, null).applyRequestorToStates(member(wheelchair = false, deleted = false))
        // A member without the wheelchair flag has the questionnaire removed from the state
        // entirely.
        assertNull(forWalker.questionnaire)

        val forWheelchair = CheckInState("", null, null, null, questionnaire())
        CheckInTeaser(forWheelchair, null, null, null).applyRequestorToStates(member(wheelchair = true, deleted = false))
        // For a wheelchair member the button stays, takes the member's seat as subline, turns on
        // its alert and loses the webview navigation it was built with.
        val shown = forWheelchair.questionnaire!!
        assertEquals("12C", shown.subline)
        assertTrue(shown.alert)
        assertNull(shown.navigation)
    }
}
