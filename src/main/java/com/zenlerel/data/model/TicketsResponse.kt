/*
 * Gson model pairing pagination data with a page of proof-of-service items and a showCrewType
 * flag.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketsResponse(
    @Expose(deserialize = true) @SerializedName("pagination") val pagination : PaginationData,
    @SerializedName("proofOfServiceItems")  @Expose(deserialize = true) val proofOfServiceItems: List<ProofOfServiceItem>,
    @Expose val showCrewType: Boolean,
)
