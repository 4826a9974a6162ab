/*
 * Parses a one-train outbound plan with the app's date-time adapter registered, then checks the
 * parsed times and the per-member lookup. A departure without a date part must make the whole
 * parse fail.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.milatro.app.rest.gson.LocalDateTimeSerializerAndDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDateTime

class TrainTravelInfoTest {
    // the date-time adapter as the app's Gson registers it
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializerAndDeserializer())
        .create()

    /**
     * Only the departure time varies between calls. The arrival and train-change times stay fixed,
     * and mpis lists member 7 alone.
     */
    private fun parse(departure: String) = gson.fromJson("""{"numberOfBookings":1,"outbound":[{"title":"Hamburg",
        "departureTime":"$departure","arrivalTime":"2024-05-02T14:30:00","mpis":[7],
        "trainChanges":[{"title":"Kassel","arrivalTime":"2024-05-02T11:05:00"}]}]}""", TrainTravelInfo::class.java)

    @Test
    fun trainPlanParsesTimesAndFindsTheMembersTrain() {
        val info = parse("2024-05-02T08:15:00")
        val train = info.outbound!!.single()
        assertEquals(LocalDateTime.of(2024, 5, 2, 8, 15), train.departureTime)
        assertEquals(LocalDateTime.of(2024, 5, 2, 11, 5), train.trainChanges!!.single().arrivalTime)
        // Member 7 is in the train's mpis list and member 8 is not, so only 7 finds a train.
        assertTrue(info.hasTrainInfoForMember(7))
        assertFalse(info.hasTrainInfoForMember(8))
    }

    @Test(expected = JsonParseException::class)
    fun aTimeThatIsNoDateTimeFailsTheParse() {
        parse("08:15")
    }
}
