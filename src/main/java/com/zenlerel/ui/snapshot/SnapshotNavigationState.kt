package com.zenlerel.ui.snapshot

/**
 * Shared flag telling whether the first snapshot should be opened.
 */
object SnapshotNavigationState {
    /**
     * Process-wide and held only in memory, so it is false again after the process restarts.
     */
    var shouldOpenFirstSnapshot = false
}
