/*
 * Checks the greenDAO layer on an encrypted database under Robolectric. Members and ships written
 * in one session must read back intact in a second session. The session queries findRequestor,
 * findShip and listMembers must return the right rows. openSession opens the same named database
 * with the same password each time, which is what lets a second session see the first one's
 * writes.
 */
package com.milatro.app.sql

import com.milatro.app.greendao.DaoMaster
import com.milatro.app.greendao.DaoSession
import com.milatro.app.greendao.Member
import com.milatro.app.greendao.Ship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    // opened as the app opens it: encrypted helper, password, then a session
    private fun openSession(): DaoSession =
        DaoMaster(DaoMaster.EncryptedDevOpenHelper(context, "coreinfo-db2").d("secret")).newSession()

    /**
     * A null id lets insert assign one; the birth date of 86_400_000 ms is one day after the
     * epoch, and every member is a wheelchair user and not deleted.
     */
    private fun member(number: Long, first: String, last: String, requestor: Boolean) = Member(
        null, number, first, last, null, "DE", false, requestor, false, 12, null, Date(86_400_000L), 40,
        null, "$first@example.org", null, null, null, null, true, false, true, "T-$number", "7A", true, false)

    @Test
    fun memberAndShipRoundTripThroughTheDaos() {
        val session = openSession()
        val id = session.memberDao.insert(member(1001, "Anna", "Berg", true))
        session.shipDao.insert(Ship(null, "MS4", "M4", "Nordland", 2500, true))

        // A second session, so the load comes back from the database rather than from the first
        // session's objects.
        val again = openSession()
        val loaded = again.memberDao.load(id)
        assertEquals(1001L, loaded.memberNumber)
        // The abbreviated name is the first name plus the last name's initial and a dot.
        assertEquals("Anna B.", loaded.abbreviatedName)
        assertEquals(Date(86_400_000L), loaded.birthDate)
        assertTrue(loaded.isBooker && loaded.isWheelchair && !loaded.isDeleted)
        // A column written as null loads back as null, not false.
        assertNull(loaded.isVegetarian)
        val ship = again.shipDao.loadAll().single()
        assertEquals(listOf("MS4", "M4", "Nordland", 2500, true),
            listOf(ship.shipId, ship.code, ship.route, ship.capacity, ship.isVisible))
    }

    @Test
    fun queriesFindTheRequestorTheShipAndListMembersRequestorFirst() {
        val session = openSession()
        listOf(member(3, "Carl", "Zorn", false), member(2, "Anna", "Wolf", false),
            member(1, "Tom", "Berg", true), member(4, "Anna", "Adler", false)).forEach { session.memberDao.insert(it) }
        session.shipDao.insert(Ship(null, "MS6", "M6", "Orient", 2534, false))

        // Only member number 1 was inserted with the requestor flag set.
        assertEquals(1L, session.findRequestor()!!.memberNumber)
        assertEquals("MS6", session.findShip()!!.shipId)
        // The requestor comes first, then the rest in name order, not insertion order: members 4,
        // 2 and 3 follow, though they were inserted as 3, 2, 4.
        assertEquals(listOf("Tom Berg", "Anna Adler", "Anna Wolf", "Carl Zorn"),
            session.listMembers().map { "${it.firstName} ${it.lastName}" })
    }

    @Test
    fun withoutARequestorOrShipTheQueriesGiveNull() {
        val session = openSession()
        session.memberDao.insert(member(5, "Eva", "Kern", false))

        // With no requestor and no ship, both queries give null rather than throwing.
        assertNull(session.findRequestor())
        assertNull(session.findShip())
    }
}
