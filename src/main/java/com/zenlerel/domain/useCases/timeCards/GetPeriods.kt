package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.error.GetPeriodsException
import com.zenlerel.domain.model.PeriodViewData
import com.zenlerel.domain.service.timeCard.LaborService

import javax.inject.Inject

class GetPeriods @Inject constructor(
    private val laborService: LaborService
) {
    @Throws(GetPeriodsException::class)
    suspend operator fun invoke(amount: Int): List<PeriodViewData> {
        return try {
            // Any service failure for this amount is rethrown as GetPeriodsException carrying only
            // its localized message.
            laborService.getPeriods(amount)
        } catch (e: Exception) {
            throw GetPeriodsException(e.localizedMessage)
        }
    }
}
