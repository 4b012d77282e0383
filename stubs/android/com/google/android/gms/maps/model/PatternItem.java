// Stand-in for the Maps SDK's PatternItem: the Maps SDK needs the Play services app, absent under Robolectric; one dash or gap of a stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
