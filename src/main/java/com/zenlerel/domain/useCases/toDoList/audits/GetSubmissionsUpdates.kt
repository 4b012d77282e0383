/*
 * Exposes the form repository's audit submissions as LiveData of proof items with details, for
 * observers to watch.
 */
package com.zenlerel.domain.useCases.toDoList.audits

import androidx.lifecycle.LiveData
import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.domain.error.GetSubmissionsUpdatesException
import javax.inject.Inject

class GetSubmissionsUpdates @Inject constructor(
    private val formRepository: FormRepository
) {
    operator fun invoke(): LiveData<List<ProofItemWithDetails>> {
        // The try covers only getting the LiveData; errors raised later while it emits are not
        // caught here.
        try {
            return formRepository.getAuditsSubmissions()
        } catch (e: Exception) {
            throw GetSubmissionsUpdatesException(e.localizedMessage)
        }
    }
}
