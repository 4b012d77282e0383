/*
 * After a successful save, marks the server-side fix of failed punches as done on the view model.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError

class ClockViewModelChangeDateOfFailedPunchesCallback constructor(
    private val viewModel: ClockViewModel
) : SaveDataCallback<Clock> {
    override fun onDataSaved(data: Clock?) {
        // The flag is set before the check so that checkToSendAnalytic sees this step as finished.
        viewModel.clocksFixServerDone = true
        viewModel.checkToSendAnalytic()
    }

    override fun onDataNotSaved(dataError: DataError?) {
        //Do nothing
    }
}
