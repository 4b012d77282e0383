package com.zenlerel.domain.repository.stores

import androidx.lifecycle.LiveData
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.UserStores

interface StoresRepository {

    fun getStore(id: String?, callback: LoadDataCallback<Store>)

    fun getStoreSync(id: String?): Store?

    fun getStores(): LiveData<List<Store>>

    /**
     * Results arrive asynchronously through the callback. Because miles is an Int,
     * fractional distances cannot be requested.
     */
    fun loadStores(
        deviceLocation: DeviceLocation,
        miles: Int,
        callback: LoadDataCallback<UserStores>
    )

    fun saveStores(stores: List<Store>)
}
