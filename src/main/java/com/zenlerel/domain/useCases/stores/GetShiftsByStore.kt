/*
 * Fetches a store's shifts from the remote data source, but answers at once when no store id is
 * given.
 */
package com.zenlerel.domain.useCases.stores

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.remote.AppRemoteDataSource

import javax.inject.Inject

@JvmSuppressWildcards
class GetShiftsByStore @Inject constructor(
    private val remoteDataSource: AppRemoteDataSource
) {

    operator fun invoke(
        storeId: String?,
        callback: LoadDataCallback<List<ShiftResponse>?>
    ) {
        // A null storeId yields a null list through onDataLoaded, not an error, and no remote call
        // is made.
        if (storeId == null) callback.onDataLoaded(null)
        else remoteDataSource.getShiftsByStore(storeId, callback)
    }
}
