// Stand-in for the Maps SDK's CameraUpdateFactory: the Maps SDK needs the Play services app, absent under Robolectric; camera moves work out the new target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** The world is 256 dp wide at zoom 0 and doubles with each zoom level. */
    private static final double TILE_DP = 256.0;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((map, current) ->
                new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((map, current) -> position);
    }

    /**
     * Centres on the bounds at the largest zoom that fits them in the map's viewport less
     * padding pixels each side. Before the map has a size, only the target changes.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((map, current) -> {
            float density = map.density();
            double widthDp = (map.viewportWidth() - 2 * padding) / density;
            double heightDp = (map.viewportHeight() - 2 * padding) / density;
            float zoom = current.zoom;
            if (widthDp > 0 && heightDp > 0) {
                double east = bounds.northeast.longitude;
                if (east < bounds.southwest.longitude) east += 360.0;
                double lngFraction = (east - bounds.southwest.longitude) / 360.0;
                double latFraction = (mercatorY(bounds.northeast.latitude)
                        - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
                double zoomX = log2(widthDp / TILE_DP / lngFraction);
                double zoomY = log2(heightDp / TILE_DP / latFraction);
                zoom = (float) Math.min(zoomX, zoomY);
            }
            return new CameraPosition(bounds.getCenter(), zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.0511, Math.min(85.0511, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
