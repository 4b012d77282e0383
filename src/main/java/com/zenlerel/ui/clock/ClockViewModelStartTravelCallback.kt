/*
 * Only logs at debug level through Timber whether the travel-start clock was saved, and touches no
 * view model state.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import timber.log.Timber

class ClockViewModelStartTravelCallback : SaveDataCallback<Clock> {
    override fun onDataSaved(data: Clock?) {
        Timber.d("Clock saved %s", data)
    }

    override fun onDataNotSaved(dataError: DataError?) {
        Timber.d("Clock not saved %s", dataError)
    }
}
