/*
 * Receives GeofenceManager's results: geofences added or removed, errors, forwarded transitions
 * and the auto clock-out broadcast.
 */
package com.zenlerel.location.geofences;

import java.util.List;

public interface GeofenceCallback {
    void onGeofenceAdded(List<String> requestIds);
    void onGeofenceRemoved(List<String> transitionId);
    void onGeofenceError(GeofenceError error);
    void onTransition(int transition, List<String> requestIds);
    void onAutoClockOut();
}
