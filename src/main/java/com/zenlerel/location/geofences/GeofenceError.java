/*
 * Turns a failure into an int code and a fixed English message. Permission and disabled-location
 * failures use the codes defined here, an ApiException supplies its own Play Services status code,
 * and anything else gets 9999. GeofenceManager and the transitions service build it from a failed
 * task or event, then log both the code and the message.
 */
package com.zenlerel.location.geofences;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofenceStatusCodes;

public class GeofenceError {
    public static final int PERMISSION_DENIED = 1;
    public static final int LOCATION_DISABLED = 2;
    /**
     * Used for any exception that is not an ApiException, because only ApiException carries a
     * status code.
     */
    public static final int UNKNOWN_ERROR = 9999;
    // 1000 - GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE
    private static final String GEOFENCE_NOT_AVAILABLE_ERROR = "Geofence service is not available now.";
    // 1001 GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES
    private static final String GEOFENCE_TOO_MANY_GEOFENCES_ERROR = "Your app has registered too many geofences.";
    // 1002 GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS
    private static final String GEOFENCE_TOO_MANY_PENDING_INTENTS_ERROR = "You have provided too many PendingIntents to the addGeofences() call.";

    private static final String PERMISSION_DENIED_MSG = "Location permission not granted.";
    private static final String LOCATION_DISABLED_MSG = "Location disabled";
    private static final String UNKNOWN_ERROR_MSG = "Unknown error: the Geofence service is not available now";
    private int code;

    public GeofenceError(int code) {
        this.code = code;
    }

    public GeofenceError(Exception cause) {
        this.code = getErrorCode(cause);
    }

    /**
     * Static so callers can map an exception without building an object. For example, an
     * ApiException with status GEOFENCE_TOO_MANY_GEOFENCES yields that status, while an
     * IllegalStateException yields 9999.
     */
    public static int getErrorCode(Exception e) {
        return (e instanceof ApiException) ? ((ApiException) e).getStatusCode() : UNKNOWN_ERROR;
    }

    @NonNull
    @Override
    public String toString() {
        return "GeofenceError{" +
                "code=" + code +
                '}';
    }

    /**
     * Any code outside the five listed cases falls to the unknown-error message, including 9999
     * and any other Play Services status.
     */
    public String errorMessage() {
        switch (code) {
            case PERMISSION_DENIED:
                return PERMISSION_DENIED_MSG;
            case LOCATION_DISABLED:
                return LOCATION_DISABLED_MSG;
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return GEOFENCE_NOT_AVAILABLE_ERROR;
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return GEOFENCE_TOO_MANY_GEOFENCES_ERROR;
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return GEOFENCE_TOO_MANY_PENDING_INTENTS_ERROR;
            default:
                return UNKNOWN_ERROR_MSG;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
