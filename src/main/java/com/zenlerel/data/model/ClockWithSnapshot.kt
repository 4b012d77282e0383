/*
 * Room query result pairing a clock with an optional embedded proof-of-service snapshot.
 */
package com.zenlerel.data.model

import androidx.room.Embedded

data class ClockWithSnapshot (
    @Embedded
    val clock: Clock,

    @Embedded
    val snapshot: ProofOfServiceItem?
)
