/*
 * Returns the local data source's LiveData of unsent Clock records, so that observers can follow
 * the pending list as it changes.
 */
package com.zenlerel.domain.useCases.clock

import androidx.lifecycle.LiveData
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Clock
import javax.inject.Inject

class GetNotSentClocks @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    operator fun invoke(): LiveData<List<Clock>> {
        return localDataSource.getNotSentClocksLiveData()
    }
}
