/*
 * Loading, failure and success states for the list of periods, success carrying them.
 */
package com.zenlerel.ui.timeCards.events

import com.zenlerel.domain.model.PeriodViewData

sealed class PeriodsDataEvents {
    object Loading : PeriodsDataEvents()
    object Failure : PeriodsDataEvents()
    data class Success(val periods: List<PeriodViewData>) : PeriodsDataEvents()
}
