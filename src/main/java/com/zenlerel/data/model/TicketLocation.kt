package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The site of a proof-of-service item. Stored in the item's loc_ columns, in this argument order.
 */
data class TicketLocation(
    @Expose @SerializedName("id") var id: Long = 0,
    @Expose @SerializedName("customerId") var customerId: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("address1") var address1: String? = null,
    @Expose @SerializedName("address2") var address2: String? = null,
    @Expose @SerializedName("city") var city: String? = null,
    @Expose @SerializedName("state") var state: String? = null,
    @Expose @SerializedName("lat") var lat: Double = 0.0,
    @Expose @SerializedName("lng") var lng: Double = 0.0
) {
    // address1 and address2 joined by a space, leaving out the missing ones.
    val fullAddress: String
        get() = listOfNotNull(address1, address2).filter { it.isNotBlank() }.joinToString(" ")
}
