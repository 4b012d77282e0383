/*
 * Wraps the fused location provider so that one registered LocationUpdatesCallback gets either a
 * single location or a stream of updates. getLocation stores the activity and options, checks
 * permission and Play Services, then asks the settings client whether the request can be served.
 * Its completion listener picks single or continuous mode. If settings need fixing and a dialog is
 * allowed, it launches the system resolution dialog, whose result the host must pass back through
 * onActivityResult to resume the same mode. setLocationResponseCallback must come before
 * getLocation, because every result and error goes through that callback and is dropped while it
 * is null.
 */
package com.zenlerel.location

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnCompleteListener
import com.zenlerel.BuildConfig
import com.zenlerel.utils.isMockLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocationUpdatesManager @Inject constructor(@ApplicationContext private val context: Context) {

    private val fusedProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private var locationUpdatesCallback: LocationUpdatesCallback? = null
    private var locationCallback: LocationCallback? = null

    private var locationRequest: LocationRequest? = null
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private var activity: Activity? = null
    /**
     * Copied from the options only when the permission and Play Services checks pass, and later
     * handed to SingleLocationUpdate.
     */
    private var timeout: Long = 0
    /**
     * Age limit in milliseconds for reusing the cached fix. For example, with 60000 a fix taken
     * 30000 ms ago passes (30000 < 60000), while one taken 90000 ms ago forces a fresh request.
     */
    private var maximumAge = 0.0
    private var locationOptions: LocationOptions? = null
    /**
     * When false, mocked fixes are rejected in both single and continuous mode.
     */
    private val allowMockProvider: Boolean = BuildConfig.ALLOW_MOCK_PROVIDER
    private var showLocationDialog = false

    /**
     * Must be forwarded from the host activity after a resolution dialog. Only the two codes from
     * startResolutionForResult are handled, and any other result code for them is ignored.
     * RESULT_OK reruns the chosen mode with the request already stored in locationRequest.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if ((requestCode == REQUEST_SETTINGS_SINGLE_UPDATE || requestCode == REQUEST_SETTINGS_CONTINUOUS_UPDATE)) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // All required changes were successfully made
                    if (requestCode == REQUEST_SETTINGS_SINGLE_UPDATE)
                        getUserLocation()
                    else
                        getLocationUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    // The user was asked to change settings, but chose not to
                    val locationError = LocationError(LocationError.SETTINGS_NOT_SATISFIED, locationOptions)
                    locationUpdatesCallback?.onLocationError(locationError)
                }
            }
        }
    }

    fun getLocation(activity: Activity?, options: LocationOptions) {
        this.activity = activity
        this.locationOptions = options
        // Check location permission
        if (!LocationUtils.hasLocationPermission(context)){
            // Fails fast without touching the settings client, though activity and options were
            // already stored above.
            locationUpdatesCallback?.onLocationError(LocationError(LocationError.PERMISSION_DENIED, this.locationOptions))
        } else if (!LocationUtils.isGooglePlayServicesAvailable(context)){
            locationUpdatesCallback?.onLocationError(LocationError(LocationError.PLAY_SERVICE_NOT_AVAILABLE, this.locationOptions))
        } else {

            this.timeout = options.timeout
            this.maximumAge = options.maximumAge
            this.showLocationDialog = options.isShowLocationDialog
            // Build the request for checking locations settings
            val locationSettingsRequest = buildLocationSettingsRequest(options)
            // Check if GPS location or Wifi provider are enabled
            settingsClient.checkLocationSettings(locationSettingsRequest).addOnCompleteListener(locationSettingsResponseCompleteListener)
        }
    }

    /**
     * Also stores the request in locationRequest, which getUserLocation and getLocationUpdates
     * read later.
     */
    private fun buildLocationSettingsRequest(locationOptions: LocationOptions) : LocationSettingsRequest{
        this.locationRequest = locationOptions.locationRequest
        val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
        return locationSettingsRequestBuilder.addLocationRequest(this.locationRequest!!).build()
    }

    /**
     * Runs when the settings check finishes. A successful getResult means the device settings can
     * serve the request.
     */
    private val locationSettingsResponseCompleteListener = OnCompleteListener<LocationSettingsResponse> { task ->
        try {
            // Check whether the location settings are satisfied
            task.getResult(ApiException::class.java)
            // Null options fall back to continuous updates.
            if (locationOptions != null && locationOptions!!.isSingleUpdate)
                getUserLocation()
            else
                //Start receiving location from GPS and wifi
                getLocationUpdates()
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    // With the dialog disabled, a fixable settings problem is reported as
                    // unsatisfied instead of prompting the user.
                    if (!showLocationDialog)
                        locationUpdatesCallback?.onLocationError(LocationError(LocationError.SETTINGS_NOT_SATISFIED, locationOptions))
                    else if (activity != null) {
                        try {
                            val resolvableApiException = exception as ResolvableApiException
                            // The request code encodes the mode so that onActivityResult can
                            // restart the same kind of request after the user accepts.
                            resolvableApiException.startResolutionForResult(activity!!,
                                    if (locationOptions != null && locationOptions!!.isSingleUpdate)
                                        REQUEST_SETTINGS_SINGLE_UPDATE
                                    else
                                        REQUEST_SETTINGS_CONTINUOUS_UPDATE)
                            // This error is sent as soon as the dialog opens, so a caller may see
                            // it and later still get a location once onActivityResult receives
                            // RESULT_OK.
                            locationUpdatesCallback?.onLocationError(LocationError(LocationError.RESOLVABLE_ERROR, locationOptions))
                        } catch (e: IntentSender.SendIntentException) {
                            locationUpdatesCallback?.onLocationError(LocationError(LocationError.INTERNAL_ERROR, locationOptions))
                        }
                    } else {
                        // No activity is available to host the resolution dialog.
                        locationUpdatesCallback?.onLocationError(LocationError(LocationError.INTERNAL_ERROR, locationOptions))
                    }
                }
                else ->
                    // Location settings are not satisfied and there is no way to fix them here.
                    locationUpdatesCallback?.onLocationError(LocationError(LocationError.SETTINGS_NOT_SATISFIED, locationOptions))
            }
        }
    }

    /**
     * Does nothing when no request has been built or no callback is registered.
     */
    private fun getUserLocation() {
        if (locationRequest != null && locationUpdatesCallback != null) {
            fusedProviderClient.lastLocation.addOnCompleteListener { task ->
                val lastLocation = task.result
                // The cached fix is used only if it exists, is allowed by the mock rule, and is
                // younger than maximumAge. Otherwise a one-shot request with the stored timeout is
                // made.
                if (lastLocation != null
                        && (allowMockProvider || !lastLocation.isMockLocation())
                        && System.currentTimeMillis() - lastLocation.time < maximumAge) {
                    //Last location is recent enough
                    locationUpdatesCallback!!.onLocationResult(lastLocation)
                } else {
                    //No last location or it is too old
                    //Request current location
                    SingleLocationUpdate(fusedProviderClient, locationRequest!!,
                            timeout, locationUpdatesCallback!!, allowMockProvider).getLocation()
                }
            }
        }
    }

    private fun getLocationUpdates() {
        locationRequest?.let {

            // Only one LocationCallback is kept in a field. Removing the old one first keeps it
            // from going on delivering after its reference is overwritten.
            stopLocationUpdates()
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    val location = locationResult.lastLocation
                    if (location == null)
                        locationUpdatesCallback?.onLocationError(LocationError(LocationError.LOCATION_NOT_AVAILABLE, locationOptions))
                    else if (!allowMockProvider && location.isMockLocation()) {
                        // Unlike the other errors here, this one is built without the options.
                        locationUpdatesCallback?.onLocationError(LocationError(LocationError.POSITION_MOCKED))
                    } else {
                        locationUpdatesCallback?.onLocationResult(location)
                    }
                }

                // Reports loss of availability as an error, but the updates stay registered until
                // stopLocationUpdates.
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    if (!locationAvailability.isLocationAvailable)
                        locationUpdatesCallback?.onLocationError(LocationError(LocationError.LOCATION_NOT_AVAILABLE, locationOptions))
                }
            }
            // Results are delivered on the main thread.
            fusedProviderClient.requestLocationUpdates(it, locationCallback!!, Looper.getMainLooper())
        }
    }

    /**
     * Does nothing when no updates are active. Clearing the field also makes a second call a
     * no-op.
     */
    fun stopLocationUpdates() {
        if (locationCallback != null) {
            fusedProviderClient.removeLocationUpdates(locationCallback!!)
            locationCallback = null
        }
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one for all pending and
     * future results.
     */
    fun setLocationResponseCallback(callback : LocationUpdatesCallback) {
        this.locationUpdatesCallback = callback
    }

    companion object {

        /**
         * The two codes must differ so that onActivityResult can tell single from continuous mode.
         */
        private const val REQUEST_SETTINGS_SINGLE_UPDATE = 11403
        private const val REQUEST_SETTINGS_CONTINUOUS_UPDATE = 11404
    }
}
