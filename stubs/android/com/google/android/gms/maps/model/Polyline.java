// Stand-in for the Maps SDK's Polyline: the Maps SDK needs the Play services app, absent under Robolectric; a line the map stand-in keeps until it is removed.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final List<PatternItem> pattern;
    private final int color;
    private final float zIndex;

    /** Made by GoogleMap.addPolyline; owner is the map's list of polylines. */
    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.pattern = options.pattern;
        this.color = options.color;
        this.zIndex = options.zIndex;
    }

    public void remove() {
        owner.remove(this);
    }

    @Override
    public String toString() {
        return "Polyline{points=" + points + ", pattern=" + pattern + ", color #"
                + Integer.toHexString(color) + ", zIndex=" + zIndex + "}";
    }
}
