// Stand-in for Google Play services' geofencing client: the Play services app is absent under Robolectric; geofences are checked against platform LocationManager fixes.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GeofencingClient {
    static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.geofence.ERROR_CODE";
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.geofence.TRANSITION";
    static final String EXTRA_TRIGGERING_GEOFENCES = "com.google.android.gms.location.geofence.TRIGGERING_GEOFENCES";
    static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.gms.location.geofence.TRIGGERING_LOCATION";

    /** Geofences live as long as the process, like the service's, whichever client added them. */
    private static Monitor monitor;

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private Monitor monitor() {
        synchronized (GeofencingClient.class) {
            if (monitor == null) monitor = new Monitor(context);
            return monitor;
        }
    }

    /**
     * Keeps the request's geofences (replacing any with the same request id) and watches later
     * platform fixes for them. Fails with GEOFENCE_NOT_AVAILABLE while device location is off.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        Monitor monitor = monitor();
        // No permission is checked here, unlike Play services, where addGeofences needs
        // ACCESS_FINE_LOCATION and throws SecurityException without it.
        if (!FusedLocationProviderClient.isAvailable(monitor.locationManager)) {
            return Tasks.forException(new ApiException(
                    new Status(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE, "Location is off")));
        }
        // Nothing caps the count here: the service allows at most 100 geofences per app and five
        // distinct pending intents, failing with GEOFENCE_TOO_MANY_GEOFENCES or
        // GEOFENCE_TOO_MANY_PENDING_INTENTS, but this stub never fails with those codes.
        monitor.add(request, pendingIntent);
        return Tasks.forResult(null);
    }

    /** Drops every geofence added with an equal PendingIntent. */
    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        monitor().remove(pendingIntent);
        return Tasks.forResult(null);
    }

    private static final class Entry {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        final long expiresAt;
        Boolean inside;
        Location lastLocation;
        Runnable dwell;

        Entry(Geofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
            long duration = geofence.getExpirationDuration();
            this.expiresAt = duration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + duration;
        }

        boolean has(int transition) {
            return (geofence.getTransitionTypes() & transition) != 0;
        }
    }

    private static final class Monitor implements LocationListener {
        final Context context;
        final LocationManager locationManager;
        final Handler handler = new Handler(Looper.getMainLooper());
        final List<Entry> entries = new ArrayList<>();
        boolean listening;

        Monitor(Context context) {
            this.context = context;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        synchronized void add(GeofencingRequest request, PendingIntent pendingIntent) {
            for (Geofence geofence : request.getGeofences()) {
                drop(geofence.getRequestId(), null);
                entries.add(new Entry(geofence, pendingIntent, request.getInitialTrigger()));
            }
            if (!listening) {
                listening = true;
                for (String provider : FusedLocationProviderClient.providers(locationManager)) {
                    locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
                }
            }
        }

        synchronized void remove(PendingIntent pendingIntent) {
            drop(null, pendingIntent);
        }

        /** Drops the entries matching the request id or the pending intent. */
        private void drop(String requestId, PendingIntent pendingIntent) {
            for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
                Entry entry = it.next();
                if (entry.geofence.getRequestId().equals(requestId)
                        || entry.pendingIntent.equals(pendingIntent)) {
                    if (entry.dwell != null) handler.removeCallbacks(entry.dwell);
                    it.remove();
                }
            }
            if (entries.isEmpty() && listening) {
                listening = false;
                locationManager.removeUpdates(this);
            }
        }

        @Override
        public synchronized void onLocationChanged(Location location) {
            long now = SystemClock.elapsedRealtime();
            for (Entry entry : new ArrayList<>(entries)) {
                // Expiry is only checked when a fix arrives, so a lapsed geofence stays until the
                // next fix, whereas the service removes it once its duration has passed.
                if (now >= entry.expiresAt) {
                    drop(entry.geofence.getRequestId(), null);
                    continue;
                }
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        entry.geofence.getLatitude(), entry.geofence.getLongitude(), distance);
                boolean inside = distance[0] <= entry.geofence.getRadius();
                Boolean before = entry.inside;
                entry.inside = inside;
                entry.lastLocation = location;
                if (before == null) {
                    // First fix: only the initial triggers asked for are reported.
                    if (inside) {
                        if ((entry.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0
                                && entry.has(Geofence.GEOFENCE_TRANSITION_ENTER)) {
                            send(entry, Geofence.GEOFENCE_TRANSITION_ENTER, location);
                        }
                        if ((entry.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_DWELL) != 0) {
                            startDwell(entry);
                        }
                    } else if ((entry.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0
                            && entry.has(Geofence.GEOFENCE_TRANSITION_EXIT)) {
                        send(entry, Geofence.GEOFENCE_TRANSITION_EXIT, location);
                    }
                } else if (inside && !before) {
                    if (entry.has(Geofence.GEOFENCE_TRANSITION_ENTER)) {
                        send(entry, Geofence.GEOFENCE_TRANSITION_ENTER, location);
                    }
                    startDwell(entry);
                } else if (!inside && before) {
                    if (entry.dwell != null) handler.removeCallbacks(entry.dwell);
                    entry.dwell = null;
                    if (entry.has(Geofence.GEOFENCE_TRANSITION_EXIT)) {
                        send(entry, Geofence.GEOFENCE_TRANSITION_EXIT, location);
                    }
                }
            }
        }

        /** Reports DWELL once the device has stayed inside for the loitering delay. */
        private void startDwell(final Entry entry) {
            if (!entry.has(Geofence.GEOFENCE_TRANSITION_DWELL)) return;
            entry.dwell = () -> {
                synchronized (Monitor.this) {
                    if (entries.contains(entry) && Boolean.TRUE.equals(entry.inside)) {
                        entry.dwell = null;
                        send(entry, Geofence.GEOFENCE_TRANSITION_DWELL, entry.lastLocation);
                    }
                }
            };
            handler.postDelayed(entry.dwell, entry.geofence.getLoiteringDelay());
        }

        private void send(Entry entry, int transition, Location location) {
            Intent event = new Intent();
            event.putExtra(EXTRA_TRANSITION, transition);
            event.putParcelableArrayListExtra(EXTRA_TRIGGERING_GEOFENCES,
                    new ArrayList<>(Collections.singletonList(entry.geofence)));
            event.putExtra(EXTRA_TRIGGERING_LOCATION, location);
            deliver(entry.pendingIntent, event);
        }

        private void deliver(PendingIntent pendingIntent, Intent event) {
            try {
                pendingIntent.send(context, 0, event);
            } catch (PendingIntent.CanceledException e) {
                drop(null, pendingIntent);
            }
        }

        /**
         * When device location goes off, each pending intent gets GEOFENCE_NOT_AVAILABLE and
         * every geofence is dropped.
         */
        @Override
        public synchronized void onProviderDisabled(String provider) {
            if (FusedLocationProviderClient.isAvailable(locationManager)) return;
            List<PendingIntent> notified = new ArrayList<>();
            for (Entry entry : new ArrayList<>(entries)) {
                if (notified.contains(entry.pendingIntent)) continue;
                notified.add(entry.pendingIntent);
                Intent event = new Intent();
                event.putExtra(EXTRA_ERROR_CODE, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE);
                deliver(entry.pendingIntent, event);
            }
            for (PendingIntent pendingIntent : notified) drop(null, pendingIntent);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }
    }
}
