/*
 * Offers stateless checks used around location requests. They cover whether location permission is
 * granted, whether Google Play services can serve requests and whether device location is switched
 * on, plus metric conversion factors. Each check reads current system state on every call and
 * caches nothing.
 */
package com.zenlerel.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber

object LocationUtils {

    fun hasLocationPermission(context: Context): Boolean {
        // From Android 10 only fine location counts, while older versions accept fine or coarse. A
        // coarse-only grant therefore returns true below Android 10 and false from Android 10 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    fun hasAccessFineLocationPermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // SERVICE_UPDATING is treated as available, so a Play services update in progress does not
        // fail the check.
        return status == ConnectionResult.SUCCESS || status == ConnectionResult.SERVICE_UPDATING
    }

    fun isLocationEnabled(context: Context) : Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        Timber.i("GPS Enabled: " + isGpsEnabled + " Network Location Enabled: " + isNetworkLocationEnabled)

        // Android 9 and later use the system location toggle. Earlier versions count location as
        // on if either the GPS or the network provider is enabled. Both provider states are still
        // read on all versions for the log line.
        val isLocationEnabled: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            isGpsEnabled || isNetworkLocationEnabled
        }

        return isLocationEnabled
    }

    /**
     * Multiply meters by this factor, so 100 m gives 328.084 ft.
     */
    const val FEET_IN_A_METER = 3.28084

    /**
     * Multiply meters by this factor, so 1000 m gives about 0.621 mi.
     */
    const val MILES_IN_A_METER = 0.00062137
}
