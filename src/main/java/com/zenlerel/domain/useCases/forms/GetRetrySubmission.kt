/*
 * Exposes the submission queued for retry as LiveData from the form repository. The call does not
 * suspend, and observers may receive a null value.
 */
package com.zenlerel.domain.useCases.forms

import androidx.lifecycle.LiveData
import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.model.forms.Submission
import javax.inject.Inject

class GetRetrySubmission
@Inject
constructor(private val formRepository: FormRepository) {
  operator fun invoke(): LiveData<Submission?> = formRepository.getRetrySubmission()
}
