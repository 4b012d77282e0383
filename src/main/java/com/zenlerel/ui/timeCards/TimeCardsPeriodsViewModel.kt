/*
 * Holds the time-card periods screen's state as three LiveData streams: the payroll contact info,
 * which is fetched once when the ViewModel is built; the periods load result; and the flag for
 * showing work-and-pay info. getPayPeriods posts Loading at once, then loads in viewModelScope and
 * posts either Success with the result or Failure. The load-tracking analytics call runs only
 * after getPeriods returns. showDetails and evaluateWorkPayInfoVisualization are single calls the
 * screen makes on demand.
 */
package com.zenlerel.ui.timeCards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenlerel.domain.analytics.TimeCardAnalytics
import com.zenlerel.domain.model.PayrollContactInfo
import com.zenlerel.domain.useCases.timeCards.GetPayrollContactInfo
import com.zenlerel.domain.useCases.timeCards.GetPeriods
import com.zenlerel.domain.useCases.timeCards.ShouldShowWorkAndPayInfo
import com.zenlerel.ui.timeCards.events.PeriodsDataEvents

import java.util.concurrent.CancellationException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class TimeCardsPeriodsViewModel @Inject constructor(
    private val getPeriods: GetPeriods,
    private val shouldShowWorkAndPayInfo: ShouldShowWorkAndPayInfo,
    getPayrollContactInfo: GetPayrollContactInfo,
    private val timeCardAnalytics: TimeCardAnalytics
) : ViewModel() {

    private val _periodsData = MutableLiveData<PeriodsDataEvents>()
    private val _paymentDisclaimer = MutableLiveData<Boolean>()
    private val _payrollContactInfo = MutableLiveData<PayrollContactInfo>()

    /**
     * Runs once per instance. A failure is only logged, so payrollContactInfo then never receives
     * a value and its observers are never called.
     */
    init {
        try {
            val payrollContactInformation = getPayrollContactInfo()
            _payrollContactInfo.postValue(payrollContactInformation)
        } catch (exception: Exception) {
            Timber.e(exception, "Could not obtain payroll contact info")
        }
    }

    val periodsData : LiveData<PeriodsDataEvents> = _periodsData
    val paymentDisclaimer: LiveData<Boolean> = _paymentDisclaimer
    val payrollContactInfo : LiveData<PayrollContactInfo> = _payrollContactInfo

    fun getPayPeriods(periodsAmount: Int) {
        // Posted before the coroutine is launched, so observers can show loading while getPeriods
        // is still running.
        _periodsData.postValue(PeriodsDataEvents.Loading)
        viewModelScope.launch {
            try {
                val result = getPeriods.invoke(periodsAmount)
                timeCardAnalytics.trackTimeCardPeriodsDataLoaded()
                _periodsData.postValue(PeriodsDataEvents.Success(result))
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (error: Throwable) {
                Timber.tag("PeriodsDataError").e(error.localizedMessage)
                Timber.e("Could not obtain time card periods data - error: ${error.localizedMessage}")
                _periodsData.postValue(PeriodsDataEvents.Failure)
            }
        }
    }

    fun showDetails() = timeCardAnalytics.trackTimeCardEnterDetails()

    fun evaluateWorkPayInfoVisualization() = _paymentDisclaimer.postValue(
        shouldShowWorkAndPayInfo()
    )

}
