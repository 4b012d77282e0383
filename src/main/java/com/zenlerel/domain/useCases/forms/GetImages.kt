/*
 * Fetches the images stored for a submission, keyed by its Long identifier, straight from the form
 * repository.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.forms.repository.FormRepository
import javax.inject.Inject

class GetImages
@Inject
constructor(private val formRepository: FormRepository) {
  suspend operator fun invoke(submission: Long) = formRepository.getImages(submission)
}
