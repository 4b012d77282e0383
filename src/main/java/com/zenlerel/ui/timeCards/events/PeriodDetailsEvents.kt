/*
 * Loading, failure and success states for one period's labor data, success carrying the view data.
 */
package com.zenlerel.ui.timeCards.events

import com.zenlerel.domain.model.LaborViewData

sealed class PeriodDetailsEvents {
    object Loading : PeriodDetailsEvents()
    object Failure : PeriodDetailsEvents()
    data class Success(val laborViewData: LaborViewData) : PeriodDetailsEvents()
}
