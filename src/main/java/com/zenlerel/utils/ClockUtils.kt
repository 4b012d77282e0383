/*
 * Holds clock rules that depend on a store's settings: whether proof of completion is needed, and
 * whether the device is too far away to clock out.
 */
package com.zenlerel.utils

import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus

object ClockUtils {
    /**
     * Proof is needed when the store asks for it or the last clock had an exterior service type,
     * but never when proof of service is enabled.
     */
    fun isProofOfCompletionRequired(store: Store, lastClock: Clock?) =
        (store.proofRequired || lastClock?.exteriorServiceType != null) && !store.proofOfServiceEnabled

    fun tooFarClockOut(
        appPreferences: AppPreferences,
        deviceLocation: DeviceLocation?,
        user: User?,
        store: Store,
        getGeofenceStatus: GetGeofenceStatus
    ): Boolean =
        if (deviceLocation != null && user != null)
            /**
             * The distance is measured against the store's geofence radius, but the limit is twice
             * the available radius; an available radius of 100 m gives a 200 m limit, so 250 m
             * counts as too far. A missing location or user gives false.
             */
            getGeofenceStatus.invoke(
                store.latLng,
                store.radiusInMeters.toFloat(),
                deviceLocation.toLocation()
            ).distance > store.getAvailableRadiusInMeters(appPreferences, user) * 2 else false
}
