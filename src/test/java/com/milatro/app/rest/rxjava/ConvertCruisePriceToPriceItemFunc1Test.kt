/*
 * Stores members in a greenDAO session and converts a parsed DOCruisePrice, wrapped in a retrofit
 * Response, into price items. A service's participants are the members whose number is in its mpis
 * list, shown as first name and last initial. A service without an amount shows 0 €, and the total
 * item comes last. An unsuccessful response yields null.
 */
package com.milatro.app.rest.rxjava

import com.google.gson.Gson
import com.milatro.app.greendao.DaoMaster
import com.milatro.app.greendao.Member
import com.milatro.app.ui.cruiseprice.model.DOCruisePrice
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceService
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceTotal
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ConvertCruisePriceToPriceItemFunc1Test {
    private val context = RuntimeEnvironment.getApplication()
    private val session = DaoMaster(DaoMaster.EncryptedDevOpenHelper(context, "price-db").d("secret")).newSession()

    /**
     * The second argument is the member number that a service's mpis list refers to, so member(2,
     * ...) is matched by mpis [2].
     */
    private fun member(number: Long, first: String, last: String) = Member(
        null, number, first, last, null, "DE", false, false, false, 12, null, Date(86_400_000L), 40,
        null, null, null, null, null, null, true, false, true, "T-$number", "7A", true, false)

    @Test
    fun servicesNameTheirParticipantsAndTheTotalComesLast() {
        session.memberDao.insert(member(1, "Anna", "Berg"))
        session.memberDao.insert(member(2, "Tom", "Wolf"))
        val body = Gson().fromJson("""{"headline":"Reisepreis","travelprice":{"amount_total":539.50,
            "service_list":[{"name":"Kabine","mpis":[1,2],"amount":450},{"name":"Ausflug","mpis":[2]}]}}""",
            DOCruisePrice::class.java)

        val price = ConvertCruisePriceToPriceItemFunc1(session, context).call(Response.success(body))

        assertEquals("Reisepreis", price.headline)
        val (cabin, trip) = price.cruisePrices.take(2).map { it as CruisePriceService }
        // mpis [1,2] match Anna Berg and Tom Wolf, giving "Anna B., Tom W.", and amount 450 is
        // shown without decimals.
        assertEquals(listOf("Anna B., Tom W.", "450 €"), listOf(cabin.participants, cabin.priceText))
        // The excursion has no amount key, so its price reads "0 €".
        assertEquals(listOf("Tom W.", "0 €"), listOf(trip.participants, trip.priceText))
        // The total keeps its two decimals, 539.50, unlike the whole-number service price.
        assertEquals("539.50 €", (price.cruisePrices.last() as CruisePriceTotal).totalPriceText)
    }

    @Test
    fun anUnsuccessfulResponseGivesNoPrice() {
        // A 500 status with an empty body.
        val response = Response.error<DOCruisePrice>(500, "".toResponseBody())
        assertNull(ConvertCruisePriceToPriceItemFunc1(session, context).call(response))
    }
}
