/*
 * Stores proof-of-completion records locally across three tables: the records themselves, their
 * questions, and index rows that link a record's key to parent group ids and service types. Both
 * public save methods run their work on the disk IO executor, so they return before anything is
 * written. Each save deletes every row under the record's key and then inserts fresh ones. The
 * bulk save also empties all three tables first, inside one database transaction.
 */
package com.zenlerel.data.proofOfCompletion

import com.zenlerel.AppExecutors
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.ProofForm
import com.zenlerel.data.model.ProofOfCompletion
import com.zenlerel.data.model.ProofOfCompletionIndex
import com.zenlerel.domain.repository.proofOfCompletion.ProofOfCompletionRepository

class ProofOfCompletionDataRepository(private val appExecutors: AppExecutors,
                                      private val database: AppDatabase) : ProofOfCompletionRepository {
    /**
     * Replaces the whole stored set with the given forms. Because the delete-then-insert runs per
     * item, a later form in the list with the same key replaces an earlier one.
     */
    override fun saveProofOfCompletions(proofForms: List<ProofForm>) {
        appExecutors.diskIO().execute {
            database.runInTransaction(Runnable {
                clearProofs()
                for (proofForm in proofForms) {
                    // A form without a proofOfCompletion throws here inside the transaction, so
                    // Room rolls back the earlier clear and the stored data is left as it was.
                    val thumb = proofForm.proofOfCompletion!!
                    deleteProofOfCompletionInternal(thumb)
                    saveProofOfCompletionInternal(thumb)
                }
            })
        }
    }

    /**
     * Replaces one record by key. Without the delete first, the re-insert would leave stale index
     * and question rows from the earlier version.
     */
    override fun saveProofOfCompletion(proofOfCompletion: ProofOfCompletion) {
        appExecutors.diskIO().execute {
            deleteProofOfCompletionInternal(proofOfCompletion)
            saveProofOfCompletionInternal(proofOfCompletion)
        }
    }


    /**
     * Empties all three tables outright, with no key filter.
     */
    private fun clearProofs() {
        database.proffOfCompletionDao().deleteAll()
        database.questionDao().deleteAll()
        database.proffOfCompletionIndexDao().deleteAll()
    }

    private fun deleteProofOfCompletionInternal(proofOfCompletion: ProofOfCompletion) {
        // A null key throws, so every record saved through this class must carry its key.
        val key = proofOfCompletion.proofOfCompletionKey!!
        database.proffOfCompletionIndexDao().deleteWithProofOfCompetionKey(key)
        database.proffOfCompletionDao().deleteWithProofOfCompletionKey(key)
        database.questionDao().deleteWithProofOfCompletionKey(key)
    }

    private fun saveProofOfCompletionInternal(proofOfCompletion: ProofOfCompletion) {
        // The delete has already run by this point, so a record missing images or questions is
        // removed from storage and not written back.
        if (proofOfCompletion.images == null || proofOfCompletion.questions == null) {
            return
        }
        val key = proofOfCompletion.proofOfCompletionKey
        val indexes = ArrayList<ProofOfCompletionIndex>()
        val parentGroupIds = proofOfCompletion.parentGroupIds ?: ArrayList()
        val serviceTypes = proofOfCompletion.serviceTypes ?: ArrayList()

        // Builds one index row per lookup combination. With 2 parent group ids and 3 service types
        // this gives 6 rows. With only one list non-empty there is one row per entry and the other
        // field stays unset. With both empty there is a single row holding only the key, so every
        // saved record has at least one index row.
        if (parentGroupIds.isNotEmpty() && serviceTypes.isNotEmpty()) {
            for (parentGroupId in parentGroupIds) {
                for (serviceType in serviceTypes) {
                    val proofOfCompletionIndex = ProofOfCompletionIndex()
                    proofOfCompletionIndex.parentGroupId = parentGroupId
                    proofOfCompletionIndex.serviceType = serviceType
                    proofOfCompletionIndex.proofOfCompletionKey = key

                    indexes.add(proofOfCompletionIndex)
                }
            }
        } else if (parentGroupIds.isNotEmpty()) {
            for (parentGroupId in parentGroupIds) {
                val proofOfCompletionIndex = ProofOfCompletionIndex()
                proofOfCompletionIndex.parentGroupId = parentGroupId
                proofOfCompletionIndex.proofOfCompletionKey = key

                indexes.add(proofOfCompletionIndex)
            }
        } else if (serviceTypes.isNotEmpty()) {
            for (serviceType in serviceTypes) {
                val proofOfCompletionIndex = ProofOfCompletionIndex()
                proofOfCompletionIndex.serviceType = serviceType
                proofOfCompletionIndex.proofOfCompletionKey = key

                indexes.add(proofOfCompletionIndex)
            }
        } else {
            val proofOfCompletionIndex = ProofOfCompletionIndex()
            proofOfCompletionIndex.proofOfCompletionKey = key

            indexes.add(proofOfCompletionIndex)
        }

        database.proffOfCompletionIndexDao().insertAll(indexes)
        database.proffOfCompletionDao().insert(proofOfCompletion)

        val questions = proofOfCompletion.questions ?: ArrayList()

        // Stamps each question with the parent's key so that the key-based delete can find it
        // later.
        for (q in questions) {
            q.proofOfCompletionKey = key
        }

        database.questionDao().insertAll(questions)
    }

}
