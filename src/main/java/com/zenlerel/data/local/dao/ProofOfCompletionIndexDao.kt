/*
 * Room DAO for proof-of-completion index rows. The three get overloads differ only in filter:
 * service type alone, service type plus parent group, or parent group alone. Each returns one row
 * or null.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.ProofOfCompletionIndex

@Dao
interface ProofOfCompletionIndexDao : BaseDao<ProofOfCompletionIndex> {
    /**
     * Matches the service type in any parent group. LIMIT 1 makes the chosen row undefined when
     * several groups hold the same service type.
     */
    @Query("SELECT * FROM proof_of_completion_index_table WHERE service_type_value = :serviceTYpe LIMIT 1")
    fun get(serviceTYpe: String): ProofOfCompletionIndex?

    @Query("SELECT * FROM proof_of_completion_index_table WHERE service_type_value = :serviceTYpe AND parent_group_id = :parentGroupId LIMIT 1")
    fun get(parentGroupId: Long, serviceTYpe: String): ProofOfCompletionIndex?

    @Query("SELECT * FROM proof_of_completion_index_table WHERE parent_group_id = :parentGroupId")
    fun get(parentGroupId: Long): ProofOfCompletionIndex?

    @Query("DELETE FROM proof_of_completion_index_table")
    fun deleteAll()

    /**
     * Removes all index rows carrying that key.
     */
    @Query("DELETE FROM proof_of_completion_index_table WHERE proof_of_completion_key = :proofOfCompletionKey")
    fun deleteWithProofOfCompetionKey(proofOfCompletionKey: String)
}
