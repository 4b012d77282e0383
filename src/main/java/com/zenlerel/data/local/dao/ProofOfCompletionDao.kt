/*
 * Room DAO that looks up and deletes proof-of-completion rows by their key.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.ProofOfCompletion

@Dao
interface ProofOfCompletionDao : BaseDao<ProofOfCompletion> {
    /**
     * LIMIT 1 returns a single row, so if several rows share a key, which one comes back is not
     * defined.
     */
    @Query("SELECT * FROM proof_of_completion_table WHERE proof_of_completion_key = :proofOfCompletionKey LIMIT 1")
    fun getByProofOfCompletionKey(proofOfCompletionKey: String): ProofOfCompletion?

    @Query("DELETE FROM proof_of_completion_table")
    fun deleteAll()

    /**
     * Removes every row with that key, not just one.
     */
    @Query("DELETE FROM proof_of_completion_table WHERE proof_of_completion_key = :proofOfCompletionKey")
    fun deleteWithProofOfCompletionKey(proofOfCompletionKey: String)
}
