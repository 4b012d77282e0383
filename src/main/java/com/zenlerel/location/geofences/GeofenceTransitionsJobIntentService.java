/*
 * Handles geofence events enqueued by GeofenceTransitionsBroadcastReceiver. It decodes each event,
 * logs the triggering request ids, and rebroadcasts the transition inside the app as an ordered
 * broadcast. That broadcast's final receiver hands the event to GeofenceNotifications when no app
 * receiver marked it handled. On an exit it also requests a fresh location and stores it as the
 * exit location, falling back to the last known one, then enqueues GeofenceWorkerManager work. The
 * public action and extras must match what GeofenceManager's receiver reads.
 */
package com.zenlerel.location.geofences;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.zenlerel.data.DataRepository;
import com.zenlerel.data.DataRepositoryFactory;
import com.zenlerel.data.model.User;
import com.zenlerel.location.LocationError;
import com.zenlerel.location.LocationOptions;
import com.zenlerel.location.LocationUpdatesCallback;
import com.zenlerel.location.LocationUpdatesManager;
import com.zenlerel.utils.AppAnalytics;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * {@link android.app.Service} to handle Geofences even
 */
public class GeofenceTransitionsJobIntentService extends JobIntentService {
    public static final String GEOFENCE_EVENT_JIS = "com.zenlerel.GEOFENCE_EVENT_JIS";
    public static final String GEOFENCE_TRANSITION_JIS = "com.zenlerel.GEOFENCE_TRANSITION_JIS";
    public static final String GEOFENCE_TRANSITION_IDS_JIS = "com.zenlerel.GEOFENCE_TRANSITION_IDS_JIS";
    /**
     * Kept apart from the 528 used by GeofenceRegisterJobIntentService, because each
     * JobIntentService class needs its own id.
     */
    private static final int JOB_ID = 527;
    private static final String GEOFENCE_TRANSITION_ENTER_NAME = "Entered";
    private static final String GEOFENCE_TRANSITION_EXIT_NAME = "Exited";
    private static final String GEOFENCE_TRANSITION_DWELL_NAME = "Dwell (Inside a geofecene for sometime)";
    private static final String GEOFENCE_TRANSITION_UNKNOWN_NAME = "Unknown Transition";

    public static void enqueueWork(Context context, Intent work) {
        Timber.i("enqueueWork");
        enqueueWork(context, GeofenceTransitionsJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Timber.i("onHandleWork");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // An event with an error is only logged; nothing is broadcast and no exit handling runs.
        if (geofencingEvent.hasError()) {
            GeofenceError error = new GeofenceError(geofencingEvent.getErrorCode());
            Timber.w("Failed to handle geofences transition. Status: %s, Message: %s", error.getCode(), error.errorMessage());
        } else {
            // Get the transition type.
            int geofenceTransition = geofencingEvent.getGeofenceTransition();

            // Get the geofences that were triggered. A single event can trigger multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Get the transition details as a String.
            String geofenceTransitionName = getTransitionName(geofenceTransition);
            ArrayList<String> triggeringGeofencesIdsList = getGeofenceTransitionDetails(triggeringGeofences);

            Timber.i(geofenceTransitionName + ": " + TextUtils.join(", ", triggeringGeofencesIdsList));

            // Broadcast the transition and handle the exit case.
            handleTransition(geofenceTransition, triggeringGeofencesIdsList);
        }
    }

    /**
     * Gets transition details and returned them as a ArrayList of Requests Ids.
     *
     * @param triggeringGeofences The triggered geofences.
     */
    private ArrayList<String> getGeofenceTransitionDetails(List<Geofence> triggeringGeofences) {
        // Keeps the event's order; an empty trigger list gives an empty result, which the log line
        // joins into an empty string.
        ArrayList<String> triggeringGeofencesIdsList = new ArrayList<>();
        for (Geofence geofence : triggeringGeofences) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }
        return triggeringGeofencesIdsList;
    }

