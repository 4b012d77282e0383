// Stand-in for the Maps SDK's LocationSource: the Maps SDK needs the Play services app, absent under Robolectric; the map stand-in takes its my-location fixes from it.
package com.google.android.gms.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
