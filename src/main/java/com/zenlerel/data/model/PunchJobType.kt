/*
 * Wraps a single job code that Gson reads from the JSON field "job_code", with a toString that
 * quotes it.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PunchJobType {
    @SerializedName("job_code")
    @Expose
    var jobCode: String? = null

    override fun toString(): String {
        return "PunchJobType{" +
                "jobCode='" + jobCode + '\'' +
                '}'
    }
}
