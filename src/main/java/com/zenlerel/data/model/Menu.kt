/*
 * Menu entry deserialized by Gson with a code, name, parameter and optional child options. Its
 * predicate methods classify it by case-insensitive matches on code or parameter. The companion
 * picks the clock-in menu code for a user.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Menu(
    @Expose
    @SerializedName("code")
    var code: String,

    @Expose
    @SerializedName("name")
    var name: String?,

    @Expose
    @SerializedName("parameter")
    var parameter: String?,

    var parentGroupId: Int = 0,

    var lastRefreshTime: Long = 0,

    var optionValueParent: String?,
) {
    /**
     * Declared outside the constructor and null by default, and hasOptions treats null and an
     * empty list the same way.
     */
    @SerializedName("options")
    @Expose
    var options: List<Option>? = null

    fun hasOptions(): Boolean {
        return options != null && options!!.isNotEmpty()
    }

    fun isVendorClockInMenu(): Boolean {
        return code.equals(MENU_CODE_VENDOR_CLOCK_IN, true)
    }

    fun isProjectTypesMenu(): Boolean {
        // parameter may be null, and String?.equals returns false when the receiver is null and
        // the other value is not, so a null parameter fails only this second check.
        return code.equals(MENU_CODE_PROJECT_TYPES, true) ||
            parameter.equals(MENU_PARAMETER_PROJECT_TYPES, true)
    }

    fun isExteriorServicesTypesMenu(): Boolean {
        return code.equals(MENU_CODE_EXTERIOR_SERVICES_TYPES, true) ||
            parameter.equals(MENU_PARAMETER_EXTERIOR_SERVICES_TYPES, true)
    }

    fun isEmployeeClockInMenu(): Boolean {
        return code.equals(MENU_CODE_EMPLOYEE_CLOCK_IN, true)
    }

    companion object {
        private const val MENU_CODE_VENDOR_CLOCK_IN = "ivr_vendor_clock_in"
        private const val MENU_CODE_EMPLOYEE_CLOCK_IN = "ivr_employee_clock_in"
        private const val MENU_CODE_PROJECT_TYPES = "ivr_project_types"
        private const val MENU_PARAMETER_PROJECT_TYPES = "project_type"
        private const val MENU_CODE_EXTERIOR_SERVICES_TYPES = "ivr_exterior_services_types"
        private const val MENU_PARAMETER_EXTERIOR_SERVICES_TYPES = "exterior_service_type"

        /**
         * A null user or a vendor gets the vendor clock-in code, and only a non-null non-vendor
         * gets the employee code.
         */
        fun getMenuCodeParent(simpleUser: SimpleUser?): String {
            return if (simpleUser == null) {
                MENU_CODE_VENDOR_CLOCK_IN
            } else if (!simpleUser.isVendor) {
                MENU_CODE_EMPLOYEE_CLOCK_IN
            } else {
                MENU_CODE_VENDOR_CLOCK_IN
            }
        }
    }
}
