// Stand-in for Google Play services' fused location client: the Play services app is absent under Robolectric; fixes come from the platform LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** Registrations are kept per callback, like the service does, whichever client made them. */
    private static final Map<LocationCallback, LocationListener> REGISTRATIONS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /** The platform providers a fused fix can come from, those this device has. */
    static List<String> providers(LocationManager locationManager) {
        List<String> all = locationManager.getAllProviders();
        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER}) {
            if (all.contains(provider)) providers.add(provider);
        }
        return providers;
    }

    static boolean isAvailable(LocationManager locationManager) {
        if (!locationManager.isLocationEnabled()) return false;
        for (String provider : providers(locationManager)) {
            if (locationManager.isProviderEnabled(provider)) return true;
        }
        return false;
    }

    /** Completes with the newest last known platform fix, or null when there is none. */
    public Task<Location> getLastLocation() {
        Location newest = null;
        List<String> sources = providers(locationManager);
        if (locationManager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
            sources.add(LocationManager.PASSIVE_PROVIDER);
        }
        for (String provider : sources) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    /**
     * Listens on every platform provider and hands each fix, and each change of availability,
     * to the callback on the looper's thread. A second request with the same callback replaces
     * the first.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback,
                                             Looper looper) {
        removeLocationUpdates(callback);
        final boolean[] available = {isAvailable(locationManager)};
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                availabilityChanged();
            }

            @Override
            public void onProviderDisabled(String provider) {
                availabilityChanged();
            }

            private void availabilityChanged() {
                boolean now = isAvailable(locationManager);
                if (now != available[0]) {
                    available[0] = now;
                    callback.onLocationAvailability(new LocationAvailability(now));
                }
            }
        };
        synchronized (REGISTRATIONS) {
            REGISTRATIONS.put(callback, listener);
        }
        for (String provider : providers(locationManager)) {
            locationManager.requestLocationUpdates(provider, request.getInterval(),
                    request.getSmallestDisplacement(), listener, looper);
        }
        new Handler(looper).post(() -> {
            synchronized (REGISTRATIONS) {
                if (REGISTRATIONS.get(callback) != listener) return;
            }
            callback.onLocationAvailability(new LocationAvailability(available[0]));
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (REGISTRATIONS) {
            listener = REGISTRATIONS.remove(callback);
        }
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
