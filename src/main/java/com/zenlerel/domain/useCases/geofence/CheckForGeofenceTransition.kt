package com.zenlerel.domain.useCases.geofence

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceModel
import com.zenlerel.domain.geofence.GeofenceNotifications
import com.zenlerel.domain.geofence.GeofenceStatus
import com.zenlerel.domain.geofence.GeofenceStatusManager
import com.zenlerel.domain.geofence.GeofenceWorkerManager
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.repository.geofence.GeofenceRepository
import com.zenlerel.domain.useCases.clock.ClockStateReset
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.clock.UpdateClock
import com.zenlerel.domain.useCases.location.SaveCurrentLocation
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Turns location updates into enter and exit events for the single stored geofence. It only acts
 * on them while the last clock is clocked in.
 */
class CheckForGeofenceTransition @Inject constructor(
    @ApplicationContext private val context: Context,
    private val geofenceStorage: GeofenceRepository,
    private val geofenceWorkerManager: GeofenceWorkerManager,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val geofenceStatusManager: GeofenceStatusManager,
    private val shouldResetClockState: ShouldResetClockState,
    private val getLastClock: GetLastClock,
    private val clockStateReset: ClockStateReset,
    private val getStore: GetStore,
    private val updateClock: UpdateClock,
    private val saveCurrentLocation: SaveCurrentLocation,
    private val saveGeofenceExitLocation: SaveGeofenceExitLocation,
    private val getGeofenceExitLocation: GetGeofenceExitLocation,
    private val userRepository: UserRepository,
    private val appLogger: AppLogger,
    private val saveResetContextData: SaveResetContextData,
) {

    /**
     * Handles the Geofencing transition event.
     *
     * @param location Location when geo fence transition event is received.
     */
    operator fun invoke(location: Location) {
        // Without a stored geofence nothing is monitored, so the update is ignored.
        val geofenceModel = geofenceStorage.getGeofenceModel() ?: return

        // Get the transition type.
        val geofenceTransition = getGeofenceTransition(geofenceModel, location)

        // -1 means the status did not change, or it changed to a value other than 2 or 4.
        if (geofenceTransition == -1) {
            // Not interested
            return
        }

        // Get the geofence ids that were triggered as a list
        val triggeringGeofencesIdsList: ArrayList<String> = ArrayList()

        // Only one geofence is tracked, so this list always holds exactly its request id.
        triggeringGeofencesIdsList.add(geofenceModel.requestId)

        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(data: Clock?) {
                if (data == null) {
                    return
                }

                // A clock with no travel has its exits re-validated before they are recorded. An
                // enter then resolves any exit recorded earlier.
                if (data.isClockIn && data.travel == null) {
                    // User must be Clocked In to perform this operations.
                    when (geofenceTransition) {
                        Geofence.GEOFENCE_TRANSITION_EXIT -> {
                            // When the exit transition event happen and
                            // the user was clocked in, we need to re validate
                            // if the transition event should be send based on the
                            // current app build and receive distance check
                            shouldSendGeofenceTransition(
                                data,
                                location,
                                object : LoadDataCallback<Boolean> {
                                    override fun onDataLoaded(shouldSend: Boolean) {
                                        // The exit location saved here is what the enter branch
                                        // later reads to tell a return apart from a first entry.
                                        if (shouldSend) {
                                            saveCurrentLocation(location, null)
                                            saveGeofenceExitLocation(location)

                                            geofenceWorkerManager.enqueueWork()
                                            appAnalytics.trackGeofenceUserLeftJobSite(data = data)
                                            // Location.accuracy is a radius in meters. Exits less
                                            // accurate than 100 m are tracked separately but still
                                            // sent.
                                            if (location.accuracy > TOO_BAD_ACCURACCY) {
                                                appAnalytics.trackGeofenceExitBadAccuracy(accuracy = location.accuracy)
                                            }
                                            sendBroadcasts(geofenceTransition, triggeringGeofencesIdsList)
                                        }
                                    }

                                    override fun onDataNotAvailable(error: DataError?) {
                                        Timber.e("Location Error on Geofence's Exit: %s", error!!.operation)
                                    }
                                }
                            )
                        }
                        Geofence.GEOFENCE_TRANSITION_ENTER -> {
                            // The broadcast goes out before the exit location is checked, so it is
                            // sent for both a return and a first entry.
                            sendBroadcasts(geofenceTransition, triggeringGeofencesIdsList)
                            val exitLocation: DeviceLocation?

                            // The user should be Clocked In.
                            exitLocation = getGeofenceExitLocation()
                            // A stored exit location means this enter follows a recorded exit.
                            // Clearing it and cancelling the work undoes what the exit branch set
                            // up.
                            if (exitLocation != null) {
                                appAnalytics.trackGeofenceUserReturnedToJobSite(
                                    store = data,
                                    exitLocation = exitLocation,
                                    enterLocation = DeviceLocation.build(location)
                                )
                                clearGeofenceExitLocation()
                                geofenceWorkerManager.cancelWork()
                            } else {
                                // The result is whole seconds since the punch, with integer
                                // division truncating. For example, a punch 90,500 ms ago gives
                                // 90.
                                val timeAtWorkInMilli = PresenceDateUtils.getDateFromISO8601String(data.punchAt)
                                val nowTimeInMilli = System.currentTimeMillis()
                                val timeDifferent = (nowTimeInMilli - timeAtWorkInMilli!!.time) / 1000

                                appAnalytics.trackGeofenceEnterCalled(store = data, timeDifference = timeDifferent)

                                // Check the build number after enter the job site
                                checkClockInWhenEnter(data)

                                // With this off, exits for clocks above the build range skip the
                                // distance re-check.
                                appPreferences.checkInitDistance = false
                            }
                        }
                        else -> {
                            // Not defined
                        }
                    }
                } else if (data.isClockIn && data.travel != null) {
                    // User must be traveling to this method
                    when (geofenceTransition) {
                        Geofence.GEOFENCE_TRANSITION_EXIT -> {
                            // Exit is ignored while traveling
                        }
                        Geofence.GEOFENCE_TRANSITION_ENTER -> {
                            // Fire event that you have entered the store region
                            sendBroadcasts(geofenceTransition, triggeringGeofencesIdsList)
                        }
                        else -> {
                            // Not defined
                        }
                    }
                }
            }

            override fun onDataNotAvailable(error: DataError?) {
                Timber.e("Location Error on Geofence's Exit: %s", error!!.operation)
            }
        })
    }

    private fun clearGeofenceExitLocation() {
        appPreferences.clearGeofenceExitLocation()
    }

    /**
     * Returns ENTER only when the status changes to 2 and EXIT only when it changes to 4. Repeated
     * updates that keep the same status give -1, so no duplicate events are sent.
     */
    private fun getGeofenceTransition(geofenceModel: GeofenceModel, location: Location): Int {
        var geofenceTransition = -1

        val currentStatus = geofenceStatusManager.currentStatus
        val currentGeofenceStatus = geofenceStatusManager.computeNewGeofenceStatus(
            geofenceModel,
            location,
            appPreferences.geofenceTooBadAccuracy
        )

        if (currentStatus != currentGeofenceStatus) {
            when (currentGeofenceStatus) {
                GeofenceStatus.DWELL_INSIDE -> {
                    // We enter on the segment
                    geofenceTransition = Geofence.GEOFENCE_TRANSITION_ENTER
                }
                GeofenceStatus.DWELL_OUTSIDE -> {
                    // We exit a segment
                    geofenceTransition = Geofence.GEOFENCE_TRANSITION_EXIT
                }
            }
        }

        return geofenceTransition
    }

    /**
     * The ordered broadcast starts with RESULT_CANCELED, and the final receiver runs after all
     * other receivers. A receiver that sets RESULT_OK suppresses the notification.
     */
    private fun sendBroadcasts(geofenceTransition: Int, geofenceTransitionDetails: ArrayList<String>) {
        GeofenceNotifications.sendDebugGeofenceNotifications(context, geofenceTransition)

        // Send this event on a broadcast too
        val intent = Intent("com.zenlerel.GEOFENCE_EVENT_JIS")
        intent.setPackage(context.packageName)
        intent.putExtra("com.zenlerel.GEOFENCE_TRANSITION_JIS", geofenceTransition)
        intent.putStringArrayListExtra("com.zenlerel.GEOFENCE_TRANSITION_IDS_JIS", geofenceTransitionDetails)

        context.applicationContext.sendOrderedBroadcast(
            intent,
            null, // receiverPermission
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (resultCode == Activity.RESULT_OK) {
                        // No-op, a receiver handled the event
                        Timber.i("Activity.RESULT_OK")
                    } else {
                        Timber.i("Activity.RESULT_CANCELED")

                        // Only send the notification if no receiver handled the event
                        GeofenceNotifications.sendGeofenceTransitionNotification(
                            context = context,
                            geofenceTransition = geofenceTransition,
                            getLastClock = getLastClock,
                            appLogger = appLogger
                        )
                    }
                }
            },
            null, // scheduler
            Activity.RESULT_CANCELED, // initialCode
            null, // initialData Ignore
            null // initialExtras Ignore
        )
    }

    /**
     * We have three main scenarios to handle this.
     *
     * 1) The buildNumber is lower than our range
     * 1.1) The transition is always sent
     *
     * 2) The buildNumber is under our range
     * 2.1) We check if the user is on a location distance such that we trust. If this fails, we ignore the
     * exit event
     *
     * 3) The buildNumber is superior than our range
     * 3.1) The same distance check is done only if the user has checkInitDistance enabled,
     * otherwise the transition is sent
     *
     * If the current OS API is lesser than 31 (Android S), the transition is always sent.
     * If the clock has no buildNumber, the receiver isn't called.
     *
     * @Note The range is:
     * 1724088967L <= buildNumber && buildNumber < 1725030676L
     */
    private fun shouldSendGeofenceTransition(
        clock: Clock,
        location: Location,
        receiver: LoadDataCallback<Boolean>
    ) {
        // Below API 31 (Android S), exits are always sent without any distance check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            receiver.onDataLoaded(true)
            return
        }

        val buildNumberFromClock = clock.buildNumber?.toLong()

        // Returning without calling the receiver drops the exit entirely: no location is saved, no
        // work is enqueued and no broadcast is sent.
        if (buildNumberFromClock == null) {
            return
        }
        // The range is inclusive, 1724088967..1725030675, which matches the half-open bound in the
        // doc above.
        if (buildNumberFromClock < FIRST_LOCATION_PERMISSION_BUILD_NUMBER) {
            receiver.onDataLoaded(true)
            return
        } else if (buildNumberFromClock in FIRST_LOCATION_PERMISSION_BUILD_NUMBER..LAST_LOCATION_PERMISSION_BUILD_NUMBER ||
            appPreferences.checkInitDistance
        ) {
            // Compare the distance to the store against the allowed radius plus a tolerance
            getStore.getStore(
                clock.customerId,
                object : LoadDataCallback<Store> {
                    override fun onDataLoaded(store: Store) {
                        val storeLocation = clock.storeLocation
                        userRepository.getUser(object : LoadDataCallback<User> {
                            override fun onDataLoaded(user: User) {
                                val storeLatLng = LatLng(storeLocation!!.latitude, storeLocation.longitude)
                                // The tolerance is 250 m on top of the store radius. For example,
                                // a 150 m radius gives 400 m.
                                val maxRadius = store.getAvailableRadiusInMeters(appPreferences, user) + Clock.CLOCK_RESET_MARGIN_BACKGROUND

                                val shouldResetClockState = shouldResetClockState(
                                    storeLatLng,
                                    maxRadius.toFloat(),
                                    location
                                )

                                // When a reset is needed, the context is saved and the clock state
                                // is reset, and the exit is reported as not to send.
                                if (shouldResetClockState) {
                                    saveResetContextData(storeLatLng, maxRadius, location)
                                    clockStateReset(clock, store)
                                    appAnalytics.trackSkipGeofenceExit(clock)
                                }

                                // Inverted expression
                                receiver.onDataLoaded(!shouldResetClockState)
                            }

                            // If the user cannot be loaded, the exit is sent anyway.
                            override fun onDataNotAvailable(error: DataError?) {
                                receiver.onDataLoaded(true)
                            }
                        })
                    }

                    // If the store cannot be loaded, the exit is sent anyway.
                    override fun onDataNotAvailable(error: DataError?) {
                        receiver.onDataLoaded(true)
                    }
                }
            )
        } else {
            receiver.onDataLoaded(true)
        }
    }

    /**
     * Here we update the clock's build number to the current version code
     * when it's inside the location permission build range
     */
    private fun checkClockInWhenEnter(
        clock: Clock
    ) {
        // Clocks with no build number are left unchanged.
        val buildNumberFromClock = clock.buildNumber?.toLong()

        if (buildNumberFromClock == null) {
            return
        }

        // Only clocks stamped inside the range are re-stamped with the current version code. The
        // save result is ignored either way.
        if (buildNumberFromClock in FIRST_LOCATION_PERMISSION_BUILD_NUMBER..LAST_LOCATION_PERMISSION_BUILD_NUMBER) {
            clock.buildNumber = AppUtils.getVersionCode(context).toString()
            updateClock(
                clock,
                object : SaveDataCallback<Clock> {
                    override fun onDataNotSaved(error: DataError?) {}
                    override fun onDataSaved(data: Clock?) {}
                }
            )
        }
    }

    companion object {
        /**
         * These are inclusive bounds, used with the .. range operator.
         */
        private const val FIRST_LOCATION_PERMISSION_BUILD_NUMBER = 1724088967
        private const val LAST_LOCATION_PERMISSION_BUILD_NUMBER = 1725030675
        /**
         * In meters, compared against Location.accuracy.
         */
        private const val TOO_BAD_ACCURACCY = 100
    }
}
