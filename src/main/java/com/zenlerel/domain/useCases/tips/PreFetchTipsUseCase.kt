package com.zenlerel.domain.useCases.tips

import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.repository.TipRepository
import javax.inject.Inject

class PreFetchTipsUseCase @Inject constructor(
    private val tipRepository: TipRepository,
    private val preferences: AppPreferences
) {
    /**
     * Returns Unit either way, so callers cannot tell whether a fetch ran or failed.
     */
    suspend operator fun invoke() {
        // Only call the API when a weekly fetch is due
        if (!preferences.shouldFetchWeeklyTips()) return

        try {
            val result = tipRepository.getTipsFromBackend()

            // Only update timestamp if the request was successful
            if (result is BaseResult.Success) {
                preferences.setCurrentTimestampWeeklyTips()
            }
        } catch (exception: Exception) {
            // Silent fail for background operation
            // We just don't update the timestamp which means we'll try again next time
        }
    }
}
