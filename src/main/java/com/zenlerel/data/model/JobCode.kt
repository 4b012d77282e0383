/*
 * Serializable job code whose nullable code and name are exposed to Gson, with trimmed accessors
 * that turn null into an empty string.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import java.io.Serializable

class JobCode(
    @Expose
    val code: String?,

    @Expose
    var name: String?,

    val manual: Boolean = false
) : Serializable {

    var isProjectType: Boolean = false

    /**
     * Trims surrounding whitespace, and a null code becomes an empty string, so the result is
     * never null.
     */
    fun cleanedCode(): String {
        return code?.trim() ?: ""
    }

    fun cleanedName(): String {
        return name?.trim() ?: ""
    }

    override fun toString(): String {
        return "JobCode{" +
                "code=" + code +
                ", name=" + name +
                "}"
    }

}
