// Stand-in for the Maps SDK's Circle: the Maps SDK needs the Play services app, absent under Robolectric; a circle the map stand-in keeps until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    /** Made by GoogleMap.addCircle; owner is the map's list of circles. */
    public Circle(List<Circle> owner, CircleOptions options) {
        if (options.center == null) throw new IllegalArgumentException("no center in circle options");
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        this.strokeWidth = options.strokeWidth;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    /** Radius in metres. */
    public double getRadius() {
        return radius;
    }

    public void remove() {
        owner.remove(this);
    }

    @Override
    public String toString() {
        return "Circle{center=" + center + ", radius=" + radius + "m, stroke=" + strokeWidth
                + "px #" + Integer.toHexString(strokeColor) + ", fill #" + Integer.toHexString(fillColor) + "}";
    }
}
