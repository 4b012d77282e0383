/*
 * Fetches a store's service orders from the remote data source. Results and errors reach the
 * callback directly, with nothing added in between.
 */
package com.zenlerel.domain.useCases.stores

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.data.remote.AppRemoteDataSource

import javax.inject.Inject

@JvmSuppressWildcards
class GetServiceOrdersByStore @Inject constructor(
    private val remoteDataSource: AppRemoteDataSource
) {

    operator fun invoke(
        storeId: String,
        callback: LoadDataCallback<List<ServiceOrderResponse>>
    ) = remoteDataSource.getServiceOrdersByStore(storeId, callback)
}
