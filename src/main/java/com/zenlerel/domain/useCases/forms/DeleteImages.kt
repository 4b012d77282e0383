/*
 * Deletes the given form images by passing the whole list to the form repository, with no logic of
 * its own.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.model.forms.FormImage
import javax.inject.Inject

class DeleteImages
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(formImages: List<FormImage>) = formRepository.deleteImages(formImages)
}
