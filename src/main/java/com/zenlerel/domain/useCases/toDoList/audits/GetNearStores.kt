/*
 * Returns the store list kept by the local data source, read synchronously, with no filtering done
 * here.
 */
package com.zenlerel.domain.useCases.toDoList.audits

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Store
import com.zenlerel.domain.error.GetNearStoresException
import javax.inject.Inject

class GetNearStores @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    /**
     * Not a suspend function, so it runs on the caller's thread; failures become
     * GetNearStoresException.
     */
    operator fun invoke(): List<Store> {
        try {
            return localDataSource.getStoresSync()
        } catch (e: Exception) {
            throw GetNearStoresException(e.localizedMessage)
        }
    }
}
