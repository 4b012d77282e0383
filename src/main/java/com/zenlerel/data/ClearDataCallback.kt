package com.zenlerel.data

/**
 * Callback when cleaning local data.
 */
interface ClearDataCallback {
    /**
     * Signals that the local data removal has finished.
     */
    fun onDataCleared()
}
