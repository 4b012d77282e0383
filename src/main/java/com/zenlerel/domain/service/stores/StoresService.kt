/*
 * Contract for loading stores, reporting a Boolean result through an optional callback.
 */
package com.zenlerel.domain.service.stores

import com.zenlerel.data.LoadDataCallback

interface StoresService {
    fun load(origin: String, force: Boolean, callback: LoadDataCallback<Boolean>?)
}
