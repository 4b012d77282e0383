package com.zenlerel.domain.repository.timeCard

import com.zenlerel.domain.model.PayrollContactInfo

/**
 * getPayrollContactInfo is non-null, so implementations must always supply a value.
 */
interface TimeCardLocalRepository {
    fun shouldShowWorkAndPayInfo(): Boolean
    fun markTimeCardAsShown()

    /**
     * Get the payroll contact information
     */
    fun getPayrollContactInfo(): PayrollContactInfo
}
