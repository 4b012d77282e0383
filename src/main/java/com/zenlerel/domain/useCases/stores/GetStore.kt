/*
 * Reads stores from the stores repository in three ways: by id through a callback, by id
 * synchronously, or as the whole collection.
 */
package com.zenlerel.domain.useCases.stores

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Store
import com.zenlerel.domain.repository.stores.StoresRepository

import javax.inject.Inject

@JvmSuppressWildcards
class GetStore @Inject constructor(
    private val storesRepository: StoresRepository
) {

    /**
     * The id may be null here. It is forwarded to the repository unchecked.
     */
    fun getStore(id: String?, callback: LoadDataCallback<Store>) =
        storesRepository.getStore(id, callback)

    fun getStoreSync(id: String?) = storesRepository.getStoreSync(id)

    fun getStores() = storesRepository.getStores()

}
