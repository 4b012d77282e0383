/*
 * Outgoing payload for a completed form, with every field marked @Expose for Gson. Unlike
 * Submission, its form data and both coordinate pairs cannot be null, and the end date is named
 * endDate.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose

data class SubmissionRequest(
    @Expose
    val proofOfServiceItemId: String?,
    @Expose
    val formId: String,
    @Expose
    val siteId: String,
    @Expose
    val templateId: String,
    @Expose
    val submissionData: String,
    @Expose
    val submissionImages: List<FormImageRequest>,
    @Expose
    val initialCoordinates: SubmissionCoordinates,
    @Expose
    val finalCoordinates: SubmissionCoordinates,
    @Expose
    val startDate: String,
    @Expose
    val endDate: String,
    @Expose
    val userSiteIds: String?
)
