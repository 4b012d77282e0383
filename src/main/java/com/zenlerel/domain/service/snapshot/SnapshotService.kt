/*
 * Contract for preparing a snapshot from a clock: loading it, merging form details from a server
 * response, and saving the snapshot together with its clock.
 */
package com.zenlerel.domain.service.snapshot

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.GetFormUrlResponse

interface SnapshotService {

    fun preLoadSnapshot(clock: Clock, callback: LoadDataCallback<ProofOfServiceItem>?)

    fun mapSnapshotInfo(
        snapshot: ProofOfServiceItem,
        data: GetFormUrlResponse?
    ): ProofOfServiceItem

    fun updateSnapshotAndClock(snapshot: ProofOfServiceItem, clock: Clock, callback: LoadDataCallback<ProofOfServiceItem>?)
}
