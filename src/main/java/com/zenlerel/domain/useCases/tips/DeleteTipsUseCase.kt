/*
 * Clears all stored tips through the repository: invoke suspends, while deleteTips calls the
 * synchronous variant.
 */
package com.zenlerel.domain.useCases.tips

import com.zenlerel.domain.repository.TipRepository
import javax.inject.Inject

class DeleteTipsUseCase @Inject constructor(private val tipRepository: TipRepository) {
    suspend operator fun invoke() = tipRepository.deleteAllTips()
    fun deleteTips() = tipRepository.deleteAllTipsSync()
}
