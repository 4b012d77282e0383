/*
 * Models a store location that Gson reads and writes, where only @Expose-marked properties take
 * part when Gson is set to exclude unexposed fields. Derived getters turn the float coordinates
 * into a LatLng, a DeviceLocation or a joined address line. The allowed radius falls back to the
 * user's radius while radiusInMeters still holds its -1 sentinel.
 */
package com.zenlerel.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.data.preference.AppPreferences
import java.util.Objects

data class Store(
        @Expose
        var id: String,
        @Expose
        var name: String? = null,
        @Expose
        var latitude: Float = 0f,
        @Expose
        var longitude: Float = 0f,
        @Expose
        var address: String? = null,
        @Expose
        var city: String? = null,
        @Expose
        var customerGroupId: Long = 0,
        @Expose
        var customerGroupName: String? = null,
        @Expose
        var parentGroupId: Long = DEFAULT_PARENT_GROUP_ID,
        @Expose
        var parentGroupName: String? = null,
        @Expose
        var proofRequired: Boolean = false,
        @Expose
        var radiusInMeters : Int = -1, // -1 is default value
        @Expose
        @SerializedName("strict_shifts")
        var strictShifts : Boolean = false,
        @Expose
        var proofOfLocation : ProofOfLocation? = null,
        @Expose
        @SerializedName("shift_cap")
        @JvmField
        var shiftCap : Boolean = false,
        @Expose
        @SerializedName("project_so_control_enabled")
        var projectSoControlEnabled : Boolean = false,
        @Expose
        @SerializedName("project_so_hide_on_demand")
        var projectSoHideOnDemand : Boolean = false,
        @Expose
        @SerializedName("project_so_feature_enabled")
        var projectSoFeatureEnabled : Boolean = false,
        @Expose
        @SerializedName("proof_of_service_enabled")
        var proofOfServiceEnabled : Boolean = false,
        @Expose
        var surveyLink : String? = null,
        @Expose
        var state : String? = null
) {
    // Declared in the class body rather than the constructor, so copy() and the generated
    // componentN functions do not carry it, and a copied Store starts with null here.
    @Expose
    var assignmentsEmployee: List<Assignment>? = null

    // Nullable parts are formatted as the text null, for example address "1 Main St" with city
    // null gives "1 Main St, null".
    val fullAddress: String
        get() = String.format("%s, %s", address, city)

    val latLng: LatLng
        get() = LatLng(latitude.toDouble(), longitude.toDouble())

    // Builds a new DeviceLocation on each access, so changes to the returned object do not write
    // back to this store.
    val deviceLocation: DeviceLocation
        get() = DeviceLocation().apply {
            latitude = this@Store.latitude.toDouble()
            longitude = this@Store.longitude.toDouble()
        }

    // Neither exposed nor a constructor parameter, it stays 1000.0 until a caller sets it, and
    // toString is its only reader in this class.
    var distance = 1000.0

    // For example, radiusInMeters of -1 returns the radius the user resolves from the preferences,
    // while 250 returns 250 whatever the user's setting.
    fun getAvailableRadiusInMeters(appPreferences: AppPreferences, user: User): Int {
        return if(radiusInMeters == -1) { // radius is default value
            user.getAvailableRadiusInMeters(appPreferences)
        } else {
            radiusInMeters
        }
    }

    // True only when proofOfLocation exists and its supportedMethods list is non-null with at
    // least one entry; proofRequired is not consulted.
    val isProofOfLocationRequired: Boolean
        get() = proofOfLocation != null && proofOfLocation!!.supportedMethods != null && proofOfLocation!!.supportedMethods!!.isNotEmpty()

    override fun toString(): String {
        return "Store{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", distance=" + distance +
                ", customerGroupId=" + customerGroupId +
                ", customerGroupName='" + customerGroupName + '\'' +
                ", parentGroupId=" + parentGroupId +
                ", parentGroupName='" + parentGroupName + '\'' +
                ", proofRequired=" + proofRequired +
                ", radiusInMeters=" + radiusInMeters +
                ", strictShifts=" + strictShifts +
                ", assignmentsEmployee =" + assignmentsEmployee +
                ", shiftCap =" + shiftCap +
                ", state =" + state +
                '}'
    }

    // Compares by id alone, so two stores with the same id but different names, coordinates or
    // flags are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val store = other as Store
        return id == store.id
    }

    // Hashes id only, keeping it consistent with equals so a Store can serve as a HashSet element
    // or HashMap key.
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    companion object {
        const val DEFAULT_PARENT_GROUP_ID = 0L
    }
}
