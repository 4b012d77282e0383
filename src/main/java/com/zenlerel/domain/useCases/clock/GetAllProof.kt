/*
 * Synchronously returns every stored proof-of-completion record from the clock repository. Entries
 * in the list may be null, as its type allows.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.domain.repository.clock.ClockRepository

import javax.inject.Inject

class GetAllProof @Inject constructor(
    private val clockRepository: ClockRepository
) {
    operator fun invoke(): List<ClockProofOfCompletion?> {
        return clockRepository.getAllProofSync()
    }
}
