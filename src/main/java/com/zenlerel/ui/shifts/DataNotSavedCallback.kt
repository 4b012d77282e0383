/*
 * Turns a failed clock-in save into view-model UI events, based on whether the internet is
 * available. With no connection, it shows a no-internet alert. With a non-empty API error message,
 * it opens a service performance selector, posts question details to answer, or shows that
 * message. Otherwise it shows a generic save error. All results go into the SelectShiftViewModel's
 * LiveData fields; the `.value` writes must run on the main thread.
 */
package com.zenlerel.ui.shifts

import android.app.Application

import androidx.core.content.ContextCompat

import com.zenlerel.R
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.ServicePerformance
import com.zenlerel.ui.shifts.selector.SelectorDialogEvent
import com.zenlerel.utils.PresenceNetworkUtils

/**
 * Holds the save error; a null dataError takes the final generic-alert branch.
 */
class DataNotSavedCallback(private val viewModel: SelectShiftViewModel, private val dataError: DataError?) : PresenceNetworkUtils.InternetAvailableCallback {

    /**
     * The connectivity check comes first, so a no-internet alert wins even when an API error
     * exists.
     */
    override fun isAvailable(isAvailable: Boolean) {
        if (!isAvailable) {
            viewModel.clockingInDialogEvent.value = false
            viewModel.showClockInErrorAlertEvent.postValue(
                    viewModel.createClockInErrorData(viewModel.getString(R.string.error_no_internet))
            )
        } else if (dataError?.apiErrorMessage?.isNotEmpty() == true) {
            viewModel.clockingInDialogEvent.value = false

            // Needs both the flag and a non-empty candidate list; with the flag set but no
            // candidates, control falls through to the later checks.
            if (dataError.isServicePerformanceSelectionRequiredError && dataError.apiError?.error?.proofOfServiceItem?.candidateServicePerformances?.isNotEmpty() == true) {
                val servicePerformances = dataError.apiError?.error?.proofOfServiceItem
                        ?.candidateServicePerformances ?: listOf()
                viewModel.proofSelected = dataError.apiError?.error?.proofOfServiceItem
                viewModel.clockInAvailable.postValue(false)
                // Analytics get the server's count, without the extra entry added below.
                viewModel.appAnalytics.trackServicePerformanceListShown(servicePerformances.size)
                // Extra entry that lets the user pick none of the listed performances
                val none = ServicePerformance()
                none.isUnknown = true
                none.serviceType = LocalizedString().apply { en = viewModel.getString(R.string.none_of_above) }
                // Example: 3 candidates give a 4-entry list, with the "none" entry last.
                val finalPerformances = servicePerformances + none
                // Passes the title, the entries, the confirm button label and the clock-in icon to
                // the selector dialog.
                viewModel.selectorDialogEvent.value = SelectorDialogEvent.ServicePerformanceSelection(
                    viewModel.getString(R.string.select_service_performance),
                    finalPerformances,
                    viewModel.getString(R.string.clock_in),
                    ContextCompat.getDrawable(viewModel.getApplication<Application>(), R.drawable.ic_clock_in)
                )
                viewModel.clockInAvailable.postValue(false)
            } else if (dataError.isVisoAnswersRequiredError && dataError.apiError?.error?.visoDetails != null) {
                // The `!!` relies on the condition having just checked visoDetails for null.
                viewModel.appAnalytics.trackVisoAnswersRequired(dataError.apiError?.error?.visoDetails!!)
                val visoDetails = dataError.apiError?.error?.visoDetails
                visoDetails?.questions?.forEach {
                    // The questions are changed in place on the error object before it is posted.
                    if (it.isBooleanDataType()) {
                        // Boolean questions are pre-answered with "1"
                        it.answer = "1"
                    }
                }
                viewModel.visoDetailsLiveData.postValue(visoDetails)
                viewModel.clockInAvailable.postValue(false)
                viewModel.clockInAvailable.postValue(false)
            } else {
                // dataError is non-null with a non-empty message here, so the alert shows the
                // server's text.
                viewModel.showClockInErrorAlertEvent.postValue(viewModel.createClockInErrorData(dataError?.apiErrorMessage ?: viewModel.getString(R.string.error_saving_punch)))
                viewModel.clockInAvailable.postValue(false)
            }
        } else {
            // Reached online when dataError or its message is null or empty; clockInAvailable is
            // left unchanged here.
            viewModel.clockingInDialogEvent.value = false
            viewModel.showClockInErrorAlertEvent.postValue(viewModel.createClockInErrorData(viewModel.getString(R.string.error_saving_punch)))
        }
    }
}
