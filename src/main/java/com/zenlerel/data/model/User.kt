/*
 * Holds one user's profile as Gson maps it from the JSON keys named in @SerializedName, while
 * state, position and assignments use their property names as keys. The display name depends on
 * userType: vendors get the raw name value, and every other type gets first and last name joined.
 * isVendor and isEmployee compare userType ignoring case, and getAvailableRadiusInMeters lets a
 * debug radius from AppPreferences replace radiusInMeters outside release builds.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.utils.AppUtils

class User {

    @Expose
    @SerializedName("active")
    var active = false

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("employee_number")
    var employeeNumber: String? = null

    @Expose
    @SerializedName("vendor_ident")
    var vendorIdent: String? = null

    /**
     * Stores the JSON name key, because the name property has no field of its own for Gson to read
     * or write.
     */
    @Expose
    @SerializedName("name")
    private var rawName: String? = null

    /**
     * For a non-vendor with firstName A and lastName B this yields "A, B". The setter writes only
     * rawName, so assigning name changes what vendors read but not what others read.
     */
    var name: String?
        get() = if (userType.equals(VENDOR_USER_TYPE, ignoreCase = true)) rawName else String.format("%s, %s", firstName, lastName)
        set(value) { rawName = value }

    @Expose
    @SerializedName("business_unit")
    var businessUnit: BusinessUnit? = null

    @Expose
    @SerializedName("pay_type_code")
    var payTypeCode: String? = null

    @Expose
    @SerializedName("userType")
    var userType: String? = null

    @Expose
    @SerializedName("crewId")
    var crewId: String? = null

    /**
     * Int fields like this one start at 0, and boolean fields start at false, when their key is
     * missing from the JSON.
     */
    @Expose
    @SerializedName("radiusInMeters")
    var radiusInMeters = 0

    @Expose
    @SerializedName("allowedDistanceInMeters")
    var allowedDistanceInMeters = 0

    @Expose
    @SerializedName("clockOutTimeWindowInSeconds")
    var clockOutTimeWindowInSeconds = 0

    @Expose
    @SerializedName("maxPunchAgeInMilliseconds")
    var maxPunchAgeInMilliseconds = 0

    @Expose
    @SerializedName("refreshStoresInMilliseconds")
    var refreshStoresInMilliseconds = 0

    @Expose
    @SerializedName("refreshStoresRadiusInMeters")
    var refreshStoresRadiusInMeters = 0

    @Expose
    @SerializedName("isTravelEnabled")
    var isTravelEnabled = false

    @Expose
    @SerializedName("phone_stipend_attested_at")
    var stipendAttestedAt: String? = null

    @Expose
    @SerializedName("approved")
    var approved = false

    @Expose
    @SerializedName("email")
    var email: String? = null

    /**
     * Starts as an empty array when the key is absent.
     */
    @Expose
    @SerializedName("email_addresses")
    var emailAddresses: Array<String> = arrayOf()

    @Expose
    var state: String? = null

    @Expose
    var position: String? = null

    @Expose
    var assignments: List<Assignment>? = null

    companion object {
        const val VENDOR_USER_TYPE = "vendor"
        const val EMPLOYEE_USER_TYPE = "employee"
        /**
         * Equals 120 seconds.
         */
        const val FALLBACK_CLOCK_OUT_TIME_WINDOWS_IN_SECONDS = 2 * 60
    }

    /**
     * Returns appPreferences.debugMaxRadius only when debug options are on and the build is not a
     * release. Otherwise it returns radiusInMeters, which is 0 if never set.
     */
    fun getAvailableRadiusInMeters(appPreferences: AppPreferences): Int {
        return if (appPreferences.debugOptionsEnabled && !AppUtils.isRelease()) {
            appPreferences.debugMaxRadius
        } else {
            radiusInMeters
        }
    }

    // Case-insensitive. A null userType makes both isVendor and isEmployee false.
    val isVendor: Boolean
        get() = userType.equals(VENDOR_USER_TYPE, ignoreCase = true)

    val isEmployee: Boolean
        get() = userType.equals(EMPLOYEE_USER_TYPE, ignoreCase = true)

    /**
     * Null when businessUnit is null.
     */
    fun getCompanyCode(): String? {
        return businessUnit?.companyCode
    }

    /**
     * Prints rawName, not name, so employees show the stored raw value rather than the composed
     * "first, last" string.
     */
    override fun toString(): String {
        return "User{" +
            "id=" + id +
            ", vendorIdent='" + vendorIdent + '\'' +
            ", crewId='" + crewId + '\'' +
            ", name='" + rawName + '\'' +
            ", approved=" + approved +
            ", employeeNumber='" + employeeNumber + '\'' +
            ", firstName='" + firstName + '\'' +
            ", lastName='" + lastName + '\'' +
            ", active=" + active +
            ", userType='" + userType + '\'' +
            ", radiusInMeters=" + radiusInMeters +
            ", allowedDistanceInMeters=" + allowedDistanceInMeters +
            ", clockOutTimeWindowInSeconds=" + clockOutTimeWindowInSeconds +
            ", maxPunchAgeInMilliseconds=" + maxPunchAgeInMilliseconds +
            ", refreshStoresInMilliseconds=" + refreshStoresInMilliseconds +
            ", refreshStoresRadiusInMeters=" + refreshStoresRadiusInMeters +
            ", isTravelEnabled=" + isTravelEnabled +
            ", stipendAttestedAt=" + stipendAttestedAt +
            ", position=" + position +
        '}'
    }

    var id: Long = 0
}
