// Stand-in for the Maps SDK's Gap: the Maps SDK needs the Play services app, absent under Robolectric; a blank stretch of a stroke pattern, in pixels.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(Math.max(length, 0f));
    }

    @Override
    public String toString() {
        return "[Gap: length=" + length + "]";
    }
}
