/*
 * Saves a list of stores by handing it to the stores repository, and returns whatever that call
 * returns.
 */
package com.zenlerel.domain.useCases.stores

import com.zenlerel.data.model.Store
import com.zenlerel.domain.repository.stores.StoresRepository

import javax.inject.Inject

@JvmSuppressWildcards
class SaveStores @Inject constructor(private val storesRepository: StoresRepository) {

    operator fun invoke(stores: List<Store>) =
        storesRepository.saveStores(stores)
}
