/*
 * Streams tips by merging the repository's local tip flow with a one-shot backend fetch, which
 * runs only when the last recorded request is over the interval old. Otherwise that branch just
 * emits a success.
 */
package com.zenlerel.domain.useCases.tips

import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Tip
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.repository.TipRepository
import com.zenlerel.utils.PresenceDateUtils
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

class GetTipsUseCase @Inject constructor(
    private val tipRepository: TipRepository,
    val preferences: AppPreferences
) {
    companion object {
        /**
         * Evaluates to 43,200,000, which is twelve hours against millisecond timestamps.
         */
        const val REFRESH_TIPS_INTERVAL = 12 * 60 * 60 * 1000
    }

    suspend operator fun invoke(): Flow<BaseResult<List<Tip>, DataError>> {
        // Decided once per call, before either source is collected
        val hasToUpdate = (PresenceDateUtils.actualTime() - preferences.lastTipsRequestTimestamp)
            .let { it > REFRESH_TIPS_INTERVAL }
        val flowHTTP = channelFlow<BaseResult<List<Tip>, DataError>> {
            // If this child fails, the completion handler closes the channel with that exception,
            // so the merged flow fails too.
            launch {
                async { if (hasToUpdate) tipRepository.getTipsFromBackend() else BaseResult.Success }
                    .run { send(await()) }
            }.invokeOnCompletion { exception -> if (exception != null) close(exception) }
        }
        // flattenMerge collects both flows concurrently, so local and backend results may arrive
        // in either order.
        return flowOf(
            tipRepository.getTips(),
            flowHTTP
        ).flattenMerge()
    }
}
