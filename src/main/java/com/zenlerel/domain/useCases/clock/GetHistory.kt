/*
 * Exposes punch, image, proof and VISO-answer history from the local data source as read-only
 * properties. Each getter calls the data source again on every access; nothing is cached here.
 */
package com.zenlerel.domain.useCases.clock

import androidx.lifecycle.LiveData

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImageHistory
import com.zenlerel.data.model.ClockProofOfCompletionHistory
import com.zenlerel.data.model.ClockVisoAnswer

import javax.inject.Inject

class GetHistory @Inject constructor(private val localDataSource: AppLocalDataSource) {
    /**
     * The LiveData getters are meant to be observed. The getters named Sync return plain lists
     * directly.
     */
    val imageHistory: LiveData<List<ClockImageHistory>>
        get() = localDataSource.getImageHistory()

    val allClockVisoHistorySync: List<ClockVisoAnswer>
        get() = localDataSource.getAllClockVisoAnswers()

    val proofHistory: LiveData<List<ClockProofOfCompletionHistory>>
        get() = localDataSource.getProofHistory()

    val punchHistory: LiveData<List<Clock>>
        get() = localDataSource.getPunchHistory()

    val punchHistorySync: List<Clock>
        get() = localDataSource.getPunchHistorySync()
}
