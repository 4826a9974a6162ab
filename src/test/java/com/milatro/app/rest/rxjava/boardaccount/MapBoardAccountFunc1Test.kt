/*
 * Tests MapBoardAccountFunc1, whose items depend on whether a Ship is stored, and
 * FlattenBoardAccountFunc1, which turns a Response into a stream of accounts or fails on an error
 * status.
 */
package com.milatro.app.rest.rxjava.boardaccount

import com.google.gson.Gson
import com.milatro.app.greendao.DaoMaster
import com.milatro.app.greendao.Ship
import com.milatro.app.ui.boardaccount.model.BoardAccount
import com.milatro.app.ui.boardaccount.model.BoardAccountItemType
import com.milatro.app.ui.boardaccount.model.DOBoardAccount
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class MapBoardAccountFunc1Test {
    private val session = DaoMaster(DaoMaster.EncryptedDevOpenHelper(RuntimeEnvironment.getApplication(), "account-db").d("secret")).newSession()
    private val account = Gson().fromJson("""{"headline":"Bordkonto","subline":"Stand heute","hint":"Hinweis"}""", BoardAccount::class.java)

    @Test
    fun withoutAStoredShipNothingIsListedAndWithoutBalancesTheTotalIsZero() {
        // With no stored ship the mapping lists nothing at all.
        assertTrue(MapBoardAccountFunc1(session).call(account).items.isEmpty())

        session.shipDao.insert(Ship(null, "Mein Schiff 1", "MS1", "Ostsee", 2500, true))
        val items = MapBoardAccountFunc1(session).call(account).items
        // With a ship, the items are header, invoice total and hint, in that order.
        assertEquals(listOf(BoardAccountItemType.header, BoardAccountItemType.invoice_total, BoardAccountItemType.hint), items.map { it.type })
        // compareTo ignores scale, unlike BigDecimal.equals, so a total of 0.00 also counts as
        // zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(items[1].invoiceTotal))
    }

    @Test
    fun anErrorStatusFailsTheStreamAndAMissingListEndsItEmpty() {
        // The HttpException is thrown by the call itself, which is why runCatching catches it.
        val failed = runCatching { FlattenBoardAccountFunc1().call(Response.error(503, "".toResponseBody())) }
        assertTrue(failed.exceptionOrNull() is HttpException)
        val empty = FlattenBoardAccountFunc1().call(Response.success(Gson().fromJson("{}", DOBoardAccount::class.java)))
        // A body with no account list gives a stream that completes with no items, collected here
        // as an empty list.
        assertEquals(emptyList<BoardAccount>(), empty.toList().toBlocking().single())
    }
}
