/*
 * Describes how location is proven: a list of supported method codes, optional QR content, and a
 * flag saying whether clock-out is required.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class ProofOfLocation(
    @Expose
    var supportedMethods: List<String>? = null,

    @Expose
    var qrContent: String? = null,

    @Expose
    var clockOutRequired: Boolean = false
) {
    /**
     * Short codes for the one-time-code and QR methods.
     */
    companion object {
        const val PROOF_OF_LOCATION_ONE_TIME_CODE = "otc"
        const val PROOF_OF_LOCATION_QR = "qr"
    }

    override fun toString(): String {
        return "ProofOfLocation(supportedMethods=$supportedMethods, qrContent=$qrContent, clockOutRequired=$clockOutRequired)"
    }
}
