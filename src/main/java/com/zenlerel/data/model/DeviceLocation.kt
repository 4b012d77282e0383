/*
 * Stores a device fix as latitude, longitude, accuracy and timestamp, serialized under short JSON
 * keys such as "long". It converts to and from an Android Location: build copies a Location in and
 * toLocation copies it back out, so a round trip keeps these four values. latLng gives the same
 * point as a map coordinate.
 */
package com.zenlerel.data.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceLocation {

    @SerializedName("lat")
    @Expose
    var latitude: Double = 0.0

    @SerializedName("long")
    @Expose
    var longitude: Double = 0.0

    @SerializedName("accuracy")
    @Expose
    var accuracy: Float = 0.0f

    @SerializedName("timestamp")
    @Expose
    var timestamp: Long = 0L

    /**
     * Uses exact equality on latitude, longitude and accuracy. Timestamp is ignored, so fixes
     * taken at different times still match. A null argument returns false.
     */
    fun isSameLocation(deviceLocation: DeviceLocation?): Boolean {
        return (deviceLocation != null && latitude == deviceLocation.latitude && longitude == deviceLocation.longitude && accuracy == deviceLocation.accuracy)
    }

    override fun toString(): String {
        return "DeviceLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", accuracy=" + accuracy +
                ", timestamp=" + timestamp +
                '}'
    }

    /**
     * The provider name is the fixed string "DeviceLocation". Location fields other than these
     * four keep their defaults.
     */
    fun toLocation(): Location {
        return Location("DeviceLocation").apply {
            latitude = this@DeviceLocation.latitude
            longitude = this@DeviceLocation.longitude
            accuracy = this@DeviceLocation.accuracy
            time = timestamp
        }
    }

    /**
     * Built fresh on each read from the current coordinates, so it reflects later changes to them.
     */
    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    companion object {

        fun build(location: Location) = DeviceLocation().apply {
            latitude = location.latitude
            longitude = location.longitude
            accuracy = location.accuracy
            timestamp = location.time
        }
    }
}
