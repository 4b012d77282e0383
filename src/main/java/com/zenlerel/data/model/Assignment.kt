/*
 * Describes a store assignment whose annotated fields Gson maps to snake_case keys.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id is declared in the body, so equals, hashCode, copy and toString ignore it.
 */
data class Assignment(
        var storeId: String,
        @Expose
        @SerializedName("assignment_ident")
        val assignmentIdent: String,
        @Expose
        @SerializedName("department_name")
        var departmentName: String? = null,
        @Expose
        @SerializedName("skill_code")
        var skillCode: String? = null
) {
    /** The shift id the assignment is scheduled under. */
    @Expose
    var id: Long = 0
}
