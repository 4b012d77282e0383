// Stand-in for Google Play services' location settings response: the Play services app is absent under Robolectric; a check that passes completes with it.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
