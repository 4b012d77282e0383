/*
 * Asks the form repository for the pending submission tied to the given clock id, unchanged.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import javax.inject.Inject

class GetPendingSubmission
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(clockId: Long) = formRepository.getPendingSubmission(clockId)
}
