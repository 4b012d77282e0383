/*
 * Once internet availability is known, picks the clock-in error message, hides the clocking-in
 * dialog and posts an error alert through the view model.
 */
package com.zenlerel.ui.clock

import com.zenlerel.R
import com.zenlerel.data.model.DataError
import com.zenlerel.utils.PresenceNetworkUtils

class ClockViewModelClockInAssignmentCallback constructor(
    private val viewModel: ClockViewModel,
    private val dataError: DataError?
) : PresenceNetworkUtils.InternetAvailableCallback {
    override fun isAvailable(available: Boolean) {
        val errorMessage =
            when {
                !available -> {
                    viewModel.getString(R.string.error_no_internet)
                }

                // The API's own message is used only when it is present and non-empty; a null
                // error or an empty message falls back to the generic punch error.
                dataError?.apiErrorMessage?.isNotEmpty() == true -> {
                    dataError.apiErrorMessage
                }

                else -> {
                    viewModel.getString(R.string.error_saving_punch)
                }
            }
        val alertData = viewModel.createClockInErrorData(errorMessage)
        viewModel.clockingInDialogEvent.value = false
        viewModel.showClockInErrorAlertEvent.postValue(alertData)
    }
}
