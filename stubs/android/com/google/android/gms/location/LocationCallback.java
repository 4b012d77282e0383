// Stand-in for Google Play services' location callback: the Play services location library is absent here; the fused client stand-in calls it with platform fixes.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
