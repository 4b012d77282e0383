/*
 * Exception carrying the submission to retry, with that submission's id placed in its message.
 */
package com.zenlerel.data.model.forms

data class RetrySubmissionException(val submission: Submission) : Exception() {
    override val message: String
        get() = "Submission with id ${submission.id} needs retry"
}
