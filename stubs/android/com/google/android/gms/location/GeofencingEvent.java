// Stand-in for Google Play services' geofencing event: the Play services app is absent under Robolectric; it reads back the intent the geofencing client stand-in sends.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public class GeofencingEvent {
    private final int errorCode;
    private final int geofenceTransition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int geofenceTransition, List<Geofence> triggeringGeofences,
                            Location triggeringLocation) {
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /** Null only for a null intent; an intent without geofencing extras gives -1 codes. */
    @SuppressWarnings("deprecation")
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) return null;
        intent.setExtrasClassLoader(Geofence.class.getClassLoader());
        return new GeofencingEvent(
                intent.getIntExtra(GeofencingClient.EXTRA_ERROR_CODE, -1),
                intent.getIntExtra(GeofencingClient.EXTRA_TRANSITION, -1),
                intent.getParcelableArrayListExtra(GeofencingClient.EXTRA_TRIGGERING_GEOFENCES),
                (Location) intent.getParcelableExtra(GeofencingClient.EXTRA_TRIGGERING_LOCATION));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return geofenceTransition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
