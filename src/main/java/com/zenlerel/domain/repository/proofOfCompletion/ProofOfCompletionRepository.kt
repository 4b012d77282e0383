package com.zenlerel.domain.repository.proofOfCompletion

import com.zenlerel.data.model.ProofForm
import com.zenlerel.data.model.ProofOfCompletion

/**
 * Batch saves take ProofForm items rather than ProofOfCompletion, so the two save paths have
 * different input types.
 */
interface ProofOfCompletionRepository {

    /**
     * Save the given proof of completion.
     */
    fun saveProofOfCompletion(proofOfCompletion: ProofOfCompletion)

    /**
     * Save the given proof of completions.
     */
    fun saveProofOfCompletions(proofForms: List<ProofForm>)
}
