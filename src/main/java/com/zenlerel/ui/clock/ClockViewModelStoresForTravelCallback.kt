/*
 * Wraps another store-loading callback. On success, it first passes any non-null store list to the
 * view model's saveStores, then forwards the data. Failures pass straight through to the wrapped
 * callback.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.UserStores

class ClockViewModelStoresForTravelCallback constructor(
    private val callback: LoadDataCallback<UserStores>,
    private val viewModel: ClockViewModel
) : LoadDataCallback<UserStores> {
    override fun onDataLoaded(data: UserStores) {
        data.stores?.let { stores ->
            viewModel.saveStores.invoke(stores)
        }

        callback.onDataLoaded(data)
    }

    override fun onDataNotAvailable(dataError: DataError?) {
        callback.onDataNotAvailable(dataError)
    }
}
