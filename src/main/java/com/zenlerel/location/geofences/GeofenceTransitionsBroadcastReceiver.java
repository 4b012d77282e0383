package com.zenlerel.location.geofences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/***
 * Receiver for geofence transition changes.
 *
 * Receives geofence transition events from Location Services in the form of an Intent containing
 * the transition type and geofence id(s) that triggered the transition.
 */
public class GeofenceTransitionsBroadcastReceiver extends BroadcastReceiver {
    public GeofenceTransitionsBroadcastReceiver() {
        super();
    }

    /**
     * Target of the geofence PendingIntent. The work moves to a JobIntentService so that onReceive
     * returns quickly.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("onReceive");
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent);
    }

}
