/*
 * Runs as a deferred background job that checks whether a user who is still clocked in has left
 * the store area, and clocks them out automatically if so. doWork reads the last clock, the store
 * and the user from the repository. It then asks LocationUpdatesManager for one location, bounded
 * by the user's clock-out window. The result arrives in a callback after doWork has already
 * returned success. A fix with accuracy of 500 m or worse re-enqueues the job through
 * GeofenceWorkerManager while a persisted attempts counter is at most 3. Otherwise the distance to
 * the store decides.
 */
package com.zenlerel.location.geofences;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.zenlerel.data.DataRepository;
import com.zenlerel.data.DataRepositoryFactory;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.User;
import com.zenlerel.location.LocationError;
import com.zenlerel.location.LocationOptions;
import com.zenlerel.location.LocationUpdatesCallback;
import com.zenlerel.location.LocationUpdatesManager;
import com.zenlerel.utils.AppAnalytics;

import timber.log.Timber;

public class GeofenceWorker extends Worker {

    /**
     * Action of the broadcast sent after an auto clock-out; setPackage in handleAutoClockOut
     * limits delivery to this app's own receivers.
     */
    public static final String GEOFENCE_AUTO_CLOCK_OUT = "com.zenlerel.GEOFENCE_AUTO_CLOCK_OUT";
    /**
     * Bad-accuracy fixes only trigger a retry while the counter is at most this value; from the
     * fourth attempt on, even a bad fix goes to the distance check.
     */
    private static final int MAX_ATTEMPS_BAD_ACCURACY = 3;
    /**
     * Location.getAccuracy is a radius in meters, so a fix at or above this value counts as too
     * imprecise to judge the distance.
     */
    private static final int TOO_BAD_ACCURACY = 500; // In meters

    public GeofenceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Returns success as soon as the location request has started, not when the check finishes.
     * Returns failure when there is no clock, when the last clock is not a clock in, or when there
     * is no user.
     */
    @NonNull
    @Override
    public Result doWork() {
        Timber.d("Start Geofence's auto clock out");

        final Context context = getApplicationContext();
        final DataRepository dataRepository = DataRepositoryFactory.get(context);

        final Clock currentClock = dataRepository.getLastClockSync();
        if (currentClock != null) {
            if (currentClock.isClockIn()) {
                final Store store = dataRepository.getStoreSync(currentClock.getCustomerId());
                final User user = dataRepository.getUserSync();
                if (user == null) {
                    Timber.d("No user found for the current clock in.");
                    return Result.failure();
                }

                // For example, a 300 s window becomes 300000 ms, used both as the maximum age of a
                // cached fix and as the request timeout.
                final int timeout = user.getClockOutTimeWindowInSeconds() * 1000; // Convert to ms

                final LocationOptions locationOptions = LocationOptions.getDefault(true);
                locationOptions.setMaximumAge(timeout);
                locationOptions.setTimeout(timeout);

                // Created before the callback so the callback can remove all geofences when it
                // clocks the user out.
                final GeofenceManager geofenceManager = new GeofenceManager(context);

                final LocationUpdatesManager locationUpdatesManager = new LocationUpdatesManager(context,
                        new LocationUpdatesCallback() {
                            @Override
                            public void onLocationResult(Location currentLocation) {
                                Timber.d("Location success!");
                                if (currentLocation != null && user != null) {
                                    dataRepository.saveCurrentLocation(currentLocation);

                                    // For example, a 650 m accuracy counts as too bad, while 120 m
                                    // does not.
                                    final boolean isTooBadAccuracy = currentLocation.getAccuracy() >= TOO_BAD_ACCURACY;

                                    // The counter is incremented before it is read, so the first
                                    // check counts as attempt 1.
                                    dataRepository.incAttemptsLocationCheckAfterReturnWindow();
                                    final int attemps = dataRepository.getAttemptsLocationCheckAfterReturnWindow();

                                    // Trace: attempt 3 with 600 m accuracy re-enqueues; attempt 4
                                    // with 600 m accuracy falls through to the distance check.
                                    if (isTooBadAccuracy && attemps <= MAX_ATTEMPS_BAD_ACCURACY) {
                                        AppAnalytics.getInstance(context).trackLocationCheckAfterReturnWindow(attemps);
                                        // Schedules another run after the clock-out window and
                                        // discards the current fix.
                                        GeofenceWorkerManager.enqueueWork(context);
                                    } else {
                                        // Great-circle distance in meters between the fix and the
                                        // store.
                                        final double distance = SphericalUtil.computeDistanceBetween(
                                                new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                                                store.getLatLng());

                                        // For example, at 250 m from a store with a 200 m radius
                                        // the user is clocked out, while at 150 m nothing happens.
                                        if (distance > store.getAvailableRadiusInMeters(context, user)) {
                                            Timber.d("Geofence's auto clock out triggered");
                                            // 1. Automatically clock out
                                            dataRepository.saveClockOut(currentClock, store, true);
                                            // 2. Remove all geofences
                                            geofenceManager.removeAll();
                                            // 3. Notify the app of the auto clock out
                                            handleAutoClockOut(context);
                                        } else {
                                            Timber.d("Geofence's auto clock out NOT triggered.");
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onLocationError(LocationError error) {
                                // Errors are only logged; nothing is retried or rescheduled from
                                // here.
                                Timber.e("Location Error on Geofence's Worker: %s", error.errorMessage());
                                if (error.isTimeout()) {
                                    AppAnalytics.getInstance(context).trackLocationTimeout(error.getLocationOptions());
                                }
                            }
                        });
                // The request is asynchronous, so the success returned below says nothing about
                // whether a clock-out happened.
                locationUpdatesManager.getLocation(null, locationOptions);

                Timber.d("getLocation on Geofence's Worker");

                return Result.success();
            } else {
                Timber.d("Current clock is not a clock in.");
            }
        }
        return Result.failure();
    }

    /**
     * Sends an ordered broadcast with an initial result of RESULT_CANCELED. The receiver passed
     * here runs after all the app's other receivers, so it sees RESULT_OK only if one of them set
     * it.
     */
    private void handleAutoClockOut(final Context context) {
        final Intent intent = new Intent(GEOFENCE_AUTO_CLOCK_OUT);
        intent.setPackage(context.getPackageName());
        context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (getResultCode() == Activity.RESULT_OK) {
                    Timber.i("Activity.RESULT_OK");
                } else {
                    // No receiver marked the broadcast as handled, so fall back to a notification
                    Timber.i("Activity.RESULT_CANCELED");
                    GeofenceNotifications.sendAutoClockOutNotification(context);
                }
            }
        }, null, Activity.RESULT_CANCELED, null, null);
    }
}
