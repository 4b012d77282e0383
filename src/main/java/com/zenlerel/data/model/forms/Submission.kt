/*
 * Holds one form submission's local record: start and end dates, step, form data, backup fields,
 * coordinates and a string status that can be changed in place.
 */
package com.zenlerel.data.model.forms

data class Submission(
    val startDate: String,
    val date: String,
    val proofOfServiceItemId: String,
    val step: Int,
    val submissionData: String?,
    var submissionBackup: String?,
    val templateId: String,
    var status: String,
    val initialCoordinates: SubmissionCoordinates?,
    val finalCoordinates: SubmissionCoordinates?,
    val formTitle: String?,
    var submissionBackupPath: String?,
    var errorMessage: String? = null,
    var shouldRetry: Boolean = false
) {
    /**
     * Declared outside the constructor, so id is left out of equals, hashCode, copy and toString.
     */
    var id: Long = 0

    /**
     * Looks up the matching enum entry on every read and throws NoSuchElementException if no code
     * matches.
     */
    val currentStatus: SubmissionStatus
        get() = SubmissionStatus.values().first { it.code == status }
}
