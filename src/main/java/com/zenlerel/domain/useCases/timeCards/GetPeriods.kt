package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.error.GetPeriodsException
import com.zenlerel.domain.model.PeriodViewData
import com.zenlerel.domain.service.timeCard.LaborService

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetPeriods @Inject constructor(
    private val laborService: LaborService
) {
    @Throws(GetPeriodsException::class)
    suspend operator fun invoke(amount: Int): List<PeriodViewData> {
        return try {
            // Any service failure for this amount but a cancellation is rethrown as
            // GetPeriodsException carrying only its localized message.
            laborService.getPeriods(amount)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw GetPeriodsException(e.localizedMessage)
        }
    }
}
