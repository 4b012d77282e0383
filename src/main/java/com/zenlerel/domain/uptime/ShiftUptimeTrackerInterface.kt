package com.zenlerel.domain.uptime

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Interface for components that need shift uptime tracking functionality
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ShiftUptimeTrackerInterface {
    /**
     * Exposes the shared tracker to the components that implement this interface.
     */
    val shiftUptimeTracker: ShiftUptimeTracker
}
