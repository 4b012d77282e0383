/*
 * Declares the tracking hooks for three form flows, each reported as start, success and error:
 * fetching a form for a FormUrlRequest, uploading a Submission tied to a ProofOfServiceItem, and
 * uploading a form image by name and url. Creating a submission has a single hook.
 */
package com.zenlerel.data.forms

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormUrlRequest
import com.zenlerel.data.model.forms.Submission

interface FormAnalytics {
    // Form User actions
    fun trackGetFormRequest(
        type: String,
        request: FormUrlRequest,
    )

    fun trackGetFormRequestSuccess(
        type: String,
        request: FormUrlRequest,
        form: Form?,
    )

    fun trackGetFormRequestError(
        type: String,
        request: FormUrlRequest,
        error: String?,
    )

    fun trackSubmissionCreated(
        type: String,
        date: String,
        step: Int,
        proofOfServiceItemId: String,
        imageCount: Int,
    )

    fun trackSubmissionUpload(
        proofOfServiceItem: ProofOfServiceItem,
        submission: Submission,
    )

    fun trackSubmissionUploadSuccess(
        proofOfServiceItem: ProofOfServiceItem,
        submission: Submission,
        submissionId: Int,
        url: String,
        duration: Int,
    )

    /**
     * The proof item is nullable here, unlike in the start and success hooks, so callers can
     * report an error without one.
     */
    fun trackSubmissionUploadError(
        proofOfServiceItem: ProofOfServiceItem?,
        submission: Submission,
        errorCode: String,
        errorMessage: String,
    )

    fun trackFormImageUpload(
        name: String,
        url: String,
    )

    fun trackFormImageUploadSuccess(
        name: String,
        url: String,
        duration: Int,
    )

    /**
     * On error the image name may be null, while url and error text are still required.
     */
    fun trackFormImageUploadError(
        name: String?,
        url: String,
        error: String,
    )
}
