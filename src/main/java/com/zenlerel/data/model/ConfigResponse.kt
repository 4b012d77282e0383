/*
 * Holds the remote configuration that Gson maps from JSON keys onto properties, with a few blocks
 * kept as raw Gson trees. Every property has an initializer, so the class gets a no-argument
 * constructor and each numeric field keeps the value written here whenever its key is missing.
 * Properties with a private setter cannot be reassigned from outside the class and are filled only
 * when the response is parsed.
 */
package com.zenlerel.data.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.model.PayrollContactInfo

class ConfigResponse {
    @Expose
    @SerializedName("aws_config")
    var awsConfig: AwsConfig? = null
        private set

    @Expose
    @SerializedName("shift_caps")
    var shiftCapConfig: ShiftCapConfig? = null
        private set

    @Expose
    @SerializedName("payrollContactInfo")
    var payrollContactInfo: PayrollContactInfo? = null

    @Expose
    @SerializedName("proofOfCompletion")
    var proofOfCompletion: ProofOfCompletion? = null

    @Expose
    @SerializedName("menu")
    var menu: Menu? = null

    @Expose
    @SerializedName("attestations")
    var attestation: JsonElement? = null

    @Expose
    @SerializedName("agreements")
    var agreements: List<Agreement>? = null

    @Expose
    @SerializedName("featureFlags")
    var featureFlags: JsonObject? = null
        private set

    @Expose
    @SerializedName("formImagesBucket")
    var formImagesBucket: String? = null

    @Expose
    @SerializedName("phoneStipendMessage")
    var phoneStipendMessage: LocalizedString? = null
        private set

    @Expose
    @SerializedName("refreshConfigInMilliseconds")
    var refreshConfigInMilliseconds: Int? = null

    @Expose
    @SerializedName("max_travel_distance_in_miles")
    val maxMilesToTravel = 100

    @Expose
    @SerializedName("default_travel_distance_in_miles")
    val defaultTravelDistanceInMiles = 20

    @Expose
    @SerializedName("maxDistanceToShowMarkersInMeters")
    val maxDistanceToShowMarkersInMeters = 3000

    @Expose
    @SerializedName("geofenceTooBadAccuracy")
    var geofenceTooBadAccuracy = 100

    @Expose
    @SerializedName("firstTravelWarningInMinutes")
    var firstTravelWarningInMinutes: Long = 180

    @Expose
    @SerializedName("secondTravelWarningInMinutes")
    var secondTravelWarningInMinutes: Long = 240

    @Expose
    @SerializedName("travelEndTimeInMinutes")
    var travelEndTimeInMinutes: Long = 480

    @Expose
    @SerializedName("employeeFormsStoresMaxRadiusInKilometers")
    var employeeFormsStoresMaxRadiusInKilometers = 10

    @Expose
    @SerializedName("customMenuParentGroupIds")
    var customMenuParentGroupIds: List<Int> = emptyList()

    /**
     * Returns null when attestation is missing or holds anything other than a JSON object, such as
     * an array or a primitive. Otherwise it returns the same element viewed as a JsonObject.
     */
    fun getAttestationAsJsonObject(): JsonObject? {
        return if (attestation == null || !attestation!!.isJsonObject) {
            null
        } else attestation!!.asJsonObject
    }
}
