package com.zenlerel.ui.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.DataError

/**
 * After a successful save, clocking in is retried as a clock-in from travel.
 */
internal class ClockFragmentWrongDestinationSaveCallback(
    private val fragment: ClockFragment
) : SaveDataCallback<Void?> {
    override fun onDataSaved(data: Void?) {
        fragment.clockViewModel.onClockInClick(fromTravel = true)
    }

    /**
     * A failed save does nothing and does not retry clocking in.
     */
    override fun onDataNotSaved(dataError: DataError?) {
    }
}
