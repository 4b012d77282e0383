/*
 * Tests the clock DAO against an in-memory Room database, and two schema migrations against
 * hand-built older databases. The round-trip test inserts a clock and reads it back field by
 * field. It then marks the clock sent and checks that the not-sent and last-sync queries follow.
 * Each migration test builds raw tables at an old version through oldDatabase, seeds rows, runs
 * one migration directly on that connection and checks the result with plain SQL.
 */
package com.zenlerel.data.local.dao

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.PunchJobType
import com.zenlerel.utils.PresenceDateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A clock stored and read back through ClockDao_Impl on an in-memory AppDatabase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClockDaoTest {

    /**
     * allowMainThreadQueries lets DAO calls run on the test thread. JUnit builds a new instance
     * per test, so each test gets its own empty database, which tearDown closes.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java
    ).allowMainThreadQueries().build()
    private val clockDao = database.clockDao()

    @After
    fun tearDown() = database.close()

    @Test
    fun clockIsStoredAndReadBack() {
        val clock = Clock().apply {
            punchType = Clock.CLOCK_IN
            customerId = "S100"
            storeName = "Northgate Plaza"
            punchAt = "2026-03-02T14:00:00.000Z"
            employeeNumber = "1001"
            punchJobType = PunchJobType().apply { jobCode = "JAN" }
            deviceLocation = DeviceLocation().apply { latitude = 32.7767; longitude = -96.797; accuracy = 8f }
            visoDetailsId = 7
        }

        val id = clockDao.insert(clock)
        // A positive row id shows the insert was written; the get(id) below relies on that id.
        assertTrue(id > 0)

        val stored = clockDao.get(id)!!
        assertEquals(Clock.CLOCK_IN, stored.punchType)
        assertEquals("S100", stored.customerId)
        assertEquals("Northgate Plaza", stored.storeName)
        assertEquals("JAN", stored.punchJobType?.jobCode)
        assertEquals(-96.797, stored.deviceLocation!!.longitude, 0.0)
        assertEquals(7, stored.visoDetailsId)
        // travel was never set, so it reads back null. sent starts false, which is why getNotSent
        // finds this clock.
        assertNull(stored.travel)
        assertFalse(stored.sent)
        assertEquals(id, clockDao.getNotSent()?.id)

        // update returns the number of rows changed, 1 for this single clock. After it, no unsent
        // clock remains and getNotSent returns null.
        stored.sent = true
        assertEquals(1, clockDao.update(stored))
        assertTrue(clockDao.getLastClockSync()!!.sent)
        assertNull(clockDao.getNotSent())
        // The punchAt set above falls after this bound, so the single clock-in counts once.
        assertEquals(1, clockDao.countClockInsSince("2026-03-01T00:00:00.000Z"))
    }

    @Test
    fun upgradeFrom3StampsSentClocksInTheAppsDateFormat() {
        // The version 3 table has no lastSent column. The sent row lets the migration stamp one,
        // which must then parse with the app's ISO 8601 parser.
        oldDatabase(3, "CREATE TABLE Clock (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, $OLD_CLOCK_COLUMNS, sending INTEGER)").use { db ->
            db.execSQL("INSERT INTO Clock (storeName, retries, sent, failed) VALUES ('Northgate Plaza', 0, 1, 0)")
            AppDatabase.MIGRATION_3_4.migrate(db)

            val lastSent = db.query("SELECT lastSent FROM Clock").use { it.moveToFirst(); it.getString(0) }
            assertNotNull(PresenceDateUtils.getDateFromISO8601String(lastSent))
        }
    }

    @Test
    fun upgradeFrom12KeepsTheClockOfStoredImages() {
        oldDatabase(
            12,
            "CREATE TABLE Clock (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, $OLD_CLOCK_COLUMNS, lastSent TEXT, exteriorServiceType TEXT, isAutoClockOut INTEGER)",
            "CREATE TABLE ClockImage (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT, clockId INTEGER NOT NULL DEFAULT 0)"
        ).use { db ->
            db.execSQL("INSERT INTO Clock (id, storeName, retries, sent, failed, isAutoClockOut) VALUES (4, 'Northgate Plaza', 0, 1, 0, 0), (9, 'Elm Street Office', 0, 0, 0, 0)")
            db.execSQL("INSERT INTO ClockImage (path, clockId) VALUES ('elm.jpg', 9)")
            // Image elm.jpg points at clock 9, the unsent one. After the migration the join must
            // still reach Elm Street Office, so the image keeps its clock.
            AppDatabase.MIGRATION_12_13.migrate(db)

            val store = db.query("SELECT Clock.storeName FROM ClockImage JOIN Clock ON Clock.id = ClockImage.clockId").use {
                if (it.moveToFirst()) it.getString(0) else null
            }
            assertEquals("Elm Street Office", store)
        }
    }

    /** A database file as an older app version left it, at [version] with these tables. */
    private fun oldDatabase(version: Int, vararg tables: String): SupportSQLiteDatabase {
        // onCreate creates the given tables on a fresh file, and onUpgrade does nothing, so no
        // Room code touches the schema before the migration runs.
        val callback = object : SupportSQLiteOpenHelper.Callback(version) {
            override fun onCreate(db: SupportSQLiteDatabase) = tables.forEach { db.execSQL(it) }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext<Application>())
                .name("presence-$version").callback(callback).build()
        ).writableDatabase
    }

    private companion object {
        /**
         * Columns shared by both old Clock tables. retries, sent and failed are NOT NULL, so every
         * seeded row sets them.
         */
        const val OLD_CLOCK_COLUMNS = "vendorIdent TEXT, crewData TEXT, customerId TEXT, punchAt TEXT, projectType TEXT, os TEXT, buildNumber TEXT, versionApp TEXT, punchType TEXT, note TEXT, storeName TEXT, storeAddress TEXT, retries INTEGER NOT NULL, sent INTEGER NOT NULL, failed INTEGER NOT NULL, createdAt TEXT, punchJobType_jobCode TEXT, deviceLocation_latitude REAL, deviceLocation_longitude REAL, deviceLocation_accuracy REAL, deviceLocation_timestamp INTEGER, storeLocation_latitude REAL, storeLocation_longitude REAL, storeLocation_accuracy REAL, storeLocation_timestamp INTEGER"
    }
}
