/*
 * Triggers a load of stores through the stores service. The two-argument form is the non-forced
 * case and always has a callback.
 */
package com.zenlerel.domain.useCases.stores

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.domain.service.stores.StoresService

import javax.inject.Inject

@JvmSuppressWildcards
class LoadStores @Inject constructor(
    private val storesService: StoresService,
) {

    fun loadStores(origin: String, callback: LoadDataCallback<Boolean>) {
        this.loadStores(origin, false, callback)
    }

    /**
     * force and the nullable callback go straight to the stores service.
     */
    fun loadStores(origin: String, force: Boolean, callback: LoadDataCallback<Boolean>?) =
        storesService.load(origin, force, callback)
}
