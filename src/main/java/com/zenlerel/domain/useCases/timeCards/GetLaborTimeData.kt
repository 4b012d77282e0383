package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.error.GetLaborDataException
import com.zenlerel.domain.model.LaborViewData
import com.zenlerel.domain.model.PeriodViewData
import com.zenlerel.domain.service.timeCard.LaborService

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetLaborTimeData @Inject constructor(
    private val laborService: LaborService
) {
    @Throws(GetLaborDataException::class)
    suspend operator fun invoke(period: PeriodViewData): LaborViewData {
        return try {
            // Any exception from the service but a cancellation becomes GetLaborDataException
            // carrying only its localized message, which may be null.
            laborService.getLaborDetailsFor(period)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw GetLaborDataException(e.localizedMessage)
        }
    }
}
