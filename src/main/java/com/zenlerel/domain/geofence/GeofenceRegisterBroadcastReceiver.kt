/*
 * Restores location tracking after a location-provider change, a device boot or an app update. For
 * those three actions it loads the last clock, and only when that clock is a clock-in does it
 * re-register geofences and make sure shift uptime tracking is set up. After a boot it also
 * records the reboot in analytics. If the app is in the background and the location service is not
 * already running, it starts that service in the foreground. Any other action, a clock-out or a
 * clock-load failure leaves everything unchanged.
 */
package com.zenlerel.domain.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.domain.uptime.ShiftUptimeTracker
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.geofence.AddGeofence
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class GeofenceRegisterBroadcastReceiver : Hilt_GeofenceRegisterBroadcastReceiver() {
    /**
     * The injected fields are nullable and used with safe calls, so any dependency that is not set
     * is simply skipped.
     */
    @JvmField
    @Inject
    var getLastClock: GetLastClock? = null

    @JvmField
    @Inject
    var addGeofence: AddGeofence? = null

    @JvmField
    @Inject
    var appAnalytics: AppAnalytics? = null

    @JvmField
    @Inject
    var shiftUptimeTracker: ShiftUptimeTracker? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class injects the fields in its onReceive, so this call must
        // come before any field is used.
        super.onReceive(context, intent)
        val action = intent.action
        when (action) {
            // Actions other than these three fall through and do nothing.
            ACTION_PROVIDERS_CHANGED, ACTION_BOOT_COMPLETED, ACTION_MY_PACKAGE_REPLACED -> {
                getLastClock?.getLastClock(object : LoadDataCallback<Clock?> {
                    override fun onDataLoaded(clock: Clock?) {
                        if (clock != null) {
                            if (clock.isClockIn) {
                                addGeofence?.invoke()
                                shiftUptimeTracker?.initializeShiftUptimeTrackingIfNeeded()
                                // The reboot analytics event fires only for BOOT_COMPLETED, never
                                // for provider changes or package replacement.
                                if (intent.action == ACTION_BOOT_COMPLETED) {
                                    shiftUptimeTracker?.trackDeviceRebootedWithAnalytics()
                                }
                                // Both checks must pass, so the service is never started twice,
                                // nor while the app is visible.
                                if (!AppUtils.isAppOnForeground(context)
                                    && !AppUtils.isLocationUpdateServiceRunning(context)
                                ) {
                                    appAnalytics?.trackLocationServiceStarting(intent.action)
                                    // The store name of a clocked-in clock is expected to be
                                    // non-null here; a null value throws.
                                    LocationUpdatesService.startServiceAsForeground(
                                        context, clock.storeName!!
                                    )
                                }
                            }
                        }
                    }

                    override fun onDataNotAvailable(dataError: DataError?) {
                        //NoOp
                    }
                })
            }
        }
    }

    companion object {
        // Intent actions after which the geofences are registered again
        private const val ACTION_PROVIDERS_CHANGED = "android.location.PROVIDERS_CHANGED"
        private const val ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED"
        private const val ACTION_MY_PACKAGE_REPLACED = "android.intent.action.MY_PACKAGE_REPLACED"
    }
}
