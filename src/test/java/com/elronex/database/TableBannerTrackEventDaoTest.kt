/*
 * Runs the banner track event DAO's implementation against a Room database held in memory, under
 * Robolectric. The abstract database and its _Impl declare only the one table that DAO uses. Each
 * test gets a fresh database from the property initialisers, and tearDown closes it. The first
 * test inserts two rows with id 0, raises the count of one of them by its eventId and reads both
 * back. The second checks that a second insert under an id already in use fails with a constraint
 * error and leaves the first row as it was.
 */
package com.elronex.database

import android.database.sqlite.SQLiteConstraintException
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The SDK's own database class is not served; this one holds just the table of the checked-in DAO.
abstract class TrackEventDatabase : RoomDatabase()

/**
 * Room's inMemoryDatabaseBuilder finds the implementation by reflection, as the database class's
 * name plus _Impl, so this class has to keep that name and stay in the same package.
 */
class TrackEventDatabase_Impl : TrackEventDatabase() {
    /**
     * The helper runs onCreate on the empty in-memory database, so the table exists before the
     * DAO's first query; with version 1 and an onUpgrade that does nothing, no migration ever
     * runs.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // The columns have to match what the DAO's queries and row mapping read and
                    // write. With AUTOINCREMENT, the rows inserted with id 0 in the first test
                    // come back as ids 1 and 2.
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE `elronex_tracked_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`bannerId` TEXT, `eventId` TEXT, `relation` TEXT, `property` TEXT, `value` TEXT, " +
                            "`fromValue` TEXT, `toValue` TEXT, `count` INTEGER NOT NULL, `createdDateTime` TEXT, " +
                            "`updatedDateTime` TEXT, `eventPropertyRelation` TEXT, `eventProperty` TEXT, " +
                            "`eventPropertyValue` TEXT)")

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                })
                .build())

    override fun createInvalidationTracker() = InvalidationTracker(this, "elronex_tracked_events")

    override fun clearAllTables() = Unit
}

@RunWith(RobolectricTestRunner::class)
class TableBannerTrackEventDaoTest {
    /**
     * Without allowMainThreadQueries, Room rejects the DAO's blocking calls when they are made on
     * the main thread, which is the thread these tests run on.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TrackEventDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = TableBannerTrackEventDao_Impl(db)

    @After
    fun tearDown() = db.close()

    /**
     * Only id, eventId and bannerId are set; every other column keeps the entity's default, so
     * count starts at 0.
     */
    private fun event(id: Int, eventId: String) = TableBannerTrackEvent().apply {
        this.id = id
        this.eventId = eventId
        bannerId = "banner-1"
    }

    @Test
    fun insertedEventsAreCountedAndReadBack() {
        dao.insert(event(0, "page_view"))
        dao.insert(event(0, "click"))

        // Only the row whose eventId is click changes: its count goes from 0 to 1 and
        // updatedDateTime takes the given string.
        dao.increaseCount("click", "2024-05-01 10:00:00")

        assertEquals(listOf(1, 2), dao.getAll().map { it.id })
        val clicks = dao.getBannerTrackEvent("click")
        assertEquals(1, clicks.single().count)
        assertEquals("2024-05-01 10:00:00", clicks.single().updatedDateTime)
        assertEquals(0, dao.getBannerTrackEvent("page_view").single().count)
    }

    @Test
    fun insertWithATakenIdThrowsAndKeepsTheFirstRow() {
        // An explicit id of 5 is stored as given, so the next insert with the same id collides on
        // the primary key.
        dao.insert(event(5, "page_view"))
        try {
            dao.insert(event(5, "click"))
            fail("expected a constraint failure")
        } catch (expected: SQLiteConstraintException) {
        }

        // The failed insert leaves no row behind, so the rows still hold only the first event.
        assertEquals(listOf("page_view"), dao.getAll().map { it.eventId })
    }
}
