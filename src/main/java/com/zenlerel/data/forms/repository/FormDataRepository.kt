/*
 * Fetches form definitions and moves form submissions and their images from local storage to the
 * remote service. getForm fetches a form, reconciles its template with the cached copy and writes
 * progress back onto the proof-of-service item. saveSubmission stores a step locally and, for
 * complete saves, schedules FormWorker. uploadImages sends stored image files to the bucket, and
 * uploadSubmissions posts pending submissions that reference those images by name. The item's
 * signedCount, each submission's status and shouldRetry flag, and the files under the "forms"
 * folder are state shared by the save and upload paths.
 */
package com.zenlerel.data.forms.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.zenlerel.data.forms.FormAnalytics
import com.zenlerel.data.forms.dataSource.FormLocalDataSource
import com.zenlerel.data.forms.dataSource.FormRemoteDataSource
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormImage
import com.zenlerel.data.model.forms.FormImageRequest
import com.zenlerel.data.model.forms.FormTemplate
import com.zenlerel.data.model.forms.FormUrlRequest
import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.data.model.forms.RetrySubmissionException
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.forms.SubmissionCoordinates
import com.zenlerel.data.model.forms.SubmissionRequest
import com.zenlerel.data.model.forms.SubmissionStatus
import com.zenlerel.data.model.forms.SubmissionWithDetails
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.S3RemoteDataSource
import com.zenlerel.data.screenshot.dataSource.ImageFileDataSource
import com.zenlerel.domain.service.forms.FormWorker
import com.zenlerel.utils.ApiResponseException
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own. Every change to items, submissions and images is persisted
 * through formLocalDataSource, and image and backup files go into the shared "forms" folder under
 * filesDir.
 */
