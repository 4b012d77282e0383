/*
 * Wraps an integer location failure code, with optional LocationOptions, and turns it into flags
 * and a readable message. The codes are the companion constants, and any code not listed,
 * INTERNAL_ERROR included, gets the generic internal message. For the settings and availability
 * codes, the message also names the priority taken from locationOptions.
 */
package com.zenlerel.location

class LocationError(
    val code: Int,
    val locationOptions: LocationOptions? = null
) {
    /**
     * These flags are worked out once, at construction, from the code, which never changes.
     */
    val isTimeout: Boolean = code == TIMEOUT
    val isSettingsNotSatisfied: Boolean = code == SETTINGS_NOT_SATISFIED
    val isLocationNotAvailable: Boolean = code == LOCATION_NOT_AVAILABLE
    val isPositionMocked: Boolean = code == POSITION_MOCKED

    fun errorMessage(): String = when (code) {
        PERMISSION_DENIED -> "Location permission not granted."
        POSITION_UNAVAILABLE -> "Position Unavailable."
        TIMEOUT -> "Location request timed out."
        PLAY_SERVICE_NOT_AVAILABLE -> "Google play service is not available."
        SETTINGS_NOT_SATISFIED -> "Location settings are not satisfied. $errorMessageOptions"
        RESOLVABLE_ERROR -> "Resolvable Error."
        LOCATION_NOT_AVAILABLE -> "Location not available. $errorMessageOptions"
        POSITION_MOCKED -> "Position Invalid is Mocked."
        BACKGROUND_PERMISSION_DENIED -> "Allow always location permission not granted"
        else -> "Internal Error occurred."
    }

    /**
     * Example: options at PRIORITY_HIGH_ACCURACY give "Using PRIORITY_HIGH_ACCURACY."; any other
     * priority, a null request included, gives the balanced label; null options give "", which
     * leaves a trailing space in the message.
     */
    private val errorMessageOptions: String
        get() {
            return locationOptions?.let {
                val priority =
                    if (it.isHighPriority) "PRIORITY_HIGH_ACCURACY" else "PRIORITY_BALANCED_POWER_ACCURACY"
                "Using $priority."
            } ?: ""
        }

    override fun toString(): String {
        return "LocationError{code=$code, locationOptions=$locationOptions}"
    }

    companion object {
        const val INTERNAL_ERROR: Int = -1
        const val PERMISSION_DENIED: Int = 1
        const val POSITION_UNAVAILABLE: Int = 2
        const val TIMEOUT: Int = 3
        const val PLAY_SERVICE_NOT_AVAILABLE: Int = 4
        const val SETTINGS_NOT_SATISFIED: Int = 5
        const val RESOLVABLE_ERROR: Int = 6
        const val LOCATION_NOT_AVAILABLE: Int = 7
        const val POSITION_MOCKED: Int = 8
        const val BACKGROUND_PERMISSION_DENIED: Int = 9
    }
}
