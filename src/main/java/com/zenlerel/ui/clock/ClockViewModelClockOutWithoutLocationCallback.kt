/*
 * After a clock-out saved without a location succeeds, clears the view model's travel destination;
 * a failed save changes nothing.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError

class ClockViewModelClockOutWithoutLocationCallback constructor(
    private val viewModel: ClockViewModel
) : SaveDataCallback<Clock> {
    override fun onDataSaved(data: Clock?) {
        //Remove travel destination
        viewModel.travelDestination.postValue(null)
    }

    override fun onDataNotSaved(dataError: DataError?) {
    }
}
