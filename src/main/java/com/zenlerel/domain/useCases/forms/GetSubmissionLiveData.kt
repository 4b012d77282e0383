/*
 * Gives an observable view of one item's submission with its details, from the form repository,
 * without suspending; the emitted value can be null.
 */
package com.zenlerel.domain.useCases.forms

import androidx.lifecycle.LiveData
import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.model.forms.SubmissionWithDetails
import javax.inject.Inject

class GetSubmissionLiveData
@Inject
constructor(private val formRepository: FormRepository) {
  operator fun invoke(itemId: String): LiveData<SubmissionWithDetails?> =
      formRepository.getSubmissionLiveData(itemId)
}
