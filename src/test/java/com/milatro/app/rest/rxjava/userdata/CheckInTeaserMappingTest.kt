/*
 * Parses a CheckInTeaser whose navigation URLs carry placeholders, and checks how they are filled.
 * replaceUrlsInAllStates fills them from the Member and Ship and adds tracking=false once tracking
 * is turned off. applyRequestorToStates marks a deleted guest's questionnaire as done and leaves
 * its link as it is. MapUserDataHomeFunc1 changes nothing while no member is stored.
 * trackingDisabled lives in user settings that outlive the test, so reset restores it.
 */
package com.milatro.app.rest.rxjava.userdata

import com.milatro.app.TUICApplication
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.CheckInTeaser
import com.milatro.app.data.teasertypes.StageTeaser
import com.milatro.app.greendao.Member
import com.milatro.app.greendao.Ship
import com.milatro.app.rest.gson.GsonConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckInTeaserMappingTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication

    /**
     * The ticket string and the deleted flag are the only values that vary between tests.
     */
    private fun member(ticket: String, deleted: Boolean) = Member(1L, 1L, "Anna", "Berger", null, "DE", true, true, false, null,
        null, null, null, null, null, null, null, null, null, false, false, false, ticket, "12C", true, deleted)

    /**
     * From the assertions below, the trip name fills the trip placeholder and 4711 fills the
     * process number.
     */
    private val ship = Ship(1L, "s1", "MS1", "Westliches Mittelmeer", 4711, true)

    // The same questionnaire button in two states, as the backend sends it.
    private val questionnaire = """{"headline":"Gesundheitsfragebogen","navigation":{"type":"webview","url":"https://example.org/fragebogen?gast=${'$'}first_name"}}"""
    /**
     * ${'$'} puts a literal dollar sign into the JSON, so the URLs hold placeholders such as
     * $first_name.
     */
    private fun checkIn() = GsonConfig.gson.fromJson("""{"type":"checkin",
        "manifestIncomplete":{"manifest":{"headline":"Reisedaten","navigation":{"type":"webview","url":"https://example.org/manifest?vorgang=${'$'}process_number&reise=${'$'}trip_name"}},"questionnaire":$questionnaire},
        "paymentIncomplete":{"questionnaire":$questionnaire}}""", Teaser::class.java) as CheckInTeaser

    // The user settings outlive the test's application.
    @After
    fun reset() {
        app.configSettings.userSettings.trackingDisabled = false
    }

    @Test
    fun theButtonsOpenWithTheGuestsDataAndWithoutTrackingOnceObjected() {
        val teaser = checkIn()
        teaser.replaceUrlsInAllStates(member("", deleted = false), ship)
        // $process_number becomes 4711 and $trip_name becomes "Westliches Mittelmeer" as it
        // stands, with the space not encoded.
        assertEquals("https://example.org/manifest?vorgang=4711&reise=Westliches Mittelmeer", teaser.manifestIncomplete!!.manifest!!.navigation!!.url)
        assertEquals("https://example.org/fragebogen?gast=Anna", teaser.manifestIncomplete!!.questionnaire!!.navigation!!.url)
        assertEquals("https://example.org/fragebogen?gast=Anna", teaser.paymentIncomplete!!.questionnaire!!.navigation!!.url)

        app.configSettings.userSettings.trackingDisabled = true
        val objected = checkIn()
        objected.replaceUrlsInAllStates(member("", deleted = false), ship)
        // With tracking turned off, the filled URL gets &tracking=false appended.
        assertEquals("https://example.org/fragebogen?gast=Anna&tracking=false", objected.paymentIncomplete!!.questionnaire!!.navigation!!.url)
    }

    @Test
    fun aDeletedGuestKeepsTheQuestionnaireLinkAndSeesItDone() {
        val teaser = checkIn()
        // A deleted guest with this survey status gets the questionnaire shown as checked and with
        // no alert.
        teaser.applyRequestorToStates(member("SURVEY_AVAILABLE_OPEN_MPI_COMPLETE_NOT_OK_LEVEL_1", deleted = true))
        val shown = teaser.paymentIncomplete!!.questionnaire!!
        assertTrue(shown.checked)
        assertFalse(shown.alert)
        // The link of the deleted guest's questionnaire keeps its placeholder unfilled.
        assertEquals("https://example.org/fragebogen?gast=${'$'}first_name", shown.navigation!!.url)
    }

    @Test
    fun withoutAStoredSessionNothingIsMappedAndTheFirstCheckInStateShows() {
        val stage = GsonConfig.gson.fromJson("""{"type":"stage","data":[{"headline":"Willkommen, ${'$'}first_name"}]}""", Teaser::class.java) as StageTeaser
        val teaser = checkIn()
        // The fresh database holds no member, so neither teaser is changed.
        MapUserDataHomeFunc1(app.daoSession.get(), app).call(stage)
        MapUserDataHomeFunc1(app.daoSession.get(), app).call(teaser)
        assertEquals("Willkommen, ${'$'}first_name", stage.data[0].headline)
        // All three completion flags stay false, so the first check-in state is the one shown.
        assertFalse(teaser.manifestCompleted || teaser.paymentCompleted || teaser.checkInCompleted)
    }

    @Test
    fun theStageGreetsTheStoredGuest() {
        val session = app.daoSession.get()
        // With a member and a ship stored, the stage headline's $first_name is filled with "Anna".
        session.memberDao.insert(member("", deleted = false))
        session.shipDao.insert(ship)
        val stage = GsonConfig.gson.fromJson("""{"type":"stage","data":[{"headline":"Willkommen, ${'$'}first_name"}]}""", Teaser::class.java) as StageTeaser

        MapUserDataHomeFunc1(session, app).call(stage)
        assertEquals("Willkommen, Anna", stage.data[0].headline)
    }
}
