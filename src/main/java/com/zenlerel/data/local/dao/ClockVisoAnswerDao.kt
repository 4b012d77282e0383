/*
 * Room DAO for answers stored per clock. It gives lookup by clock id, a full read and bulk
 * deletes.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.ClockVisoAnswer

@Dao
interface ClockVisoAnswerDao : BaseDao<ClockVisoAnswer> {
    /**
     * Unlike the question lookup, this has no ORDER BY, so row order is not defined.
     */
    @Query("SELECT * FROM clock_viso_answer_table WHERE clock_id = :clockId")
    fun getClockVisoAnswers(clockId: Long): List<ClockVisoAnswer>

    @Query("SELECT * FROM clock_viso_answer_table")
    fun getAllVisoAnswers(): List<ClockVisoAnswer>
    @Query("DELETE FROM clock_viso_answer_table WHERE 1")
    fun deleteAll()

    @Query("DELETE FROM clock_viso_answer_table WHERE clock_id  = 0")
    fun deleteUnassigned()
}
