/*
 * Serializable alert with an id and an expected duration that Gson maps from the JSON field
 * expectedDurationMinutes, so the value is in minutes.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LocationAlert : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("expectedDurationMinutes")
    @Expose
    var expectedDuration: Int = 0

    override fun toString(): String {
        return "LocationAlert{" +
                "id=" + id +
                "expectedDuration=" + expectedDuration +
                "}"
    }

}
