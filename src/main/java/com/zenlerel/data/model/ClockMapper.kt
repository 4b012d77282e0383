/*
 * Builds a Clock punch record from a store, the punch options and the signed-in user, then hands
 * it to loadDataCallback. The user is loaded asynchronously through AppLocalDataSource, so the
 * result arrives only through the callback and never as a return value. Inside the user callback,
 * the plain fields are copied first. Then the punch time, location and reason are chosen, and
 * finally the distance to the store and the user and app details are filled in. Errors from
 * loading the user are passed on to the caller and logged.
 */
package com.zenlerel.data.model

import android.content.Context
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.ClockUtils
import com.zenlerel.utils.PresenceDateUtils
import java.util.Calendar
import java.util.Date

class ClockMapper {

    companion object {

        fun map(
            store: Store,
            punchType: String,
            jobCodeValue: String?,
            projectTypeValue: String?,
            exteriorServiceTypeValue: String?,
            isAutoClockOut: Boolean,
            proofOfLocationMethod: String?,
            mAppPreferences: AppPreferences,
            travel: Travel?,
            shiftCapClockOutTime: String?,
            context: Context,
            mAppLogger: AppLogger,
            mLocalDataSource: AppLocalDataSource,
            fromTravel: Boolean,
            canceledTravel: Boolean,
            becauseAnyStore: Boolean,
            otherDestination: Boolean,
            assignmentIdent: String?,
            shiftIds: LongArray?,
            shiftId: Long,
            servicePerformanceId: String?,
            proofOfServiceItemId: String?,
            soNumber: String?,
            visoDetails: VisoDetailsResponse?,
            loadDataCallback: LoadDataCallback<Clock>,
            getGeofenceStatus: GetGeofenceStatus,
            getDistanceBetween: GetDistanceBetween
        ) {
            // Without a stored username the lookup never starts, so neither callback method on
            // loadDataCallback is invoked.
            val username = mAppPreferences.simpleUser
            username?.let { user ->
                mLocalDataSource.getUser(user, object : LoadDataCallback<User> {
                    override fun onDataLoaded(user: User) {
                        val clock = Clock()

                        clock.punchType = punchType
                        // Read right after punchType is set, while every other Clock field still
                        // holds its default.
                        clock.sent = (clock.isClockInForNewJob || clock.isClockStateReset)
                        clock.customerId = store.id
                        clock.storeName = store.name
                        clock.storeAddress = store.fullAddress
                        clock.storeLocation = store.deviceLocation
                        clock.isStoreProofRequired = store.proofRequired
                        clock.storeProofOfLocationRequired = store.isProofOfLocationRequired
                        // A PunchJobType is attached only when a job code is supplied; a null code
                        // leaves the Clock default in place.
                        jobCodeValue?.let {
                            val punchJobType = PunchJobType()
                            punchJobType.jobCode = it
                            clock.punchJobType = punchJobType
                        }
                        clock.projectType = projectTypeValue
                        clock.exteriorServiceType = exteriorServiceTypeValue
                        clock.assignmentIdent = assignmentIdent
                        clock.proofOfLocationMethod = proofOfLocationMethod
                        clock.shiftIds = shiftIds
                        clock.shiftId = shiftId
                        clock.servicePerformanceId = servicePerformanceId
                        clock.proofOfServiceItemId = proofOfServiceItemId
                        clock.soNumber = soNumber

                        // Both locations come from preferences and either may be null; the
                        // distance code below treats a missing one as 0.0.
                        val currentLocation: DeviceLocation? = mAppPreferences.currentLocation
                        val geofenceExitLocation: DeviceLocation? = mAppPreferences.geofenceExitLocation
                        visoDetails?.let {
                            clock.visoDetailsId = it.id
                            clock.visoDetails = visoDetails
                        }
                        // A clock-out taken from the geofence exit skips the remaining punch details
                        run punchDetails@{
                            if (clock.isClockOut) {
                                // A missing current location counts as 0.0 metres, which passes
                                // the distance test below only if the exit distance is also 0.0 or
                                // less.
                                val currentDist = if (currentLocation != null) {
                                    getDistanceBetween(
                                        currentLocation.latLng,
                                        store.latLng
                                    )
                                } else {
                                    0.0
                                }

                                val exitGeofenceDist = if (geofenceExitLocation != null) {
                                    getDistanceBetween(
                                        geofenceExitLocation.latLng,
                                        store.latLng
                                    )
                                } else {
                                    0.0
                                }

                                val clockOutTimeWindowInSeconds = user.clockOutTimeWindowInSeconds
                                // On an automatic clock-out, any stored exit location is used. On
                                // a manual one, PresenceDateUtils.isLongerThanTime must also
                                // accept the exit timestamp against the user's window, and the
                                // device must be at least as far from the store as the exit point
                                // was, e.g. 120 m now versus 80 m at exit.
                                val useGeofenceExit = (isAutoClockOut
                                        && geofenceExitLocation != null) ||
                                        (geofenceExitLocation != null &&
                                        PresenceDateUtils.isLongerThanTime(
                                            geofenceExitLocation.timestamp,
                                            clockOutTimeWindowInSeconds
                                        ) && currentDist >= exitGeofenceDist)

                                // Preset reason; the geofence case and every branch below
                                // overwrite it.
                                clock.punchReason = "user"
                                // Returning here leaves isTooFarClockOut false and skips the
                                // travel and shift-cap choices. The distance and app details below
                                // are still filled in, using the exit location.
                                if (useGeofenceExit) {
                                    clock.punchAt =
                                        PresenceDateUtils.getISO8601StringForDate(
                                            Date(geofenceExitLocation!!.timestamp)
                                        )
                                    clock.deviceLocation = geofenceExitLocation
                                    clock.isTooFarClockOut = false
                                    clock.punchReason = "geofence"
                                    return@punchDetails
                                }
                            }
                            // Precedence for the punch time is travel, then shift cap, then
                            // fromTravel, then the current time; punches that are not clock-outs,
                            // and clock-outs not taken from the exit, all reach here.
                            if (travel != null) {
                                // Travel punches are set to one second before the start of the current minute
                                val punchAtTravel = Calendar.getInstance()
                                // Example: at 10:15:42 this gives -43, moving the time to 10:14:59
                                // with the milliseconds unchanged.
                                val secondsSubtractedTravel =
                                    punchAtTravel.get(Calendar.SECOND) * -1 - 1
                                punchAtTravel.add(Calendar.SECOND, secondsSubtractedTravel)
                                clock.punchAt = PresenceDateUtils.getISO8601StringForDate(
                                    punchAtTravel.time
                                )
                                clock.deviceLocation = travel.deviceLocation
                                // A canceled travel replaces that rounded time with the travel
                                // start timestamp; becauseAnyStore only picks between the two
                                // cancel reasons.
                                if (canceledTravel) {
                                    clock.punchAt = travel.startTravelTimestamp
                                    if (becauseAnyStore) {
                                        clock.punchReason = "travel_canceled"
                                    } else {
                                        clock.punchReason = "travel_not_arrived"
                                    }
                                } else if (otherDestination) {
                                    clock.punchReason = "travel_arrived_other"
                                } else {
                                    clock.punchReason = "travel_arrived_at_destination"
                                }
                                // Only the travel's location and timestamps are kept, and the
                                // Clock carries no travel object.
                                clock.travel = null
                            } else if (!shiftCapClockOutTime.isNullOrEmpty()) {
                                clock.punchAt =
                                    shiftCapClockOutTime
                                clock.deviceLocation = currentLocation
                                clock.punchReason = "shift_cap"
                            } else if (fromTravel) {
                                clock.punchAt =
                                    PresenceDateUtils.getISO8601StringForCurrentDate()
                                clock.deviceLocation = currentLocation
                                clock.punchReason = "travel"
                            }  else {
                                clock.punchAt =
                                    PresenceDateUtils.getISO8601StringForCurrentDate()
                                clock.deviceLocation = currentLocation
                                clock.punchReason = "user"
                            }
                            // True only for a clock-out without travel where
                            // ClockUtils.tooFarClockOut returns true for the current location.
                            val isCloseToStore =
                                    clock.isClockOut && ClockUtils.tooFarClockOut(
                                mAppPreferences,
                                currentLocation, user, store, getGeofenceStatus
                            ) && travel == null
                            clock.isTooFarClockOut = ( isCloseToStore)
                        }

                        // Measured from whichever location was chosen above, so a geofence punch
                        // records the exit point's distance; no location gives 0.0.
                        val distanceToStore = if (clock.deviceLocation != null) {
                            val deviceLocation = clock.deviceLocation
                            val distanceToStore = getDistanceBetween(deviceLocation!!.latLng, store.latLng)
                            distanceToStore
                        } else 0.0
                        clock.distanceToStoreInMeters = distanceToStore

                        // createdAt is always the mapping time, even when punchAt is moved back to
                        // a geofence exit, a travel start or a shift cap.
                        clock.createdAt = PresenceDateUtils.getISO8601StringForCurrentDate()
                        // Vendors get their vendor ident and crew. Other users get an employee
                        // number only when isEmployee is set; otherwise no identity field is
                        // filled.
                        if (user.isVendor) {
                            clock.vendorIdent = user.vendorIdent
                            clock.crewData = user.crewId
                        } else {
                            if (user.isEmployee) {
                                clock.employeeNumber = user.employeeNumber
                            }
                        }
                        // The build number, app version and OS of the running app are stamped on
                        // every punch.
                        clock.buildNumber = AppUtils.getVersionCode(context).toString()
                        clock.versionApp = AppUtils.getVersionName(context)
                        clock.os = AppUtils.getOsVersion()

                        loadDataCallback.onDataLoaded(clock)
                    }

                    // The caller is told first, and the error is logged afterwards.
                    override fun onDataNotAvailable(dataError: DataError?) {
                        loadDataCallback.onDataNotAvailable(dataError)
                        mAppLogger.logError(dataError)
                    }
                })
            }
        }
    }
}
