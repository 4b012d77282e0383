package com.zenlerel.data.forms.repository

import androidx.lifecycle.LiveData

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormImage
import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.forms.SubmissionCoordinates
import com.zenlerel.data.model.forms.SubmissionWithDetails

/**
 * Interface for managing form operations, including submissions and image handling.
 */
interface FormRepository {


    /**
     * The outcome comes back as a Result, so callers read success or failure from its value rather
     * than from a thrown error.
     */
    suspend fun uploadSubmissions(): Result<Unit>

    /**
     * A single Boolean covers the whole batch, so a caller cannot tell which image failed.
     */
    suspend fun uploadImages(): Boolean

    /**
     * Takes a submission id of the same Long type that getImageSubmissions takes.
     */
    suspend fun getImages(submission: Long): List<FormImage>

    /**
     * Takes a whole list at once; pass the full set of images for the submission.
     */
    suspend fun saveImages(images: List<FormImage>)

    /**
     * Takes the same FormImage objects that getImages or getImageSubmissions return.
     */
    suspend fun deleteImages(images: List<FormImage>)

    /**
     * Retrieves a [Form] associated with a given [ProofOfServiceItem].
     * @param item The item containing the form metadata.
     * @return A [Form] object or null if not found.
     */
    suspend fun getForm(item: ProofOfServiceItem): Form?

    /**
     * Retrieves a [ProofOfServiceItem] by its unique ID.
     * @param proofOfServiceItemId The unique identifier of the proof of service item.
     * @return A [ProofOfServiceItem] object or null if not found.
     */
    suspend fun getProofOfServiceItem(proofOfServiceItemId: String): ProofOfServiceItem?

    /**
     * Retrieves the images associated with a given submission.
     *
     * @param submissionId The unique identifier of the submission.
     * @return A list of [FormImage] objects.
     */
    suspend fun getImageSubmissions(submissionId: Long): List<FormImage>


    /**
     * Retrieves LiveData containing a list of audit submissions.
     *
     * @return A LiveData object containing a list of [ProofItemWithDetails].
     */
    fun getAuditsSubmissions(): LiveData<List<ProofItemWithDetails>>

    /**
     * Retrieves submissions associated with a given proof item.
     *
     * @param proofOfServiceItemId The unique identifier of the proof of service item.
     * @return A [Submission] object or null if not found.
     */
    suspend fun getSubmission(proofOfServiceItemId: String, partial: Boolean): Submission?

    /**
     * Retrieves LiveData of a specific [Submission] associated with a proof item.
     * @param proofOfServiceItemId The proof item ID.
     * @return LiveData containing a [SubmissionWithDetails] object.
     */
    fun getSubmissionLiveData(proofOfServiceItemId: String): LiveData<SubmissionWithDetails?>


    /**
     * Retrieves the submission waiting to be retried.
     *
     * @return LiveData containing a [Submission] object or null if not found.
     */
    fun getRetrySubmission(): LiveData<Submission?>

    /**
     * Retrieves the pending submission for a given clock.
     *
     * @param clockId The clock ID.
     * @return A [Submission] object or null if not found.
     */
    suspend fun getPendingSubmission(clockId: Long): Submission?

    /**
     * Retrieves a submission by its ID.
     *
     * @param submissionId The submission ID.
     * @return A [Submission] object or null if not found.
     */
    suspend fun getSubmissionById(submissionId: Long): Submission?


    /**
     * Saves a review model to the local database.
     *
     * @param proofOfServiceItem The proof item associated with the review.
     * @param step The current step in the submission process.
     * @param startDate The date when the form started.
     * @param submissionData The JSON string containing form submission data.
     * @param submissionBackup The backup JSON string of form submission data.
     * @param images The list of images associated with the submission.
     * @param partial A boolean indicating if this is a partial submission.
     */

    suspend fun saveSubmission(
        proofOfServiceItem: ProofOfServiceItem,
        step: Int,
        startDate: String,
        submissionData: String?,
        submissionBackup: String?,
        images: List<FormImage>,
        partial: Boolean,
        initialCoordinates: SubmissionCoordinates?,
        finalCoordinates: SubmissionCoordinates?,
    )
}