    /**
     * The debug notice and the ordered broadcast go out for every transition type; only an exit
     * starts the location request below.
     */
    private void handleTransition(final int geofenceTransition, ArrayList<String> triggeringGeofencesIds) {
        final Context context = getApplicationContext();

        GeofenceNotifications.sendDebugGeofenceNotifications(context, geofenceTransition);

        Intent geofenceEventIntent = new Intent(GEOFENCE_EVENT_JIS);
        // Limiting the intent to this package keeps it away from other apps, and it matches the
        // non-exported receiver that GeofenceManager registers.
        geofenceEventIntent.setPackage(context.getPackageName());
        geofenceEventIntent.putExtra(GEOFENCE_TRANSITION_JIS, geofenceTransition);
        geofenceEventIntent.putStringArrayListExtra(GEOFENCE_TRANSITION_IDS_JIS, triggeringGeofencesIds);

        // The initial result is RESULT_CANCELED, and only a receiver that sets RESULT_OK changes
        // it, such as GeofenceManager's receiver while registered. This final receiver runs last.
        // When nothing handled the event, it calls the notification method, which notifies only on
        // a background exit.
        sendOrderedBroadcast(geofenceEventIntent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Finally check if any receiver consumed the intent.
                if (getResultCode() == Activity.RESULT_OK) {
                    Timber.i("Activity.RESULT_OK");
                } else {
                    Timber.i("Activity.RESULT_CANCELED");
                    GeofenceNotifications.sendGeofenceTransitionNotification(context, geofenceTransition);
                }
            }
        }, null, Activity.RESULT_CANCELED, null, null);

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            // User exit the Geofences (Jobsite)
            DataRepository dataRepository = DataRepositoryFactory.get(context);
            // We create the Location request to know the current location after the user left the Jobsite.
            // By default we use 2 min (120 s), unless the user has a clock-out time window.
            User currentUser = dataRepository.getUserSync();
            // The 120-second default applies only when no user is stored; a stored user's window
            // replaces it.
            int clockOutTimeWindowInSeconds = 120;
            if (currentUser != null) {
                clockOutTimeWindowInSeconds = currentUser.getClockOutTimeWindowInSeconds();
            }

            boolean enableHighAccuracy = true;
            LocationOptions locationOptions = LocationOptions.getDefault(enableHighAccuracy);
            // Seconds become milliseconds and serve as both the oldest cached fix accepted and the
            // timeout; the default of 120 s gives 120000 ms.
            int timeoutInMilliseconds = clockOutTimeWindowInSeconds * 1000;
            locationOptions.setMaximumAge(timeoutInMilliseconds);
            locationOptions.setTimeout(timeoutInMilliseconds);
            LocationUpdatesManager locationUpdatesManager = new LocationUpdatesManager(context, new LocationUpdatesCallback() {
                @Override
                public void onLocationResult(Location position) {
                    // A fresh fix is saved both as the current location and as the exit location.
                    // Without a fix, the previously saved current location is reused as the exit
                    // location.
                    Timber.d("Location success!");
                    // If we don't have a location,
                    // We save the lasted know location, we don't want to send null.
                    if (position != null) {
                        dataRepository.saveCurrentLocation(position);
                        dataRepository.saveGeofenceExitLocation(position);
                    } else {
                        dataRepository.saveGeofenceExitLocation(dataRepository.getCurrentLocation());
                    }
                    // Then we enqueue the geofence work.
                    GeofenceWorkerManager.enqueueWork(context);
                }

                @Override
                public void onLocationError(LocationError error) {
                    // Only timeouts are reported to analytics. Every error still stores a fallback
                    // exit location and enqueues the work, so both callbacks end the same way.
                    Timber.e("Location Error on Geofence's Exit: %s", error.errorMessage());
                    if (error.isTimeout()) {
                        AppAnalytics.getInstance(context).trackLocationTimeout(error.getLocationOptions());
                    }
                    // Fall back to the last known location and still enqueue the geofence work.
                    dataRepository.saveGeofenceExitLocation(dataRepository.getCurrentLocation());
                    GeofenceWorkerManager.enqueueWork(context);
                }
            });

            // Track that the user left the Geofence area
            GeofenceModel lastGeofenceCreated = GeofenceStorage.getInstance(context).getGeofenceAdded();
            // The left-jobsite event is tracked before the location request starts, using the
            // stored model, and is skipped when no model is stored.
            if (lastGeofenceCreated != null) {
                AppAnalytics.getInstance(context).trackGeofenceUserLeftJobSite(lastGeofenceCreated);
            }
            Timber.d("getLocation on Geofence's Exit");
            // Starts the request only after the callback and options are ready; the outcome
            // arrives through one of the two callbacks above.
            locationUpdatesManager.getLocation(null, locationOptions);
        }
    }

    /**
     * Used only to label the log line; any value other than the three known transitions reads as
     * unknown.
     */
    private String getTransitionName(int transition) {
        switch (transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return GEOFENCE_TRANSITION_ENTER_NAME;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return GEOFENCE_TRANSITION_EXIT_NAME;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return GEOFENCE_TRANSITION_DWELL_NAME;
            default:
                return GEOFENCE_TRANSITION_UNKNOWN_NAME;
        }
    }
}
