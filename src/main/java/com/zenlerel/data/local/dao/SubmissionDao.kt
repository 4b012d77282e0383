package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.forms.SubmissionWithDetails

/**
 * Reads that filter step != -55 hide those rows. getSubmissionById and getRetrySubmission(id,
 * step) do not filter them.
 */
@Dao
interface SubmissionDao : BaseDao<Submission> {
    /**
     * Saves the submission data into the database.
     *
     * @param submission The submission to be saved.
     * @return The ID of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubmissionData(submission: Submission): Long

    /**
     * Updates the submission data in the database.
     *
     * @param submission The submission to be updated.
     */
    @Update
    suspend fun updateSubmission(submission: Submission)

    /**
     * Deletes by the submission's primary key. Other fields of the passed object are ignored.
     */
    @Delete
    suspend fun deleteSubmission(submission: Submission)

    /**
     * Retrieves a form from the database by its proof of service item id and
     * partial status. This function will return null if the
     * form with the given proof of service item id and partial status does not exist.
     *
     * @param proofOfServiceItemId The proof of service item id.
     * @param partial Whether the form is partial or not.
     * @return The form if it exists, or null if it does not.
     */
    @Transaction
    @Query("SELECT * FROM form_submission_table WHERE proof_of_service_item_id = :proofOfServiceItemId AND partial = :partial AND step != -55 ORDER BY timestamp DESC LIMIT 1")

    suspend fun getSubmission(proofOfServiceItemId: String, partial: Boolean): Submission?

    @Transaction
    @Query("SELECT * FROM form_submission_table WHERE submission_id = :submissionId")
    suspend fun getSubmissionById(submissionId: Long): Submission?

    @Query("SELECT * FROM form_submission_table WHERE pending = 1 AND step != -55 ORDER BY timestamp DESC")
    suspend fun getPendingSubmissions(): List<Submission>


    /**
     * Returns the newest pending row for the item by timestamp, skipping step -55. Null when none
     * is pending.
     */
    @Query("SELECT * FROM form_submission_table WHERE pending = 1 AND proof_of_service_item_id = :proofOfServiceItemId AND step != -55 ORDER BY timestamp DESC LIMIT 1")
    suspend fun getPendingSubmission(proofOfServiceItemId: String): Submission?

    @Query("SELECT * FROM form_submission_table WHERE pending = 1 AND proof_of_service_item_id = :proofOfServiceItemId AND step = :step ORDER BY timestamp DESC LIMIT 1")
    suspend fun getRetrySubmission(proofOfServiceItemId: String, step: Int): Submission?

    /**
     * Fetches the proof of service items along with their submissions.
     *
     * @return LiveData list of ProofItemWithDetails objects.
     */
    @Transaction
    @Query("SELECT * FROM proof_of_service_table ORDER BY start_date DESC")
    fun getAuditsSubmissions(): LiveData<List<ProofItemWithDetails>>

    /**
     * Emits null when the item has no row outside step -55. Otherwise emits the newest by
     * timestamp, regardless of pending.
     */
    @Transaction
    @Query("SELECT * FROM form_submission_table WHERE proof_of_service_item_id = :proofOfServiceItemId AND step != -55 ORDER BY timestamp DESC LIMIT 1")
    fun getSubmissionLiveData(proofOfServiceItemId: String): LiveData<SubmissionWithDetails?>


    /**
     * Watches all items for the newest pending row at step -1. Emits null when there is none.
     */
    @Transaction
    @Query("SELECT * FROM form_submission_table WHERE pending = 1 AND step = -1 ORDER BY timestamp DESC LIMIT 1")
    fun getRetrySubmission(): LiveData<Submission?>

    /**
     * Deletes partial submissions from the database for a specific proof of service item id
     * with step < 2, excluding step -1.
     *
     * @param proofOfServiceItemId The proof of service item id whose partial submissions
     * should be deleted.
     */
    @Query("DELETE FROM form_submission_table WHERE proof_of_service_item_id = :proofOfServiceItemId AND step < 2 AND step != -1 ")
    suspend fun deletePartialSubmissions(proofOfServiceItemId: String)

    /**
     * Because of step != -1, passing step = -1 deletes nothing. Only the given non -1 step is
     * removed.
     */
    @Query("DELETE FROM form_submission_table WHERE proof_of_service_item_id = :proofOfServiceItemId AND step = :step AND step != -1 ")
    suspend fun deleteRetrySubmission(proofOfServiceItemId: String, step: Int)
}
