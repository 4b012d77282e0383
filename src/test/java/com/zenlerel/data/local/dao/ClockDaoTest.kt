package com.zenlerel.data.local.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.PunchJobType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        assertTrue(id > 0)

        val stored = clockDao.get(id)!!
        assertEquals(Clock.CLOCK_IN, stored.punchType)
        assertEquals("S100", stored.customerId)
        assertEquals("Northgate Plaza", stored.storeName)
        assertEquals("JAN", stored.punchJobType?.jobCode)
        assertEquals(-96.797, stored.deviceLocation!!.longitude, 0.0)
        assertEquals(7, stored.visoDetailsId)
        assertNull(stored.travel)
        assertFalse(stored.sent)
        assertEquals(id, clockDao.getNotSent()?.id)

        stored.sent = true
        assertEquals(1, clockDao.update(stored))
        assertTrue(clockDao.getLastClockSync()!!.sent)
        assertNull(clockDao.getNotSent())
        assertEquals(1, clockDao.countClockInsSince("2026-03-01T00:00:00.000Z"))
    }
}
