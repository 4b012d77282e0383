// Stand-in for the Maps SDK's Marker: the Maps SDK needs the Play services app, absent under Robolectric; a marker the map stand-in keeps until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final LatLng position;
    private final String title;
    private final float zIndex;
    private final BitmapDescriptor icon;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; owner is the map's list of markers. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position in marker options");
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.zIndex = options.zIndex;
        this.icon = options.icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        infoWindowShown = owner.contains(this);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        infoWindowShown = false;
        owner.remove(this);
    }

    @Override
    public String toString() {
        return "Marker{" + title + " at " + position + ", zIndex=" + zIndex
                + (infoWindowShown ? ", info window shown" : "") + "}";
    }
}
