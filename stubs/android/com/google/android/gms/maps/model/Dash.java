// Stand-in for the Maps SDK's Dash: the Maps SDK needs the Play services app, absent under Robolectric; a drawn stretch of a stroke pattern, in pixels.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(Math.max(length, 0f));
    }

    @Override
    public String toString() {
        return "[Dash: length=" + length + "]";
    }
}
