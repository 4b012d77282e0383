/*
 * Vendor login response that adds an optional vendor, null by default, to the inherited
 * LoginResponse fields.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginVendorResponse(
    @Expose
    @SerializedName("vendor")
    var vendor: User? = null
) : LoginResponse() {

    /**
     * Keeps the LoginResponse label, and unlike the generated data-class string it also lists the
     * inherited fields.
     */
    override fun toString(): String {
        return "LoginResponse{" +
                "token='" + token + '\''.toString() +
                ", vendor=" + vendor +
                ", menu=" + menu +
                ", proofOfCompletion=" + proofOfCompletion +
                '}'.toString()
    }

}
