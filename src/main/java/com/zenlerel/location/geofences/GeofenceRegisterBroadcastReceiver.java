/*
 * Passes every broadcast it receives, whatever the action, to GeofenceRegisterJobIntentService,
 * which re-adds the last stored geofence in the background.
 */
package com.zenlerel.location.geofences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public class GeofenceRegisterBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("onReceive, action: %s", intent.getAction());
        GeofenceRegisterJobIntentService.enqueueWork(context, intent);
    }
}
