package com.zenlerel.domain.service.forms

import com.zenlerel.data.model.forms.FormImagesMessage
import com.zenlerel.data.model.forms.FormScore
import com.zenlerel.data.model.forms.FormSubmissionResponse

/**
 * Callbacks for messages the form page sends through the JavaScript bridge. String arguments carry
 * the raw message payload unchanged.
 */
interface FormMessagesListener {

    fun onSubmissionCanceled()

    fun onSubmissionFinished(submission: FormSubmissionResponse)

    fun onFormSubmissionStart()

    fun onFormSubmissionCreated(submissionData: String)

    fun onSubmissionImageChanged(imagesMessage: FormImagesMessage)

    fun onCoordinatesRequested()

    fun onFormLoaded()

    fun onSubmissionBackupCreated(submissionBackup: String)

    fun onScoreUpdated(score: FormScore)

    fun onAppReady(version: String?)

    fun onSubmissionProgress(submissionBackup: String)

    fun onFormSubmissionError(submission: String)

    fun onClientSetupSuccess()
}
