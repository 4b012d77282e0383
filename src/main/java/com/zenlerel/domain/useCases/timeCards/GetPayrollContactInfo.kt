/*
 * Reads payroll contact info from the local time-card repository. Any exception is rethrown as
 * GetPayrollContactInfoException, which carries only the original's localized message and not its
 * cause.
 */
package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.error.GetPayrollContactInfoException
import com.zenlerel.domain.model.PayrollContactInfo
import com.zenlerel.domain.repository.timeCard.TimeCardLocalRepository

import javax.inject.Inject

class GetPayrollContactInfo @Inject constructor(
    private val localRepository: TimeCardLocalRepository
) {
    @Throws(GetPayrollContactInfoException::class)
    operator fun invoke(): PayrollContactInfo {
        return try {
            localRepository.getPayrollContactInfo()
        } catch (e: Exception) {
            throw GetPayrollContactInfoException(e.localizedMessage)
        }
    }
}
