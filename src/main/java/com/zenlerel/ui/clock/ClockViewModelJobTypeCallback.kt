/*
 * Hands the loaded store to the view model to try adding a geofence; when no store loads, nothing
 * happens.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Store

class ClockViewModelJobTypeCallback constructor(
    private val viewModel: ClockViewModel
) : LoadDataCallback<Store> {

    override fun onDataLoaded(store: Store) {
        viewModel.attemptToAddGeofence(store)
    }

    override fun onDataNotAvailable(dataError: DataError?) {
    }
}
