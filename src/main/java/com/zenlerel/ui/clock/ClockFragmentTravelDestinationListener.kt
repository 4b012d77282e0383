/*
 * Confirmation dialog listener that starts travel to the given store when accepted and does
 * nothing when rejected.
 */
package com.zenlerel.ui.clock

import com.zenlerel.data.model.Store
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener

private class ClockFragmentTravelDestinationListener(
    private val fragment: ClockFragment,
    private val store: Store
) : ConfirmationDialogListener {

    override fun onAccept() {
        fragment.clockViewModel.startTravel(store)
    }

    override fun onReject() {}
}
