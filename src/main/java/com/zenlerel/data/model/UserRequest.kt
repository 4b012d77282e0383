/*
 * Carries user identity fields plus a device id, serialized by Gson under the property names.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class UserRequest(
    @Expose
    val email: String?,

    @Expose
    val firstName: String?,

    @Expose
    val lastName: String?,

    @Expose
    val vendorIdent: String?,

    @Expose
    val companyCode: String?,

    @Expose
    val employeeNumber: String?,

    @Expose
    val crewId: String?,

    @Expose
    val deviceId: String?
) {
    /**
     * Copies the fields from a User, taking companyCode from its business unit, which may be null.
     */
    constructor(user: User, deviceId: String) : this(
        user.email,
        user.firstName,
        user.lastName,
        user.vendorIdent,
        user.getCompanyCode(),
        user.employeeNumber,
        user.crewId,
        deviceId
    )
}
