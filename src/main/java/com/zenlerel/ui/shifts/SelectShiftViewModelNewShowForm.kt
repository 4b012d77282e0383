/*
 * Suspend extension that shows a clock-out's proof-of-service form through the newer lookup,
 * falling back to oldShowForm when no item id is found.
 */
package com.zenlerel.ui.shifts

import com.zenlerel.data.model.Clock
import java.util.concurrent.CancellationException

suspend fun SelectShiftViewModel.newShowForm(clockOut: Clock) {
    try {
        // A null snapshot id returns without running any actions.
        val snapshotId = clockOut.snapshotId ?: return
        val psoItem = getProofOfServiceItem(snapshotId)
        if (psoItem?.proofOfServiceItemId != null) {
            getForm(psoItem)
            doAfterSnapshotsActions(clockOut)
        } else {
            oldShowForm(clockOut)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        doAfterSnapshotsActions(clockOut)
    }
}
