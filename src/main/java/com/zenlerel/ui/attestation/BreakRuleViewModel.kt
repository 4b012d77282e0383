/*
 * Backs a break-rules and agreements screen: on creation it mirrors the current user, reads
 * break-rule tips from preferences, starts an asynchronous agreement load, posts payroll contact
 * info and logs a screen-view event. Each result is exposed as read-only LiveData over a private
 * mutable one. Agreement loads toggle one of two loading flags, depending on first load or retry,
 * and share a single error value. The remaining public methods, except retryLoadAgreements, only
 * forward events to analytics.
 */
package com.zenlerel.ui.attestation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerel.data.model.Tip
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.model.PayrollContactInfo
import com.zenlerel.domain.useCases.agreement.GetAgreementsUseCase
import com.zenlerel.domain.useCases.timeCards.GetPayrollContactInfo
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.utils.AppAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class BreakRuleViewModel @Inject constructor(
    application: Application,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val getUser: GetUser,
    private val getAgreementsUseCase: GetAgreementsUseCase,
    private val getPayrollContactInfo: GetPayrollContactInfo
) : AndroidViewModel(application) {

    val user = MediatorLiveData<User>()
    val userId = MediatorLiveData<String>()

    private val _isLoading = MutableLiveData<Boolean>()
    private val _isAgreementsLoading = MutableLiveData<Boolean>()
    private val _breakRules = MutableLiveData<List<Tip>>()
    private val _agreements = MutableLiveData<List<Agreement>>()
    private val _error = MutableLiveData<String>()
    private val _payrollContactInfo = MutableLiveData<PayrollContactInfo>()

    val isLoading: LiveData<Boolean> get() = _isLoading
    val isAgreementsLoading: LiveData<Boolean> get() = _isAgreementsLoading
    val breakRules: LiveData<List<Tip>> get() = _breakRules
    val agreements: LiveData<List<Agreement>> get() = _agreements
    val error: LiveData<String> get() = _error
    val payrollContactInfo: LiveData<PayrollContactInfo> get() = _payrollContactInfo

    init {
        user.addSource(getUser.getUser()) { user ->
            this.user.value = user
            // Every emission is copied into user, including null; userId is set only for a
            // non-null user, to vendorIdent when isVendor is true and employeeNumber otherwise, so
            // a later null keeps the previous ID.
            user?.let {
                userId.value = if (it.isVendor) {
                    it.vendorIdent
                } else {
                    it.employeeNumber
                }
            }
        }

        loadBreakRules()
        loadAgreements()
        postPayrollContactInfo()
        appAnalytics.trackShowWaiversScreen()
    }

    /**
     * Any exception leaves payrollContactInfo without a value and is logged.
     */
    private fun postPayrollContactInfo() {
        try {
            // postValue hands the value to the main thread, so observers get it after this call
            // rather than during init.
            _payrollContactInfo.postValue(getPayrollContactInfo())
        } catch (e: Exception) {
            Timber.e(e, "Error loading payroll contact info")
        }
    }

    private fun loadBreakRules() {
        try {
            val rulesInfo = appPreferences.rulesInfo
            val generatedBreakRules = Tip.parseRulesInfoToTips(rulesInfo)
            _breakRules.value = generatedBreakRules
        } catch (e: Exception) {
            Timber.e(e, "Error parsing rules info to tips")
            // The empty-list fallback means breakRules always gets a value, whereas payroll
            // contact info stays unset on failure.
            _breakRules.value = emptyList()
        }
    }

    /**
     * Loads company agreements that the user can access
     * @param isRetry Flag to detect whether we're retrying to fetch agreements
     * */
    private fun loadAgreements(isRetry: Boolean = false) {
        appAnalytics.trackAgreementsLoadRequest()
        // The first load drives isLoading and a retry drives isAgreementsLoading; the same flag is
        // cleared below whether the call returns or throws.
        if (isRetry) _isAgreementsLoading.value = true else _isLoading.value = true
        viewModelScope.launch {
            try {
                // This call runs in viewModelScope, so it stops when the ViewModel is cleared.
                val result = getAgreementsUseCase()

                // Update loading states
                if (isRetry) _isAgreementsLoading.value = false else _isLoading.value = false

                // Handle results
                when (result) {
                    is BaseResult.LocalSuccess -> {
                        // Only this branch replaces agreements; the analytics event carries the
                        // list size, so three agreements report 3.
                        _agreements.value = result.data
                        _error.value = null

                        // Send analytics
                        appAnalytics.trackAgreementsLoadSuccess(result.data.size)
                    }

                    is BaseResult.Error -> {
                        // Send the fetch failure error
                        _error.value = result.rawResponse.errorCode
                    }

                    is BaseResult.Success -> {
                        _error.value = null
                    }
                }
            } catch (e: Exception) {
                if (isRetry) _isAgreementsLoading.value = false else _isLoading.value = false
                // An exception with no message falls back to this fixed text.
                _error.value = e.message ?: "Error loading agreements"
            }
        }
    }

    /**
     * Sends the error encountered when loading agreements
     * @param error The error encountered
     * */
    fun sendLoadAgreementError(error: String) {
        // Only forwards the given text to analytics; it does not read or change the error
        // LiveData.
        appAnalytics.trackAgreementsLoadError(error)
    }

    /**
     * Sends analytics when an agreement is tapped & opened
     * @param agreement The agreement being opened/tapped
     * */
    fun openAgreement(agreement: Agreement) {
        appAnalytics.trackOpenAgreement(agreement)
    }

    fun retryLoadAgreements() {
        // Reset error before reload
        _error.value = null

        loadAgreements(isRetry = true)
    }

    fun navigateToRuleInfoAnalytic(tip: Tip) {
        // Codes other than these three send no event.
        when (tip.code) {
            MEAL_BREAKS_CODE -> appAnalytics.trackShowMealRules()
            REST_BREAKS_CODE -> appAnalytics.trackShowRestRules()
            GENERAL_RULES_CODE -> appAnalytics.trackShowGeneralBreakRules()
        }
    }

    companion object {
        private const val MEAL_BREAKS_CODE = "meal-breaks"
        private const val REST_BREAKS_CODE = "rest-breaks"
        private const val GENERAL_RULES_CODE = "general-rules"
    }
}
