/*
 * Base login payload with a nullable token, menu and proof of completion, extended by the employee
 * and vendor responses.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class LoginResponse {

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("menu")
    var menu: Menu? = null

    @Expose
    @SerializedName("proofOfCompletion")
    var proofOfCompletion: ProofOfCompletion? = null

    /**
     * Clears only the token.
     */
    fun cleanAuthData() {
        token = null
    }

}
