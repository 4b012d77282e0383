/*
 * Names a business unit by company code and short name, both defaulting to null.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusinessUnit(
    @Expose
    @SerializedName("company_code")
    var companyCode: String? = null,
    @Expose
    @SerializedName("short_name")
    var shortName: String? = null
)
