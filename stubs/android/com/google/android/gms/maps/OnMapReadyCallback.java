// Stand-in for the Maps SDK's OnMapReadyCallback: the Maps SDK needs the Play services app, absent under Robolectric; SupportMapFragment's stand-in calls it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
