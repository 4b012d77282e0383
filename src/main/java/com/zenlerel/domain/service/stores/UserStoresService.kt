/*
 * Refreshes the saved store list, guarded by a ten-second throttle on the saved stores timestamp.
 * load reads that timestamp, fetches the user, and asks StoresRepository for stores only when the
 * data is stale or force is set, and a device location exists. Fetched stores go back to
 * StoresRepository and proof forms to ProofOfCompletionRepository. The callback gets true after a
 * fetch is saved, false when the refresh is skipped, and onDataNotAvailable when either lookup
 * fails. Each path records analytics, and logIfNeeded keeps a per-instance call counter that lasts
 * across calls to load.
 */
package com.zenlerel.domain.service.stores

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.LogMetada
import com.zenlerel.data.model.User
import com.zenlerel.data.model.UserStores
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.repository.proofOfCompletion.ProofOfCompletionRepository
import com.zenlerel.domain.repository.stores.StoresRepository
import com.zenlerel.utils.AppAnalytics

class UserStoresService(
    private val appLogger: AppLogger,
    private val appPreferences: AppPreferences,
    private val appAnalytics: AppAnalytics,
    private val userRepository: UserRepository,
    private val storesRepository: StoresRepository,
    private val proofOfCompletionRepository: ProofOfCompletionRepository
) : StoresService {

    /**
     * Calls to load seen in the current window; only logIfNeeded reads and resets it.
     */
    private var callCount = 0
    /**
     * Start of the current counting window in epoch milliseconds, starting at construction time.
     */
    private var lastResetTime = System.currentTimeMillis()

    /**
     * Each branch below ends in one callback call: false for a throttled or skipped refresh, true
     * after saving, or the error passed on.
     */
    override fun load(origin: String, force: Boolean, callback: LoadDataCallback<Boolean>?) {
        appLogger.logInfo("Loading Stores")
        // Counted before the throttle, so calls that are later skipped still count toward the
        // burst check.
        logIfNeeded(origin)
        val timestampStores = appPreferences.timestampStores
        val currentTimeInMilliseconds = System.currentTimeMillis()
        // Integer division truncates: a stored timestamp of 1,000,000 ms read at 1,008,500 ms
        // gives 8 seconds, and read at 1,011,999 ms gives 11. A zero timestamp gives 0 here.
        val finalSeconds =
            if (timestampStores != 0L) (currentTimeInMilliseconds - timestampStores) / 1000 else 0L
        // Zero means no stored refresh time, so the throttle is skipped. Otherwise a gap of 10
        // seconds or less (8 in the example) returns false without touching the user or the
        // network.
        if (finalSeconds <= 10 && timestampStores != 0L) {
            callback?.onDataLoaded(false)
            return
        }
        // Read once before the async user lookup, so the fetch and every analytics event use the
        // same value.
        val defaultTravelDistanceInMiles = appPreferences.defaultTravelDistanceInMiles
        userRepository.getUser(object : LoadDataCallback<User> {
            override fun onDataLoaded(data: User) {
                // force overrides the staleness check, which is driven by the user's refresh
                // interval. A missing location still blocks the fetch even when forced.
                val shouldRefreshStores =
                    appPreferences.storesHaveOldData(data.refreshStoresInMilliseconds) || force
                val deviceLocation = appPreferences.currentLocation
                if (shouldRefreshStores && deviceLocation != null) {
                    appLogger.logInfo("Get Stores Start", LogMetada(listSize = 0, deviceLocation = deviceLocation))
                    // Stamped before the request starts; the failure path below puts back the
                    // value read on entry.
                    appPreferences.setCurrentTimestampStores()
                    storesRepository.loadStores(
                        deviceLocation,
                        defaultTravelDistanceInMiles,
                        object : LoadDataCallback<UserStores> {
                            override fun onDataLoaded(data: UserStores) {
                                // A successful refresh clears the travel-more switch store and its
                                // timestamp.
                                appPreferences.travelMoreStoresSwitchStore = null
                                appPreferences.travelMoreStoresSwitchTimestamp = 0
                                // result is null when the response has no store list. The
                                // timestamps and seconds are the values captured on entry, not
                                // re-read.
                                appAnalytics.trackRefreshStoresSuccess(
                                    source = origin,
                                    appResume = false,
                                    result = data.stores?.size,
                                    force = force,
                                    travelMoreEnabled = false,
                                    lastRefreshTimestamp = timestampStores,
                                    lastRefreshTimestampSeconds = finalSeconds,
                                    currentTimeStamp = currentTimeInMilliseconds,
                                    maxDistance = defaultTravelDistanceInMiles
                                )
                                appLogger.logInfo(
                                    "Get Stores Success",
                                    data.stores?.let {
                                        LogMetada(
                                            listSize = it.size,
                                            deviceLocation = deviceLocation
                                        )
                                    }
                                )
                                // Stores and proof forms are saved independently; a null part
                                // leaves its repository untouched.
                                data.stores?.let(storesRepository::saveStores)
                                if (data.proofForms != null) {
                                    proofOfCompletionRepository.saveProofOfCompletions(data.proofForms!!)
                                }
                                // The only place true is reported, after both saves.
                                callback?.onDataLoaded(true)
                            }

                            override fun onDataNotAvailable(dataError: DataError?) {
                                // Leaves timestampStores as it was on entry, so a failed request
                                // does not keep the stamp set before it.
                                appPreferences.timestampStores = timestampStores
                                appAnalytics.trackRefreshStoresError(
                                    source = origin,
                                    appResume = false,
                                    force = force,
                                    travelMoreEnabled = false,
                                    lastRefreshTimestamp = timestampStores,
                                    lastRefreshTimestampSeconds = finalSeconds,
                                    currentTimeStamp = currentTimeInMilliseconds,
                                    maxDistance = defaultTravelDistanceInMiles,
                                    errorCode = dataError!!.errorCode
                                )
                                appLogger.logError("Get Stores Error", dataError)
                                callback?.onDataNotAvailable(dataError)
                            }
                        })
                } else {
                    // Only a missing location resets the stored timestamp. When data is fresh and
                    // force is false it is left as is, and both cases report false.
                    if (deviceLocation == null) {
                        // Tracked before the reset, so the event carries the previous timestamp.
                        appAnalytics.trackResetCurrentTimeStampStores(
                            appPreferences.timestampStores,
                            "device_location_null"
                        )
                        appPreferences.resetCurrentTimestampStores()
                    }
                    callback?.onDataLoaded(false)
                }
            }

            // A user lookup failure resets the timestamp after tracking it, reports the error with
            // a user prefix on its code, and passes the error on.
            override fun onDataNotAvailable(dataError: DataError?) {
                appAnalytics.trackResetCurrentTimeStampStores(appPreferences.timestampStores, "get_user_error")
                appPreferences.resetCurrentTimestampStores()
                appAnalytics.trackRefreshStoresError(
                    source = origin,
                    appResume = false,
                    force = force,
                    travelMoreEnabled = false,
                    lastRefreshTimestamp = timestampStores,
                    lastRefreshTimestampSeconds = finalSeconds,
                    currentTimeStamp = currentTimeInMilliseconds,
                    maxDistance = defaultTravelDistanceInMiles,
                    errorCode = "error retrieving user ${dataError!!.errorCode}",
                )
                appLogger.logError("Get Stores Error", dataError)
                callback?.onDataNotAvailable(dataError)
            }
        })
    }

    // Counts calls in 5 second windows and tracks the count to analytics when a window had more than 100 calls.
    @Suppress("MagicNumber")
    private fun logIfNeeded(origin: String) {
        val currentTimeInMilliseconds = System.currentTimeMillis()
        // A window closes only on the first call made more than 5,000 ms after the last reset, so
        // a window can run longer than five seconds.
        if (currentTimeInMilliseconds - lastResetTime > 5_000) {
            if (callCount > 100) {
                appAnalytics.trackRefreshStoresCountCheck(callCount, origin)
            }
            lastResetTime = currentTimeInMilliseconds
            callCount = 0
        }
        // The current call counts toward the new window. For example, 150 calls followed by one at
        // 5,100 ms reports 150 and resets, and that last call starts the new count at 1.
        callCount++
    }
}
