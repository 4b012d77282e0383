// Stand-in for the Maps SDK's BitmapDescriptor: the Maps SDK needs the Play services app, absent under Robolectric; it holds a marker's icon bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
