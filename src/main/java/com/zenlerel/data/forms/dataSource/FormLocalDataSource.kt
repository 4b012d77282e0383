/*
 * Injected singleton gateway from the forms layer to the Room database, routing calls to the form
 * template, form image, submission and proof item DAOs. Most methods forward to a single DAO call,
 * and deleteImages reduces entities to their names first. saveSubmissionWithImages runs in one
 * transaction: it drops the item's partial submissions, inserts the new submission and links the
 * given images to the returned id. Reads come either as suspend calls or as LiveData that Room
 * keeps current.
 */
package com.zenlerel.data.forms.dataSource

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.ClockWithSnapshot
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.FormImage
import com.zenlerel.data.model.forms.FormTemplate
import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.forms.SubmissionWithDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormLocalDataSource @Inject constructor(
    private val database: AppDatabase,
) {
    suspend fun getTemplate(formId: String) = database.formTemplateDao().getFormTemplate(formId)

    suspend fun saveTemplate(formTemplate: FormTemplate) {
        database.formTemplateDao().insertFormTemplate(formTemplate)
    }

    suspend fun saveImages(images: List<FormImage>) {
        database.formImageDao().saveImages(images)
    }

    /**
     * Deletion matches on name alone, so any row sharing a name with a given image is removed.
     */
    suspend fun deleteImages(images: List<FormImage>) {
        database.formImageDao().deleteImages(images.map { it.name })
    }

    suspend fun updateImage(name: String, sent: Boolean) {
        database.formImageDao().updateImage(name, sent)
    }

    suspend fun updateImageFailed(name: String, failed: Boolean) {
        database.formImageDao().updateImageFailed(name, failed)
    }

    /**
     * Only images with both sent and isFailed false are returned.
     */
    suspend fun getNotSentImages() = database.formImageDao().getNotSentImages()

    suspend fun saveSubmission(submission: Submission) =
        database.submissionDao().saveSubmissionData(submission)

    suspend fun updateFormImageSubmission(name: String, submissionId: Long) {
        database.formImageDao().updateFormImageSubmission(name, submissionId)
    }

    suspend fun getSubmission(proofOfServiceItemId: String, partial: Boolean) =
        database.submissionDao().getSubmission(proofOfServiceItemId, partial)

    suspend fun getPendingSubmission(proofOfServiceItemId: String) =
        database.submissionDao().getPendingSubmission(proofOfServiceItemId)

    suspend fun getSubmissionById(submissionId: Long) =
        database.submissionDao().getSubmissionById(submissionId)

    /**
     * Not suspend: Room runs the query off the main thread and pushes a new value, possibly null,
     * when the observed tables change.
     */
    fun getSubmissionLiveData(proofOfServiceItemId: String): LiveData<SubmissionWithDetails?> =
        database.submissionDao().getSubmissionLiveData(proofOfServiceItemId)

    suspend fun updateSubmission(submission: Submission) {
        database.submissionDao().updateSubmission(submission)
    }

    suspend fun getImagesBySubmission(submission: Long) =
        database.formImageDao().getImagesBySubmission(submission)

    suspend fun getProofOfServiceItem(proofOfServiceItemId: String) =
        database.proofItemDao().findProofOfServiceItem(proofOfServiceItemId)

    suspend fun getPendingSubmissions() =
        database.submissionDao().getPendingSubmissions()

    suspend fun deletePartialSubmissions(proofOfServiceItemId: String) {
        database.submissionDao().deletePartialSubmissions(proofOfServiceItemId)
    }

    suspend fun deleteRetrySubmission(proofOfServiceItemId: String, step: Int) {
        database.submissionDao().deleteRetrySubmission(proofOfServiceItemId, step)
    }

    suspend fun updateProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem) {
        database.proofItemDao().updateProofOfServiceItem(proofOfServiceItem)
    }

    /**
     * This overload without arguments is a plain call; the suspend overload below narrows to one
     * item and step.
     */
    fun getRetrySubmission() = database.submissionDao().getRetrySubmission()

    suspend fun getRetrySubmission(proofOfServiceItemId: String, step: Int) =
        database.submissionDao().getRetrySubmission(proofOfServiceItemId, step)

    suspend fun saveSubmissionWithImages(
        proofOfServiceItemId: String,
        submission: Submission,
        images: List<FormImage>,
    ) = database.withTransaction {
        // Clearing partial submissions inside the transaction means a later failure rolls that
        // back too, so the item never loses them without gaining the new submission.
        database.submissionDao().deletePartialSubmissions(proofOfServiceItemId)
        val submissionId = database.submissionDao().saveSubmissionData(submission)

        // Setting the field before saving stores each image already linked; the list's objects are
        // changed in place, so the caller sees the id.
        images.forEach {
            it.submission = submissionId
        }

        database.formImageDao().saveImages(images)

        // A per-name UPDATE then sets the link on every form_image row with that name.
        images.forEach {
            database.formImageDao().updateFormImageSubmission(it.name, submissionId)
        }

        // Last expression, so the new submission id is what the transaction and this method
        // return.
        submissionId
    }

    suspend fun getClockWithSnapshot(clockId: Long): ClockWithSnapshot? {
        return database.proofItemDao().getClockWithSnapshotSync(clockId)
    }

    fun getAuditsSubmissions(): LiveData<List<ProofItemWithDetails>> {
        return database.submissionDao().getAuditsSubmissions()
    }

}
