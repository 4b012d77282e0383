/*
 * Builds a camera update that frames a map circle. It derives a bounding box from the circle's
 * center and radius, then passes it to the camera factory with zero pixel padding, since the
 * margin is already added in meters.
 */
package com.zenlerel.utils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

public class MapUtils {

	private static final double DEFAULT_PADDING_CIRCLE_IN_METERS = 100d;

	private static LatLngBounds getLatLngBoundsFromOutsideSquare(Circle circle) {
		if (circle != null) {
			// The half-diagonal of the square around the circle plus 100 m of padding; a radius of
			// 1000 gives about 1414 + 100 = 1514 m.
			double distanceFromCenterToOutsideCorner =
					circle.getRadius() * Math.sqrt(2.0D) + DEFAULT_PADDING_CIRCLE_IN_METERS;
			// A bearing of 225° reaches the southwest corner and 45° the northeast corner, so the
			// two points span the whole square.
			LatLng southwestCorner = SphericalUtil.computeOffset(
					circle.getCenter(), distanceFromCenterToOutsideCorner, 225.0D);
			LatLng northeastCorner = SphericalUtil.computeOffset(
					circle.getCenter(), distanceFromCenterToOutsideCorner, 45.0D);
			return new LatLngBounds.Builder().include(northeastCorner).include(southwestCorner).build();
		}
		return null;
	}

	public static CameraUpdate getCameraUpdateToCircle(Circle circle) {
		return CameraUpdateFactory.newLatLngBounds(getLatLngBoundsFromOutsideSquare(circle), 0);
	}
}
