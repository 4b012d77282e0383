package com.zenlerel.domain.uptime

/**
 * Interface for components that need shift uptime tracking functionality
 */
interface ShiftUptimeTrackerInterface {
    /**
     * Exposes the shared tracker to the components that implement this interface.
     */
    val shiftUptimeTracker: ShiftUptimeTracker
}
