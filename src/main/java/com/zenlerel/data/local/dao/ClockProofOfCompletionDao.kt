/*
 * Room DAO for clock proof-of-completion rows. It mostly finds rows still flagged pending_send,
 * either all of them or those created in a date range, as a list or as LiveData. It also gives the
 * full history and deletes rows.
 */
package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.ClockProofOfCompletionHistory

@Dao
interface ClockProofOfCompletionDao : BaseDao<ClockProofOfCompletion> {
    /**
     * Returns pending rows with created_on in [startDate, endDate), compared as text, newest id
     * first.
     */
    @Query("SELECT * FROM clock_proof_of_completion_table WHERE pending_send = 1 AND created_on >= :startDate AND created_on < :endDate ORDER BY id DESC")
    fun getNotSentByWrongFailedServer(startDate: String, endDate: String): List<ClockProofOfCompletion>

    @Query("SELECT * FROM clock_proof_of_completion_table WHERE pending_send = 1 ORDER BY id DESC")
    fun getNotSent(): List<ClockProofOfCompletion>

    /**
     * History is ordered by observed_by rather than by id or date.
     */
    @Query("SELECT * FROM clock_proof_of_completion_table ORDER BY observed_by ASC")
    fun getProofHistory(): LiveData<List<ClockProofOfCompletionHistory>>

    /**
     * LiveData form of getNotSent. It re-emits whenever the table changes.
     */
    @Query("SELECT * FROM clock_proof_of_completion_table WHERE pending_send = 1 ORDER BY id DESC")
    fun getNotSentLiveData(): LiveData<List<ClockProofOfCompletion>>

    @Query("SELECT * FROM clock_proof_of_completion_table")
    fun getAllSync(): List<ClockProofOfCompletion>

    @Query("DELETE FROM clock_proof_of_completion_table WHERE 1")
    fun deleteAll()

    /**
     * Deletes only rows with clock_id 0.
     */
    @Query("DELETE FROM clock_proof_of_completion_table WHERE clock_id = 0")
    fun deleteUnassigned()
}
