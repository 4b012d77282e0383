/*
 * Reads a submission for an item id, passing the partial flag through so the repository decides
 * which submission matches.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import javax.inject.Inject

class GetSubmission
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(itemId: String, partial: Boolean) =
      formRepository.getSubmission(itemId, partial)
}
