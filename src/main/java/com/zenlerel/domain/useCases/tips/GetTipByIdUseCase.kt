package com.zenlerel.domain.useCases.tips

import com.zenlerel.data.model.Tip
import com.zenlerel.domain.repository.TipRepository
import javax.inject.Inject

class GetTipByIdUseCase @Inject constructor(
    private val tipRepository: TipRepository
) {
    /**
     * Returns a non-null Tip, so the type has no "not found" value.
     */
    suspend operator fun invoke(tipId: Long): Tip = tipRepository.getTipById(tipId)
}
