/*
 * Room DAO for clock rows. It offers lookups by id, the newest row, pending rows and history, both
 * as LiveData that re-emits on table changes and as plain blocking calls. It also counts rows
 * since a date and deletes selected rows.
 */
package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.Clock

@Dao
interface ClockDao : BaseDao<Clock> {

    @Query("SELECT * FROM clock_table WHERE id = :id")
    fun get(id: Long): Clock?

    @Query("SELECT * FROM clock_table ORDER BY id DESC LIMIT 1")
    fun getLastClock(): LiveData<Clock?>

    /**
     * Counts distinct clock_date values among rows that are still pending send and have no failed
     * calls. The comparison with sinceDate is textual, so stored dates must sort correctly as
     * strings.
     */
    @Query("SELECT count(DISTINCT clock_date) FROM clock_table WHERE pending_send = 1 AND failed_calls_counter = 0 AND clock_date >= :sinceDate")
    fun countClockInsSince(sinceDate: String): Int

    /**
     * In SQLite, substr(reset_on, 0, 11) returns the first ten characters. Two sent rows whose
     * reset_on shares those ten characters therefore count once.
     */
    @Query("SELECT count(DISTINCT substr(reset_on, 0, 11)) FROM clock_table WHERE pending_send = 0 AND reset_on >= :sinceDate")
    fun countResetsSince(sinceDate: String): Int
    /**
     * The range is half-open: rows at startDate are included and rows at endDate are not.
     */
    @Query("SELECT * FROM clock_table WHERE clock_date >= :startDate AND clock_date < :endDate ORDER BY id DESC")
    fun getFailedBetweenDate(startDate: String, endDate: String): List<Clock>

    /**
     * Because of LIMIT 1, the list holds at most one row: the newest pending row with ticket_id 0.
     */
    @Query("SELECT * FROM clock_table WHERE pending_send = 1 AND ticket_id = 0 ORDER BY id DESC LIMIT 1")
    fun getNotSentLiveData(): LiveData<List<Clock>>
    @Query("SELECT * FROM clock_table WHERE pending_send = 1 AND ticket_id = 0 ORDER BY id DESC LIMIT 1")
    fun getNotSent() : Clock?

    @Query("SELECT * FROM clock_table ORDER BY id DESC LIMIT 1")
    fun getLastClockSync(): Clock?

    @Query("SELECT * FROM clock_table ORDER BY clock_date DESC")
    fun getPunchHistory(): LiveData<List<Clock>>

    /**
     * Same query as getPunchHistory, returned directly, so it must not run on the main thread.
     */
    @Query("SELECT * FROM clock_table ORDER BY clock_date DESC")
    fun getPunchHistorySync(): List<Clock>

    @Query("DELETE FROM clock_table WHERE id=:id")
    fun delete(id: Long)

    /**
     * Despite the name, only rows with proof_of_service_item_id 0 are deleted. Rows tied to an
     * item survive.
     */
    @Query("DELETE FROM clock_table WHERE proof_of_service_item_id = 0")
    fun deleteAll()

    /**
     * Removes only the row whose id is 0.
     */
    @Query("DELETE FROM clock_table WHERE id = 0")
    fun deleteUnassigned()

    /**
     * Returns the row whose id is exactly one below the highest id. It is null when that id has
     * been deleted or the table has fewer than two ids in a row.
     */
    @Query("SELECT * FROM clock_table WHERE id = (SELECT MAX(id) FROM clock_table) - 1")
    fun getPreviousClock(): Clock?
}
