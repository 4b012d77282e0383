/*
 * Passes a date-range query for clock proofs, which the data source serves through
 * getProofFailedWronglyByServerDown, straight to the local data source.
 */
package com.zenlerel.domain.useCases.proof

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.ClockProofOfCompletion
import javax.inject.Inject

class GetLocalProofsFailedByServerDownWrong @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {

    /**
     * The date strings and the callback are forwarded unchanged; nothing is parsed or validated
     * here.
     */
    operator fun invoke(
        startDate: String,
        endDate: String,
        callback: LoadDataCallback<List<ClockProofOfCompletion>>
    ) {
        localDataSource.getProofFailedWronglyByServerDown(startDate, endDate, callback)
    }

}
