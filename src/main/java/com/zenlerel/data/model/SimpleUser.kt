/*
 * Holds a user's identity fields and builds a display name from the free-form userType string,
 * which also drives the vendor, employee and unauthenticated checks.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

/**
 * User model for authentication and identity management
 */
class SimpleUser {
    
    @Expose
    var vendorId: String? = null
    
    @Expose
    var crewId: String? = null
    
    @Expose
    var employeeNumber: String? = null
    
    @Expose
    var ssnPin: String? = null
    
    var userType: String? = null
    
    // Convenience methods for user type checking
    val isVendor: Boolean get() = "vendor".equals(userType, ignoreCase = true)
    val isEmployee: Boolean get() = "employee".equals(userType, ignoreCase = true)
    /**
     * Unlike isVendor and isEmployee this match is case-sensitive, and a null userType gives
     * false.
     */
    fun isNotAuthenticated(): Boolean = userType?.let { it == "UNAUTHENTICATED" } ?: false
    
    /**
     * Get display name based on user type
     */
    val name: String
        get() = when {
            // Vendor is tested first and any other type, null included, falls to the employee
            // form; null ids print as "null", e.g. VendorId:null-CrewId:7.
            isVendor -> String.format("VendorId:%s-CrewId:%s", vendorId, crewId)
            isNotAuthenticated() -> String.format("Unauthenticated")
            else -> String.format("EmployeeNumber:%s", employeeNumber)
        }
    
    override fun toString(): String {
        return "SimpleUser{" +
                "vendorId='" + vendorId + '\'' +
                ", crewId='" + crewId + '\'' +
                ", employeeNumber='" + employeeNumber + '\'' +
                ", ssnPin='" + ssnPin + '\'' +
                ", userType='" + userType + '\'' +
                '}'
    }
    
    // Constants for user types
    companion object {
        /**
         * Compared case-insensitively by isVendor and isEmployee.
         */
        const val VENDOR_USER_TYPE = "vendor"
        const val EMPLOYEE_USER_TYPE = "employee"
    }
}
