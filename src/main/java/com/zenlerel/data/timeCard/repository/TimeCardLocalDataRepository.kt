/*
 * Reads time card flags and payroll contact details from preferences. The first-time flag decides
 * whether the work and pay info is shown, and marking it shown sets the flag to false, so later
 * checks return false.
 */
package com.zenlerel.data.timeCard.repository

import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.model.PayrollContactInfo
import com.zenlerel.domain.repository.timeCard.TimeCardLocalRepository
import javax.inject.Inject

class TimeCardLocalDataRepository @Inject constructor(
    private val preferences: AppPreferences
) : TimeCardLocalRepository {
    override fun shouldShowWorkAndPayInfo(): Boolean = preferences.isTimeCardFirstTime

    override fun markTimeCardAsShown() {
        preferences.isTimeCardFirstTime = false
    }

    override fun getPayrollContactInfo(): PayrollContactInfo {
        // When no contact info is stored, the fixed default below is returned instead of null.
        return preferences.payrollContactInfo ?: DEFAULT_PAYROLL_INFO
    }

    companion object {
        val DEFAULT_PAYROLL_INFO = PayrollContactInfo(
            phone = "555-010-0100",
            email = "payroll@contact.example"
        )
    }
}
