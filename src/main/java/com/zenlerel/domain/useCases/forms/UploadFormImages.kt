/*
 * Starts the upload of pending form images through the form repository, taking no arguments.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import javax.inject.Inject

class UploadFormImages
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke() = formRepository.uploadImages()
}
