/*
 * Agreement response with a signing time; Gson writes id under the JSON key agreementVersionId.
 */
package com.zenlerel.data.model.agreement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AgreementBody(
    @Expose @SerializedName("agreementVersionId") val id: Int,
    @Expose val response: String,
    @Expose val signedAt: Long
)
