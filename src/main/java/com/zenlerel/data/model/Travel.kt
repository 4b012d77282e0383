/*
 * Holds a trip toward a store. The timestamp, destination store id and location are exposed to
 * Gson under the names shown, but travelingTo is not.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Travel {
    @Expose
    @SerializedName("startTravelTimestamp")
    lateinit var startTravelTimestamp: String

    @Expose
    @SerializedName("destinationStoreId")
    var storeId: String? = null

    @Expose
    @SerializedName("location")
    var deviceLocation: DeviceLocation? = null

    var travelingTo: Store? = null

    /**
     * Throws if startTravelTimestamp was never assigned.
     */
    override fun toString(): String {
        return "Travel{" +
                "startTravelTimestamp='" + startTravelTimestamp + '\'' +
                ", storeId='" + storeId + '\'' +
                ", deviceLocation=" + deviceLocation +
                '}'
    }
}
