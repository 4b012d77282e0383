package com.zenlerel.data.model.forms

/**
 * A submission's state; code is what Submission.status and the Submission table hold.
 */
enum class SubmissionStatus(val code: String) {
    PENDING("pending"),
    SUCCESS("success"),
    FAILED("failed"),
    PARTIAL("partial")
}
