/*
 * Looks up the form for a proof-of-service item through the form repository. The result is
 * nullable, so callers must handle a missing form.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Form
import javax.inject.Inject

class GetForm
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(item: ProofOfServiceItem): Form? = formRepository.getForm(item)
}
