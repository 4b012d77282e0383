/*
 * Loads one submission by its numeric id; the nullable result means no row may match that id.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.model.forms.Submission
import javax.inject.Inject

class GetSubmissionById
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(id: Long): Submission? = formRepository.getSubmissionById(id)
}
