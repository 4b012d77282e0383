/*
 * Holds a payroll phone and email; @Expose lets Gson include both when it filters on that
 * annotation.
 */
package com.zenlerel.domain.model

import com.google.gson.annotations.Expose
import java.io.Serializable

data class PayrollContactInfo(@Expose val phone: String, @Expose val email: String) : Serializable
