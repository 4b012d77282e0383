package com.zenlerel.domain.service.timeCard

import com.zenlerel.domain.model.LaborViewData
import com.zenlerel.domain.model.PeriodViewData
import java.util.Locale

/**
 * Time card data for the pay periods and the shifts worked in them.
 */
interface LaborService {

    /**
     * Dates and hours are formatted for the given locale, the device's by default.
     */
    suspend fun getLaborDetailsFor(
        period: PeriodViewData,
        locale: Locale = Locale.getDefault()
    ): LaborViewData

    suspend fun preloadPeriods(periodsAmount: Int)

    suspend fun getPeriods(periodsAmount: Int): List<PeriodViewData>
}
