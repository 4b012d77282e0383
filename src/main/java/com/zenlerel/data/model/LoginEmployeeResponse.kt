/*
 * Employee login response that adds a required employee to the inherited LoginResponse fields.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginEmployeeResponse(
    @Expose
    @SerializedName("employee")
    val employee: User
) : LoginResponse() {

    /**
     * Replaces the generated data-class string, which would show only employee, so the inherited
     * fields appear too.
     */
    override fun toString(): String {
        return "LoginResponse{" +
                "token='" + token + '\''.toString() +
                ", employee=" + employee +
                ", menu=" + menu +
                ", proofOfCompletion=" + proofOfCompletion +
                '}'.toString()
    }

}
