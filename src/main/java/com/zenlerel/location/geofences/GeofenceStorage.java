/*
 * Keeps at most one GeofenceModel as JSON in a private SharedPreferences file, through one lazily
 * created instance per process. GeofenceManager writes it on add and clears it on removal. The
 * transitions service reads it for analytics.
 */
package com.zenlerel.location.geofences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenlerel.data.preference.AppPreferences;

public class GeofenceStorage {
    private static GeofenceStorage sInstance;
    private static final String TAG = GeofenceStorage.class.getSimpleName();
    private static final String GEOFENCE = "geofence";

    private final SharedPreferences mPreferences;

    private GeofenceStorage(Context context) {
        String prefFile = String.format("%s-%s", "presence", TAG);
        mPreferences = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's Context is used, to open the preferences file; contexts passed in
     * later calls are ignored.
     */
    public static GeofenceStorage getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppPreferences.class) {
                if (sInstance == null) {
                    sInstance = new GeofenceStorage(context);
                }
            }
        }
        return sInstance;
    }

    public void updateGeofenceAdded(GeofenceModel geofenceModel) {
        String json = new Gson().toJson(geofenceModel);
        mPreferences.edit().putString(GEOFENCE, json).apply();
    }

    /**
     * Gson writes null as the JSON literal null, which getGeofenceAdded parses back to null, so
     * after this call no geofence is reported.
     */
    public void removeGeofenceAdded() {
        updateGeofenceAdded(null);
    }

    public GeofenceModel getGeofenceAdded() {
        String geofenceJson = mPreferences.getString(GEOFENCE, null);
        if (geofenceJson != null) {
            return new Gson().fromJson(geofenceJson, GeofenceModel.class);
        }
        return null;
    }

}
