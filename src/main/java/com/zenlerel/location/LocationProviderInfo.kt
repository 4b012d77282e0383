package com.zenlerel.location

import android.location.LocationProvider

/**
 * What one location provider (GPS or network) offers, and whether it is on.
 */
data class LocationProviderInfo(
        var name: String? = null,
        var isEnabled: Boolean = false,
        var accuracy: Int = 0,
        var powerRequirement: Int = 0
) {
    companion object {
        fun build(provider: LocationProvider, isEnabled: Boolean) = LocationProviderInfo(
                provider.name,
                isEnabled,
                provider.accuracy,
                provider.powerRequirement
        )
    }
}
