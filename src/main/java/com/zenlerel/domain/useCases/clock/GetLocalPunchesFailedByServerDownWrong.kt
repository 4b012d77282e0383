/*
 * Passes the start and end dates and the callback unchanged to the local data source's
 * getPunchesFailedWronglyByServerDown query, and the result arrives asynchronously through that
 * callback.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Clock
import javax.inject.Inject

class GetLocalPunchesFailedByServerDownWrong @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    operator fun invoke(
        startDate: String,
        endDate: String,
        callback: LoadDataCallback<List<Clock>>
    ) {
        localDataSource.getPunchesFailedWronglyByServerDown(startDate, endDate, callback)
    }
}