@Singleton
class FormDataRepository @Inject constructor(
    private val context: Context,
    private val remoteDataSource: FormRemoteDataSource,
    private val formLocalDataSource: FormLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val s3RemoteDataSource: S3RemoteDataSource,
    private val fileDataSource: ImageFileDataSource,
    private val formAnalytics: FormAnalytics,
    private val appPreferences: AppPreferences
) : FormRepository {
    /**
     * Runs on ioDispatcher. formId and the location's customerId are forced non-null, so an item
     * missing either throws before any request is made.
     */
    override suspend fun getForm(item: ProofOfServiceItem): Form = withContext(ioDispatcher) {
        // The cached template's id goes into the request. If the response carries no encoded
        // template, the cached value is used instead.
        val template = formLocalDataSource.getTemplate(item.formId!!)
        // Only vendor users send their customer id as userSiteIds. Every other user sends null.
        val sendForm = if (appPreferences.simpleUser?.isVendor == true) {
            item.location?.customerId!!
        } else {
            null
        }
        FormUrlRequest(
            formId = item.formId!!,
            siteId = item.location?.customerId!!,
            proofOfServiceItemId = item.proofOfServiceItemId,
            templateId = template?.id,
            userSiteIds = sendForm
        ).let { request ->
            formAnalytics.trackGetFormRequest(item.type, request)
            // The private getForm tracks the error and rethrows it, so on failure the item and the
            // template cache are left untouched.
            getForm(item.type, request).also { form ->
                if (form.encodedTemplate != null) {
                    // A template in the response replaces the cached one for this formId. The
                    // stored id is the response's templateId.
                    formLocalDataSource.saveTemplate(
                        FormTemplate(
                            formId = item.formId!!,
                            id = form.templateId,
                            encodedValue = form.encodedTemplate!!
                        )
                    )
                } else if (template == null) {
                    // Neither the response nor the cache has a template. The call fails before the
                    // item is updated.
                    throw RuntimeException("Template not found in local database and return null from endpoint")
                } else {
                    // Filling in the cached value means a returned Form always has encodedTemplate
                    // set.
                    form.encodedTemplate = template.encodedValue
                }

                item.formTitle = form.title
                // A missing step count is treated as a single-step form.
                item.steps = form.steps ?: 1
                // Counts the steps before the current one, e.g. currentStep 3 gives signedCount 2.
                item.signedCount = form.currentStep - 1
                item.formUrl = form.url

                // The item is persisted before success is tracked, so a failure while saving skips
                // the success event.
                formLocalDataSource.updateProofOfServiceItem(item)

                formAnalytics.trackGetFormRequestSuccess(item.type, request, form)
            }
        }
    }

    /**
     * Each image is written under its name in the "forms" folder. deleteImages and uploadImages
     * find the file by that same name.
     */
    override suspend fun saveImages(images: List<FormImage>) {
        images.forEach { image ->
            // url holds the base64 image data; it is cleared once written to a file, so the saved
            // rows do not carry it. When the file cannot be written, the row keeps the data.
            if (storeImage(image.name, image.url)) {
                image.url = ""
            }
        }
        formLocalDataSource.saveImages(images)
    }

    override suspend fun deleteImages(images: List<FormImage>) {
        // Files are located by image name. A missing file is skipped, and the rows are deleted
        // regardless.
        images.forEach { image ->
            val folder = File(context.filesDir, FORM_FOLDER_NAME)
            val file = File(folder, image.name)
            if (file.exists()) {
                file.delete()
            }
        }

        formLocalDataSource.deleteImages(images)
    }

    /**
     * Submissions upload one at a time, and the first failure is returned at once. That failure
     * may be a RetrySubmissionException, and the later submissions are not attempted.
     */
    override suspend fun uploadSubmissions(): Result<Unit> {
        formLocalDataSource.getPendingSubmissions().forEach { submission ->
            val result = uploadSubmission(submission)
            if (result.isFailure) {
                return result
            }
        }

        // The pending list is read again after the loop. If the local store still reports any
        // pending submission, the call fails even though every upload it attempted succeeded.
        return if (formLocalDataSource.getPendingSubmissions().isNotEmpty()) {
            Result.failure(Exception("Failed to upload all submissions"))
        } else {
            Result.success(Unit)
        }
    }

    override suspend fun getImageSubmissions(submissionId: Long): List<FormImage> {
        return formLocalDataSource.getImagesBySubmission(submissionId)
    }

    private suspend fun uploadSubmission(submission: Submission): Result<Unit> {
        // A missing item or a blank bucket is tracked and returned as a failure without changing
        // the submission row.
        val item = formLocalDataSource.getProofOfServiceItem(submission.proofOfServiceItemId)
        if (item == null) {
            formAnalytics.trackSubmissionUploadError(
                proofOfServiceItem = null,
                submission = submission,
                errorCode = "proof_item_not_found",
                errorMessage = "Proof of service item not found"
            )
            return Result.failure(Exception("Item not found"))
        }

        val bucketName = appPreferences.formImagesBucket
        if (bucketName.isNullOrBlank()) {
            formAnalytics.trackSubmissionUploadError(
                proofOfServiceItem = item,
                submission = submission,
                errorCode = "bucket_name_not_found",
                errorMessage = "Bucket name not found"
            )
            return Result.failure(Exception("Bucket name not found"))
        }

        return try {
            // The request does not upload images. It only points to the bucket URL plus the image
            // name, so uploadImages must already have sent that object.
            val images = formLocalDataSource.getImagesBySubmission(submission.id)
            val request = SubmissionRequest(
                proofOfServiceItemId = if (item.type != "audit_due" && item.type != "audit_optional") {
                    item.proofOfServiceItemId
                } else {
                    null
                },
                formId = item.formId!!,
                siteId = item.location?.customerId!!,
                templateId = submission.templateId,
                submissionData = submission.submissionData!!,
                submissionImages = images.map { image ->
                    FormImageRequest(
                        hash = image.hash,
                        url = s3RemoteDataSource.getBucketUrl(bucketName) + image.name,
                        bucket = bucketName
                    )
                },
                initialCoordinates = submission.initialCoordinates!!,
                finalCoordinates = submission.finalCoordinates!!,
                startDate = submission.startDate,
                endDate = submission.date,
                userSiteIds = if (appPreferences.simpleUser?.isVendor == true) {
                    item.location?.customerId!!
                } else {
                    null
                }
            )

            formAnalytics.trackSubmissionUpload(item, submission)
            val requestStart = System.currentTimeMillis()
            val response = submitForm(request)
            // The item and the submission are marked SUCCESS only after submitForm returns without
            // throwing.
            item.result = SubmissionStatus.SUCCESS.code
            formLocalDataSource.updateProofOfServiceItem(item)

            submission.status = SubmissionStatus.SUCCESS.code
            // A portal address is built only when this submission is the form's last step.
            // Otherwise it is an empty string, and it is used only for analytics.
            val submissionUrl = if (submission.step == item.steps) {
                "https://admin${AppUtils.getUrlEnv()}.forms-portal.example/audits/forms/${item.formId}/submissions/${response.submission?.id}"
            } else {
                ""
            }
            formLocalDataSource.updateSubmission(submission)
            // Whole seconds, truncated, e.g. 1999 ms gives 1. The measured time includes the local
            // updates after the request.
            val durationInSeconds = (System.currentTimeMillis() - requestStart).toInt() / 1000
            formAnalytics.trackSubmissionUploadSuccess(
                proofOfServiceItem = item,
                submission = submission,
                submissionId = response.submission?.id ?: 0,
                url = submissionUrl,
                duration = durationInSeconds
            )

            Result.success(Unit)
        } catch (e: Exception) {
            // For API errors, the message field receives the error's errorCode and the code field
            // receives getApiErrorCode(). For any other exception, both fields receive the
            // exception message, or an empty string.
            val errorMessage = if (e is ApiResponseException) {
                e.dataError.errorCode
            } else {
                e.message ?: ""
            }
            val errorCode = if (e is ApiResponseException) {
                e.dataError.getApiErrorCode()
            } else {
                e.message ?: ""
            }
            // Only an API error can ask for a retry. Every other exception sets shouldRetry to
            // false.
            submission.shouldRetry = if (e is ApiResponseException) {
                e.dataError.getShouldRetry()
            } else {
                false
            }
            // Undoes the signedCount increment that a complete save made in saveSubmission, so the
            // step counts as unsigned again.
            if (submission.shouldRetry) {
                item.signedCount -= 1
            }
            formLocalDataSource.updateProofOfServiceItem(item)
            // API errors mark the submission FAILED. Other exceptions keep it PENDING, the status
            // a complete save is given.
            submission.status = if (e is ApiResponseException) {
                SubmissionStatus.FAILED.code
            } else {
                SubmissionStatus.PENDING.code
            }
            submission.errorMessage = errorMessage
            formLocalDataSource.updateSubmission(submission)

            formAnalytics.trackSubmissionUploadError(
                proofOfServiceItem = item,
                submission = submission,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
            // A retryable failure carries the submission itself so the caller can act on it. Other
            // failures return the original exception.
            if (submission.shouldRetry) {
                Result.failure(RetrySubmissionException(submission))
            } else {
                Result.failure(e)
            }
        }
    }

    private suspend fun getForm(type: String, request: FormUrlRequest): Form {
        return try {
            remoteDataSource.getForm(request)
        } catch (e: Exception) {
            // The error code is the API's errorCode, or else the exception message. The original
            // exception is rethrown unchanged.
            val errorCode = if (e is ApiResponseException) {
                e.dataError.errorCode
            } else {
                e.message ?: ""
            }

            if (e is ApiResponseException) {
                formAnalytics.trackGetFormRequestError(type, request, errorCode)
            } else {
                formAnalytics.trackGetFormRequestError(type, request, errorCode)
            }

            throw e
        }
    }

    private suspend fun submitForm(request: SubmissionRequest) =
        remoteDataSource.submitForm(request)

    /**
     * Returns false without trying any upload when no bucket name is stored.
     */
    override suspend fun uploadImages(): Boolean {
        val images = formLocalDataSource.getNotSentImages()
        val bucketName = appPreferences.formImagesBucket ?: return false

        images.forEach { image ->
            val folder = File(context.filesDir, FORM_FOLDER_NAME)
            val file = File(folder, image.name)
            val objectUrl = s3RemoteDataSource.getObjectUrl(bucketName) + image.name

            // A missing file marks the image failed but not sent. The object URL is computed only
            // for analytics.
            if (!file.exists()) {
                image.failed = true
                formLocalDataSource.updateImageFailed(image.name, true)
                formAnalytics.trackFormImageUploadError(image.name, objectUrl, "file_not_found")
            } else {
                formAnalytics.trackFormImageUpload(image.name, objectUrl)
                val requestStart = System.currentTimeMillis()
                val result = s3RemoteDataSource.uploadImageToS3(
                    bucketName = bucketName,
                    folder = image.name,
                    file = file
                )

                // Only a successful upload marks the image sent. A failed upload leaves the row
                // unsent, with no failed flag, so a later call tries it again.
                if (result.isSuccess) {
                    image.sent = true
                    formLocalDataSource.updateImage(image.name, true)
                    val durationInSeconds =
                        (System.currentTimeMillis() - requestStart).toInt() / 1000
                    formAnalytics.trackFormImageUploadSuccess(image.name, objectUrl, durationInSeconds)
                } else {
                    // The exception message is preferred, then the exception's toString, then a
                    // fixed text.
                    val errorMessage = result.exceptionOrNull()?.message
                        ?: result.exceptionOrNull()?.toString()
                        ?: "Failed to upload form image"
                    formAnalytics.trackFormImageUploadError(image.name, objectUrl, errorMessage)
                }
            }
        }

        // True only when the local store reports no unsent images once the loop ends.
        return formLocalDataSource.getNotSentImages().isEmpty()
    }

    /**
     * Counts as stored only when the data source succeeds and returns a non-blank path.
     */
    private fun storeImage(fileName: String, base64String: String): Boolean {
        val filePath =
            fileDataSource.storeBase64Image(FORM_FOLDER_NAME, fileName, base64String).getOrNull()
        return !filePath.isNullOrBlank()
    }

    override suspend fun saveSubmission(
        proofOfServiceItem: ProofOfServiceItem,
        step: Int,
        startDate: String,
        submissionData: String?,
        submissionBackup: String?,
        images: List<FormImage>,
        partial: Boolean,
        initialCoordinates: SubmissionCoordinates?,
        finalCoordinates: SubmissionCoordinates?,
    ) {
        // The cached template, normally saved by getForm, is required: `template!!` below throws
        // if none exists.
        val template = formLocalDataSource.getTemplate(proofOfServiceItem.formId!!)
        // Stamps the current user's vendor, employee and crew ids onto the item before it is
        // persisted.
        proofOfServiceItem.apply {
            vendorId = appPreferences.simpleUser?.vendorId
            employeeNumber = appPreferences.simpleUser?.employeeNumber
            crewId = appPreferences.simpleUser?.crewId
        }

        // A submission awaiting retry for the same item and step gives its date to the new one.
        // Otherwise the current time is used, as an ISO-8601 string.
        val retrySubmission = formLocalDataSource.getRetrySubmission(proofOfServiceItem.id, step)
        val date = retrySubmission?.date
            ?: PresenceDateUtils.getISO8601StringForCurrentDate()

        // The backup is written to a file named "<item id>_<step>". If writing fails or returns a
        // blank path, the whole function returns and nothing is saved.
        val submissionDataFile = submissionBackup?.let {
            fileDataSource.storeBase64Submission(
                folderName = FORM_FOLDER_NAME,
                fileName = "${proofOfServiceItem.id}_${step}",
                base64String = it
            ).onFailure {
                return
            }.getOrNull().also { filePath ->
                if (filePath.isNullOrBlank()) return
            }
        }

        // The row stores only the backup file path, never the backup itself. The getters reload
        // the backup from that file.
        var submission = Submission(
            startDate = startDate,
            date = date,
            proofOfServiceItemId = proofOfServiceItem.id,
            step = step,
            submissionData = submissionData,
            submissionBackup = null,
            templateId = template!!.id,
            status = if (partial) SubmissionStatus.PARTIAL.code else SubmissionStatus.PENDING.code,
            initialCoordinates = initialCoordinates,
            finalCoordinates = finalCoordinates,
            formTitle = proofOfServiceItem.formTitle,
            submissionBackupPath = submissionDataFile
        )

        // A partial save over a submission awaiting retry keeps its date, start coordinates and error
        retrySubmission?.let {
            // The replacement stays FAILED with shouldRetry true, so the save remains a retry. The
            // old retry row is deleted so it does not remain next to it.
            if (partial) {
                submission = Submission(
                    startDate = startDate,
                    date = retrySubmission.date,
                    proofOfServiceItemId = proofOfServiceItem.id,
                    step = step,
                    submissionData = submissionData,
                    submissionBackup = null,
                    templateId = template.id,
                    status = SubmissionStatus.FAILED.code,
                    initialCoordinates = retrySubmission.initialCoordinates,
                    finalCoordinates = finalCoordinates,
                    formTitle = proofOfServiceItem.formTitle,
                    submissionBackupPath = submissionDataFile
                ).apply {
                    shouldRetry = true
                    errorMessage = retrySubmission.errorMessage
                }
                formLocalDataSource.deleteRetrySubmission(proofOfServiceItem.id, step)
            }
        }

        // A complete save with a waiting retry still creates a fresh PENDING submission. The retry
        // row is deleted below.
        if (!partial) {
            formAnalytics.trackSubmissionCreated(
                type = proofOfServiceItem.type,
                date = submission.date,
                step = step,
                proofOfServiceItemId = proofOfServiceItem.id,
                imageCount = images.size,
            )

            proofOfServiceItem.apply {
                // This increment is undone by uploadSubmission when the server asks for a retry.
                signedCount++
                formUrl = null
                cachedAt = null
                submitAt = date
            }
            formLocalDataSource.deleteRetrySubmission(proofOfServiceItem.id, step)
        }

        // The submission and its images are saved together, then the item changes are persisted.
        formLocalDataSource.saveSubmissionWithImages(
            proofOfServiceItem.id,
            submission,
            images
        )

        formLocalDataSource.updateProofOfServiceItem(proofOfServiceItem)

        if (!partial) {
            // Only complete saves trigger an upload. With replace set to false, the call asks the
            // existing scheduled work to be kept.
            FormWorker.schedule(context, replace = false)
        }
    }

    override suspend fun getSubmission(
        proofOfServiceItemId: String,
        partial: Boolean
    ): Submission? {
        // If the row has a backup path but no loaded backup, the backup is read from that file
        // into the returned object.
        return formLocalDataSource.getSubmission(proofOfServiceItemId, partial)
            ?.also { submission ->
                submission.submissionBackupPath?.let { filePath ->
                    if (submission.submissionBackup == null) {
                        submission.submissionBackup =
                            fileDataSource.getBase64Submission(FORM_FOLDER_NAME, filePath)
                    }
                }

            }
    }

    override suspend fun getPendingSubmission(clockId: Long): Submission? {
        // Resolves the submission through the clock's snapshot id. A missing clock, snapshot or id
        // returns null.
        return formLocalDataSource.getClockWithSnapshot(clockId)?.snapshot?.id?.let { id ->
            formLocalDataSource.getPendingSubmission(id)?.also { submission ->
                submission.submissionBackupPath?.let { filePath ->
                    if (submission.submissionBackup == null) {
                        submission.submissionBackup =
                            fileDataSource.getBase64Submission(FORM_FOLDER_NAME, filePath)
                    }
                }
            }
        }
    }

    override suspend fun getSubmissionById(submissionId: Long): Submission? {
        // Loads the backup from its file in the same way as getSubmission.
        return formLocalDataSource.getSubmissionById(submissionId)
            ?.also { submission ->
                submission.submissionBackupPath?.let { filePath ->
                    if (submission.submissionBackup == null) {
                        submission.submissionBackup =
                            fileDataSource.getBase64Submission(FORM_FOLDER_NAME, filePath)
                    }
                }
            }
    }

    override fun getSubmissionLiveData(proofOfServiceItemId: String): LiveData<SubmissionWithDetails?> {
        return formLocalDataSource.getSubmissionLiveData(proofOfServiceItemId)
    }

    override suspend fun getImages(submission: Long): List<FormImage> {
        return formLocalDataSource.getImagesBySubmission(submission)
    }

    /**
     * Unlike the overload used in saveSubmission, this takes no item or step and observes the
     * store's retry submission as LiveData.
     */
    override fun getRetrySubmission(): LiveData<Submission?> {
        return formLocalDataSource.getRetrySubmission()
    }

    override suspend fun getProofOfServiceItem(proofOfServiceItemId: String): ProofOfServiceItem? {
        return formLocalDataSource.getProofOfServiceItem(proofOfServiceItemId)
    }

    override fun getAuditsSubmissions(): LiveData<List<ProofItemWithDetails>> {
        return formLocalDataSource.getAuditsSubmissions()
    }

    companion object {
        /**
         * Shared by image files, backup files, deleteImages and uploadImages. Changing it orphans
         * files already written.
         */
        private const val FORM_FOLDER_NAME = "forms"
    }
}
