/*
 * Room DAO for questions grouped by proofOfCompletionKey, with lookup and deletes. Its table and
 * column names are the entity's own names.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.Question

@Dao
interface QuestionDao : BaseDao<Question> {
    @Query("SELECT * FROM Question WHERE proofOfCompletionKey = :proofOfCompletionKey")
    fun getByProofOfCompletionKey(proofOfCompletionKey: String): List<Question>

    @Query("DELETE FROM Question")
    fun deleteAll()

    /**
     * Deletes every question with the given key and leaves questions under other keys alone.
     */
    @Query("DELETE FROM Question WHERE proofOfCompletionKey = :proofOfCompletionKey")
    fun deleteWithProofOfCompletionKey(proofOfCompletionKey: String)
}
