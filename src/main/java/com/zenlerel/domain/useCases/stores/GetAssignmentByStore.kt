/*
 * Reads one store's assignments from the local data source. The list is delivered through the
 * callback rather than returned.
 */
package com.zenlerel.domain.useCases.stores

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Assignment

import javax.inject.Inject

@JvmSuppressWildcards
class GetAssignmentByStore @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {

    operator fun invoke(
        storeId: String,
        callback: LoadDataCallback<List<Assignment>>
    ) = localDataSource.getAssignmentsByStore(storeId, callback)
}
