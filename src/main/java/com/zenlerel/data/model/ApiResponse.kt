package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a write (clock, proof, help, attestation, agreement) or a version check.
 * data is present only on some answers (/api/version); proofOfServiceItem only on clocks that open
 * one.
 */
class ApiResponse {

    @Expose
    @SerializedName("id")
    var id: Long = 0

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("data")
    var data: DataResponse? = null

    @Expose
    @SerializedName("proofOfServiceItem")
    var proofOfServiceItem: ProofOfServiceItem? = null

    @Expose
    @SerializedName("tabletopResponse")
    var tabletopResponse: TabletopResponse? = null

    override fun toString() = "ApiResponse{id=$id, message='$message', data=$data}"
}
