/*
 * Registers one circular geofence per call with Play Services and saves its model in
 * GeofenceStorage so addLastGeofence can register it again. It also removes every geofence tied to
 * its PendingIntent, and results go to a GeofenceCallback. When the system fires that
 * PendingIntent, GeofenceTransitionsBroadcastReceiver and GeofenceTransitionsJobIntentService turn
 * it into an app-local ordered broadcast. geofenceLocalBroadcastReceiver forwards that broadcast
 * to the callback, but only between registerGeofenceReceiver and unregisterGeofenceReceiver.
 */
package com.zenlerel.location.geofences;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.User;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.location.LocationUtils;
import com.zenlerel.utils.AppAnalytics;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GeofenceManager {
    private Context mContext;
    private GeofencingClient mGeofencingClient;
    private GeofenceCallback mGeofenceCallback;
    /**
     * Built lazily by getGeofencePendingIntent and reused for the life of this manager, so add and
     * remove both pass the same PendingIntent.
     */
    private PendingIntent mGeofencePendingIntent;

    /**
     * Lets callers that need no results skip a callback, as the register job does; the callback
     * used here only writes debug logs.
     */
    public GeofenceManager(Context context) {
        this(context, new GeofenceCallback() {
            @Override
            public void onGeofenceAdded(List<String> requestIds) {
                Timber.d("onGeofenceAdded");
            }

            @Override
            public void onGeofenceRemoved(List<String> transitionId) {
                Timber.d("onGeofenceRemoved");
            }

            @Override
            public void onGeofenceError(GeofenceError error) {
                Timber.d("onGeofenceError");
            }

            @Override
            public void onTransition(int transition, List<String> requestIds) {
                Timber.d("onTransition");
            }

            @Override
            public void onAutoClockOut() {
                Timber.d("onAutoClockOut");
            }
        });
    }

    public GeofenceManager(Context context, GeofenceCallback geofenceCallback) {
        this.mContext = context;
        this.mGeofenceCallback = geofenceCallback;
        this.mGeofencingClient = LocationServices.getGeofencingClient(context);
        this.mGeofencePendingIntent = null;
    }

    /**
     * The store works out the radius for the given user. Its id and coordinates then pass through
     * the overloads down to addGeofence(GeofenceModel).
     */
    public void addGeofence(Store store, User user) {
        float radius = store.getAvailableRadiusInMeters(mContext, user);
        addGeofence(store, radius);
    }

    public void addGeofence(Store store, float radius) {
        addGeofence(store.getId(), store.getLatitude(), store.getLongitude(), radius);
    }

    /**
     * The model is saved before the location and permission checks run. It is therefore kept even
     * when adding fails, and addLastGeofence can try it again later.
     */
    public void addGeofence(String id, double lat, double lng, float radius) {
        GeofenceModel geofenceModel = GeofenceModel.get(id, lat, lng, radius);
        GeofenceStorage.getInstance(mContext).updateGeofenceAdded(geofenceModel);
        addGeofence(geofenceModel);
    }

    /**
     * Re-registers the stored geofence and does nothing when none was saved. The init-distance
     * flag is set right away, without waiting for the asynchronous add to succeed.
     */
    public void addLastGeofence() {
        GeofenceModel geofenceModel = GeofenceStorage.getInstance(mContext).getGeofenceAdded();
        if (geofenceModel == null) return;
        addGeofence(geofenceModel);
        AppPreferences.getInstance(mContext).setCheckInitDistance(true);
    }

    /**
     * Checks run in order, location services first and fine-location permission second. Each
     * failed check reports one error and returns without calling the client.
     */
    public void addGeofence(GeofenceModel geofenceModel) {
        if (!LocationUtils.isLocationEnabled(mContext)) {
            Timber.e("Location Disabled!");
            mGeofenceCallback.onGeofenceError(new GeofenceError(GeofenceError.LOCATION_DISABLED));
            return;
        }
        if (!LocationUtils.hasAccessFineLocationPermission(mContext)) {
            Timber.e("No Location Permission Granted!");
            mGeofenceCallback.onGeofenceError(new GeofenceError(GeofenceError.PERMISSION_DENIED));
            return;
        }

        Geofence geofence = GeofenceUtils.geofenceFromModel(geofenceModel);
        GeofencingRequest geofencingRequest = GeofenceUtils.getGeofencingRequest(geofence);
        List<String> geofenceRequestIds = GeofenceUtils.getGeofenceRequestIds(geofencingRequest);
        Timber.i("Attempting to add geofence. Id: %s", geofenceRequestIds.toString());

        // The add is asynchronous and one of the two listeners runs later. Only the success path
        // records analytics, clears the stored location-check attempts and calls onGeofenceAdded.
        mGeofencingClient
                .addGeofences(geofencingRequest, getGeofencePendingIntent())
                .addOnFailureListener((e) -> {
                    GeofenceError error = new GeofenceError(e);
                    mGeofenceCallback.onGeofenceError(error);
                    Timber.w("Failed adding geofences. Status: %s, Message: %s", error.getCode(), error.errorMessage());
                })
                .addOnSuccessListener((aVoid) -> {
                    Timber.i("Successfully added geofences. Ids: %s", geofenceRequestIds.toString());
                    AppAnalytics.getInstance(mContext).trackGeofenceAdded(geofenceModel);
                    AppPreferences.getInstance(mContext).clearAttemptsLocationCheckAfterReturnWindow();
                    mGeofenceCallback.onGeofenceAdded(geofenceRequestIds);
                });
    }

    /**
     * Removes every geofence registered through this PendingIntent, not only the stored one; it is
     * package-private and reached through clean.
     */
    void removeAll() {
        Timber.i("Attempting to remove all geofences.");
        mGeofencingClient
                .removeGeofences(getGeofencePendingIntent())
                .addOnFailureListener((e) -> {
                    GeofenceError error = new GeofenceError(e);
                    mGeofenceCallback.onGeofenceError(error);
                    Timber.w("Failed to remove all geofences. Status: %s, Message: %s", error.getCode(), error.errorMessage());
                    GeofenceStorage.getInstance(mContext).removeGeofenceAdded();
                })
                .addOnSuccessListener(aVoid -> {
                    Timber.i("Successfully removed all geofences");
                    // Read before removeGeofenceAdded below, because the analytics call needs the
                    // model that is about to be cleared.
                    GeofenceModel lastGeofence = GeofenceStorage.getInstance(mContext).getGeofenceAdded();
                    if (lastGeofence != null) {
                        AppAnalytics.getInstance(mContext).trackGeofenceRemoved(lastGeofence);
                    }
                    AppPreferences.getInstance(mContext).clearAttemptsLocationCheckAfterReturnWindow();
                    GeofenceStorage.getInstance(mContext).removeGeofenceAdded();
                    mGeofenceCallback.onGeofenceRemoved(null);
                });
    }

    /**
     * Call this before transitions can reach the callback, and pair it with
     * unregisterGeofenceReceiver. The receiver is not exported, so other apps cannot deliver
     * broadcasts to it.
     */
    public void registerGeofenceReceiver() {
        Timber.i("Register Geofence Receiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GeofenceTransitionsJobIntentService.GEOFENCE_EVENT_JIS);
        intentFilter.addAction("com.zenlerel.GEOFENCE_AUTO_CLOCK_OUT");
        ContextCompat.registerReceiver(mContext, geofenceLocalBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unregisterGeofenceReceiver() {
        Timber.i("Unregister Geofence Receiver");
        // Calling this without a matching registration makes Android throw
        // IllegalArgumentException.
        mContext.unregisterReceiver(geofenceLocalBroadcastReceiver);
    }

    /**
     * Takes part in the ordered broadcast sent by GeofenceTransitionsJobIntentService. Setting
     * RESULT_OK tells that service's final receiver the event was handled, which stops its
     * background notification. Auto clock-out intents are answered the same way.
     */
    private BroadcastReceiver geofenceLocalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.i("onReceive geofenceLocalBroadcastReceiver");
            if (intent.getAction().equalsIgnoreCase(GeofenceTransitionsJobIntentService.GEOFENCE_EVENT_JIS)) {
                // A new intent is received when geofence transitions occur
                final int geofenceTransition = intent.getIntExtra(GeofenceTransitionsJobIntentService.GEOFENCE_TRANSITION_JIS, -1);
                final ArrayList<String> requestIds = intent.getStringArrayListExtra(GeofenceTransitionsJobIntentService.GEOFENCE_TRANSITION_IDS_JIS);
                mGeofenceCallback.onTransition(geofenceTransition, requestIds);
                setResultCode(Activity.RESULT_OK);
            } else if (intent.getAction().equalsIgnoreCase("com.zenlerel.GEOFENCE_AUTO_CLOCK_OUT")) {
                mGeofenceCallback.onAutoClockOut();
                setResultCode(Activity.RESULT_OK);
            }
        }
    };

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every manager instance resolve to the same
     * PendingIntent, so removeAll here also removes geofences added by another instance.
     * FLAG_MUTABLE lets Location Services add the transition extras that
     * GeofencingEvent.fromIntent reads.
     */
    private PendingIntent getGeofencePendingIntent() {
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(mContext, GeofenceTransitionsBroadcastReceiver.class);
        mGeofencePendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return mGeofencePendingIntent;
    }

    /**
     * Removal runs asynchronously while the worker cancellation happens at once, so the work may
     * be cancelled before the removal listeners run.
     */
    public void clean(Context context) {
        // Remove all Geofences
        removeAll();
        // Cancel Worker (Jobs in Background)
        GeofenceWorkerManager.cancelWork(context);
    }
}
