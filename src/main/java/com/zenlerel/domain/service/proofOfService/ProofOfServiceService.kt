/*
 * Reads proof-of-service items from local storage, either through a callback or synchronously.
 */
package com.zenlerel.domain.service.proofOfService

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfServiceItem

import javax.inject.Inject

class ProofOfServiceService @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    fun getProofOfServiceItem(
        id: String,
        callback: LoadDataCallback<ProofOfServiceItem>
    ) {
        // Wraps the caller's callback and relays both outcomes unchanged, including a null error.
        localDataSource.getProofOfServiceItem(
            id,
            object : LoadDataCallback<ProofOfServiceItem> {
                override fun onDataLoaded(data: ProofOfServiceItem) {
                    callback.onDataLoaded(data)
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    callback.onDataNotAvailable(dataError)
                }

            })
    }

    /**
     * Blocking variant that passes through the local source's result, which may be null.
     */
    fun getProofOfServiceItem(id: String): ProofOfServiceItem? {
        return localDataSource.getProofOfServiceItem(id)
    }

}
