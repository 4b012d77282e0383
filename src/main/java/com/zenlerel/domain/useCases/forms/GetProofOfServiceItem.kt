/*
 * Loads a proof-of-service item by its String id by delegating directly to the form repository.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import javax.inject.Inject

class GetProofOfServiceItem
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(id: String) = formRepository.getProofOfServiceItem(id)
}
