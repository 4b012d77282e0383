/*
 * Exposes the local data source's LiveData of unsent ClockProofOfCompletion records, so that
 * observers are notified each time that list changes.
 */
package com.zenlerel.domain.useCases.clock

import androidx.lifecycle.LiveData
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.ClockProofOfCompletion
import javax.inject.Inject

class GetNotSentClockProofs @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    operator fun invoke(): LiveData<List<ClockProofOfCompletion>> {
        return localDataSource.getNotSentClockProofsLiveData()
    }
}
