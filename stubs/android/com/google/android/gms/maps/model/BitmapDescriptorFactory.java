// Stand-in for the Maps SDK's BitmapDescriptorFactory: the Maps SDK needs the Play services app, absent under Robolectric; it wraps bitmaps for marker icons.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    /** Hue in degrees on the colour wheel. */
    public static final float HUE_GREEN = 120.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
