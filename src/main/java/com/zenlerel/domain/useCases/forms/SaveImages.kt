/*
 * Persists a list of form images by handing the whole list to the form repository in one call.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.model.forms.FormImage
import javax.inject.Inject

class SaveImages
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(formImages: List<FormImage>) = formRepository.saveImages(formImages)
}
