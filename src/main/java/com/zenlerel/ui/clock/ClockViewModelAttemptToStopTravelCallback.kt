/*
 * Runs the view model's clock-in again as a travel clock-in once the save it is passed succeeds; a
 * failed save is ignored.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.DataError

class ClockViewModelAttemptToStopTravelCallback constructor(
    private val viewModel: ClockViewModel
) : SaveDataCallback<Void> {
    override fun onDataSaved(data: Void?) {
        viewModel.onClockInClick(fromTravel = true)
    }

    override fun onDataNotSaved(dataError: DataError?) {
        //Do nothing
    }
}
