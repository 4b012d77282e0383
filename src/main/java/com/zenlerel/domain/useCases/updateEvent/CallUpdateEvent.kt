/*
 * Asks the local data source to fire its update event, returning nothing and letting any exception
 * pass through.
 */
package com.zenlerel.domain.useCases.updateEvent

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import javax.inject.Inject

class CallUpdateEvent @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    operator fun invoke() {
        return localDataSource.callUpdateEvent()
    }

}
