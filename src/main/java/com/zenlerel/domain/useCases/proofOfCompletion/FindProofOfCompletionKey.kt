/*
 * Looks up the proof-of-completion index for a parent group and service type through the local
 * data source. The result or failure arrives through the given callback.
 */
package com.zenlerel.domain.useCases.proofOfCompletion

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.ProofOfCompletionIndex
import javax.inject.Inject

class FindProofOfCompletionKey @Inject constructor(
    private val localDataSource: AppLocalDataSource,
) {

    operator fun invoke(
        parentGroupId: Long,
        serviceType: String,
        callback: LoadDataCallback<ProofOfCompletionIndex>
    ) {
        localDataSource.findProofOfCompletion(parentGroupId, serviceType, callback)
    }

}
