/*
 * Loads labor time data for a chosen period and publishes its progress as loading, success or
 * failure events through LiveData. A screen observes periodsDetails and calls getPeriodDetails.
 * Each call posts Loading at once, then runs the use case in viewModelScope, tracks analytics on
 * success and posts the result.
 */
package com.zenlerel.ui.timeCards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlerel.domain.analytics.TimeCardAnalytics
import com.zenlerel.domain.model.PeriodViewData
import com.zenlerel.domain.useCases.timeCards.GetLaborTimeData
import com.zenlerel.ui.timeCards.events.PeriodDetailsEvents
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class TimeCardPeriodDetailsViewModel @Inject constructor(
    private val getLaborTimeData: GetLaborTimeData,
    private val timeCardAnalytics: TimeCardAnalytics
) : ViewModel() {

    /**
     * Only this class posts to the mutable backing field, and observers get the read-only view.
     */
    private val _periodsDetails = MutableLiveData<PeriodDetailsEvents>()
    val periodsDetails: LiveData<PeriodDetailsEvents> get() = _periodsDetails


    fun getPeriodDetails(period: PeriodViewData) {
        _periodsDetails.postValue(PeriodDetailsEvents.Loading)
        viewModelScope.launch {
            try {
                val periodDetails = getLaborTimeData(period)
                // Analytics is tracked only after the data loads, so a failed load records
                // nothing.
                timeCardAnalytics.trackTimeCardPeriodsDetailsDataLoaded()
                _periodsDetails.postValue(
                    PeriodDetailsEvents.Success(periodDetails)
                )
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation of viewModelScope, such as when the ViewModel is
                // cleared, end the coroutine instead of being caught below and reported as
                // Failure.
                throw e
            } catch (e: Throwable) {
                Timber.tag("PeriodsDetailsDataError").e(e.localizedMessage)
                Timber.e("Could not obtain time card period details - error: ${e.localizedMessage}")
                // Failure carries no error detail, so the message exists only in the logs above.
                _periodsDetails.postValue(
                    PeriodDetailsEvents.Failure
                )
            }
        }
    }

}
