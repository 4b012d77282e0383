// Stand-in for Google Play services' settings client: the Play services app is absent under Robolectric; settings are checked against the platform LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Succeeds when device location is on with a provider enabled; otherwise fails with a
     * resolvable RESOLUTION_REQUIRED whose resolution opens the system location settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (FusedLocationProviderClient.isAvailable(locationManager)) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings,
                PendingIntent.FLAG_IMMUTABLE);
        Status status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                "Location is off", resolution);
        return Tasks.forException(new ResolvableApiException(status));
    }
}
