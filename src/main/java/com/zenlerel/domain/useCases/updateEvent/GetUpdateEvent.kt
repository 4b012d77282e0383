/*
 * Hands out the local data source's update event, a SingleLiveEvent of Unit that observers treat
 * as a signal with no data.
 */
package com.zenlerel.domain.useCases.updateEvent

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.utils.SingleLiveEvent
import javax.inject.Inject

class GetUpdateEvent @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    operator fun invoke(): SingleLiveEvent<Unit> {
        return localDataSource.updateEvent
    }
}
