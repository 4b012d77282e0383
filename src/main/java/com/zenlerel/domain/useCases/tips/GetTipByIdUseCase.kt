package com.zenlerel.domain.useCases.tips

import com.zenlerel.data.model.Tip
import com.zenlerel.domain.repository.TipRepository
import javax.inject.Inject

class GetTipByIdUseCase @Inject constructor(
    private val tipRepository: TipRepository
) {
    /**
     * Returns null when no tip has this id.
     */
    suspend operator fun invoke(tipId: Long): Tip? = tipRepository.getTipById(tipId)
}
