/*
 * Once a device location is saved, has the view model reload the user's stores; a failed save
 * leaves them as they are.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DeviceLocation

class ClockViewModelLocationResultCallback constructor(
    private val viewModel: ClockViewModel
) : SaveDataCallback<DeviceLocation> {
    override fun onDataSaved(data: DeviceLocation?) {
        viewModel.loadUserStores()
    }

    override fun onDataNotSaved(dataError: DataError?) {
    }
}
