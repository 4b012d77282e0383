/*
 * Hands a proof-of-service snapshot and a clock to the snapshot service, which updates both in one
 * call.
 */
package com.zenlerel.domain.useCases.snapshot

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.domain.service.snapshot.SnapshotService

import javax.inject.Inject

@JvmSuppressWildcards
class UpdateSnapshotAndClock @Inject constructor(
    private val snapshotService: SnapshotService
) {

    /**
     * The callback may be null, for callers that don't need the updated item back. It is forwarded
     * unchanged.
     */
    operator fun invoke(
        snapshot: ProofOfServiceItem,
        clock: Clock,
        callback: LoadDataCallback<ProofOfServiceItem>?
    ) =
        snapshotService.updateSnapshotAndClock(snapshot, clock, callback)
}
