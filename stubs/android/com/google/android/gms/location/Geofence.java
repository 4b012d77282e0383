// Stand-in for Google Play services' geofence: the Play services location library is absent here; the geofencing client stand-in checks platform fixes against it.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one circular geofence (its id, centre, radius, transition types, expiration and loitering
 * delay), made only through the Builder, which rejects a missing id, region, expiration or
 * transition types, and written to a Parcel and read back field by field in the same order; in
 * Play services Geofence is an interface, while here it is a concrete final class.
 */
public final class Geofence implements Parcelable {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final int GEOFENCE_TRANSITION_DWELL = 4;
    public static final long NEVER_EXPIRE = -1L;

    private final String requestId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int transitionTypes;
    private final long expirationDuration;
    private final int loiteringDelay;

    private Geofence(String requestId, double latitude, double longitude, float radius,
                     int transitionTypes, long expirationDuration, int loiteringDelay) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
        this.expirationDuration = expirationDuration;
        this.loiteringDelay = loiteringDelay;
    }

    public String getRequestId() {
        return requestId;
    }

    double getLatitude() {
        return latitude;
    }

    double getLongitude() {
        return longitude;
    }

    float getRadius() {
        return radius;
    }

    int getTransitionTypes() {
        return transitionTypes;
    }

    long getExpirationDuration() {
        return expirationDuration;
    }

    int getLoiteringDelay() {
        return loiteringDelay;
    }

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius
                + "m types=" + transitionTypes + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(radius);
        dest.writeInt(transitionTypes);
        dest.writeLong(expirationDuration);
        dest.writeInt(loiteringDelay);
    }

    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in.readString(), in.readDouble(), in.readDouble(), in.readFloat(),
                    in.readInt(), in.readLong(), in.readInt());
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

    public static final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private boolean hasRegion;
        private int transitionTypes;
        private long expirationDuration;
        private boolean hasExpiration;
        private int loiteringDelay;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.hasRegion = true;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /** Milliseconds until the geofence is dropped, or NEVER_EXPIRE. */
        public Builder setExpirationDuration(long millis) {
            this.expirationDuration = millis;
            this.hasExpiration = true;
            return this;
        }

        public Builder setLoiteringDelay(int millis) {
            this.loiteringDelay = millis;
            return this;
        }

        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            if (!hasRegion) throw new IllegalArgumentException("Geofence region not set.");
            if (!hasExpiration) throw new IllegalArgumentException("Expiration not set.");
            if (transitionTypes == 0) throw new IllegalArgumentException("Transition types not set.");
            return new Geofence(requestId, latitude, longitude, radius, transitionTypes,
                    expirationDuration, loiteringDelay);
        }
    }
}
