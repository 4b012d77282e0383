/*
 * Room DAO for questions stored per clock. It gives newest-first lookup by clock id and bulk
 * deletes.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.ClockQuestion

@Dao
interface ClockQuestionDao : BaseDao<ClockQuestion> {
    @Query("SELECT * FROM clock_question_table WHERE clock_id = :clockId ORDER BY id DESC")
    fun getClockQuestions(clockId: Long): List<ClockQuestion>
    @Query("DELETE FROM clock_question_table WHERE 1")
    fun deleteAll()

    /**
     * Rows with any clock_id other than 0 are kept.
     */
    @Query("DELETE FROM clock_question_table WHERE clock_id = 0")
    fun deleteUnassigned()

}
