/*
 * Reloads the user's stores from the backend, using the saved current location and maximum travel
 * distance. The outcome is reported to analytics, then passed on to the caller. Both values are
 * read from preferences once per call, and the same maxTravelMiles goes to the repository and to
 * both analytics events. Success and error each log an event with fixed origin labels and flags,
 * then forward the repository's data or error unchanged.
 */
package com.zenlerel.domain.useCases.stores

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.UserStores
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.stores.StoresRepository
import com.zenlerel.utils.AppAnalytics

import javax.inject.Inject

@JvmSuppressWildcards
class GetStoresFromBack @Inject constructor(
    private val appPreferences: AppPreferences,
    private val storesRepository: StoresRepository,
    private val appAnalytics: AppAnalytics,
) {

    operator fun invoke(callback: LoadDataCallback<UserStores>) {
        val currentLocation = appPreferences.currentLocation
        val maxTravelMiles = appPreferences.maxMilesToTravel

        // With no saved location nothing is loaded and the callback is never invoked, so callers
        // get no answer at all in that case.
        currentLocation?.let {
            this.storesRepository.loadStores(
                currentLocation,
                maxTravelMiles,
                object : LoadDataCallback<UserStores> {
                    override fun onDataLoaded(data: UserStores) {
                        // Track success when loading from API
                        appAnalytics.trackRefreshStoresSuccess(
                            "origin_7",
                            true,
                            data.stores!!.size,
                            true,
                            true,
                            null,
                            null,
                            null,
                            maxTravelMiles
                        )

                        callback.onDataLoaded(data)
                    }

                    override fun onDataNotAvailable(dataError: DataError?) {
                        // Track error when loading from API
                        appAnalytics.trackRefreshStoresError(
                            origin = "origin_8",
                            locationReceived = true,
                            locationSaved = true,
                            apiSuccess = false,
                            storesAreAvailableOffline = null,
                            areStoresLoaded = null,
                            storesLoaded = null,
                            maxTravelMiles = maxTravelMiles,
                            errorMessage = dataError!!.apiErrorMessage
                        )

                        callback.onDataNotAvailable(dataError)
                    }
                }
            )
        }
    }
}
