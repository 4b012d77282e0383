/*
 * Reacts to a saved device location by having the audits ViewModel recheck nearby stores and
 * recompute audit distances, and ignores a failed save.
 */
package com.zenlerel.ui.toDoList.audits

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DeviceLocation

class AuditsLocationSaveCallback(private val model: AuditsViewModel) :
    SaveDataCallback<DeviceLocation> {
    override fun onDataSaved(data: DeviceLocation?) {
        model.getStores()
        model.updateItemsDistance()
    }

    override fun onDataNotSaved(dataError: DataError?) {
    }
}
