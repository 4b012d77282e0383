/*
 * Runs queued work that builds a GeofenceManager with its logging-only callback and re-registers
 * the geofence saved in GeofenceStorage, if there is one.
 */
package com.zenlerel.location.geofences;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import timber.log.Timber;

public class GeofenceRegisterJobIntentService extends JobIntentService {
    /**
     * Must differ from the other JobIntentService in this package,
     * GeofenceTransitionsJobIntentService, which uses 527.
     */
    private static final int JOB_ID = 528;

    public static void enqueueWork(Context context, Intent work) {
        Timber.i("enqueueWork");
        enqueueWork(context, GeofenceRegisterJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Timber.i("onHandleWork");
        GeofenceManager ammoGeofenceManager = new GeofenceManager(this);
        ammoGeofenceManager.addLastGeofence();
    }
}
