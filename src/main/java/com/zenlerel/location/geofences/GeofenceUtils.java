/*
 * Turns a stored GeofenceModel into a Play Services Geofence and wraps it in a one-geofence
 * GeofencingRequest. It then reads the request ids back out; GeofenceManager calls the three
 * methods in that order.
 */
package com.zenlerel.location.geofences;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class GeofenceUtils {

    /**
     * 5 × 60 × 1000 = 300000 ms, so a dwell transition fires after the device has stayed inside
     * for that long.
     */
    private static final int DEFAULT_LOITERING_DELAY = 5 * 60 * 1000; // 5 minutes

    public static Geofence geofenceFromModel(GeofenceModel geofenceModel) {
        Timber.i("Geofence to be created: %s", geofenceModel.toString());
        // Watches for enter, exit and dwell and never expires, so the geofence stays registered
        // until removeAll takes it down.
        return new Geofence.Builder()
                .setRequestId(geofenceModel.getRequestId())
                .setCircularRegion(
                        geofenceModel.getLat(),
                        geofenceModel.getLng(),
                        geofenceModel.getRadius()
                )
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER
                        | Geofence.GEOFENCE_TRANSITION_EXIT
                        | Geofence.GEOFENCE_TRANSITION_DWELL
                )
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setLoiteringDelay(DEFAULT_LOITERING_DELAY)
                .build();
    }

    public static GeofencingRequest getGeofencingRequest(Geofence geofence) {
        List<Geofence> geofences = Collections.singletonList(geofence);
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // If the device is already inside when the geofence is added, an enter fires at once and a
        // dwell follows after the loitering delay.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL);
        builder.addGeofences(geofences);
        return builder.build();
    }

    /**
     * For requests built by getGeofencingRequest this returns a single id.
     */
    public static List<String> getGeofenceRequestIds(GeofencingRequest geofencingRequest) {
        List<Geofence> geofences = geofencingRequest.getGeofences();
        List<String> list = new ArrayList<>();
        for (Geofence geofence : geofences) {
            list.add(geofence.getRequestId());
        }
        return list;
    }
}
