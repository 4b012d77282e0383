/*
 * Backs the help center screen by exposing navigation events and state flags for it to observe.
 * Login state comes from whether a stored JWT is non-empty, vendor status from the "userType"
 * entry in the saved state, and the agreements flag from feature flags. All three are read once,
 * at construction. sendDiagnostic sets sendingLogs around a callback-based diagnostic upload, then
 * emits either the email or an error snackbar and reports the outcome to analytics.
 * trackEnterHelpCenter derives the same origin and user type labels for its own analytics event.
 */
package com.zenlerel.ui.helpcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Origin
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.UserType
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.analytics.TipsAnalytics
import com.zenlerel.domain.model.PayrollContactInfo
import com.zenlerel.domain.useCases.diagnostic.SendDiagnosticEntry
import com.zenlerel.domain.useCases.timeCards.GetPayrollContactInfo
import com.zenlerel.utils.PresenceStringUtils
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpCenterViewModel @Inject constructor(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    val preferences: AppPreferences,
    val tipsAnalytics: TipsAnalytics,
    private val getPayrollContactInfo: GetPayrollContactInfo,
    private val sendDiagnosticEntry: SendDiagnosticEntry,
    private val featureFlags: FeatureFlags
) : AndroidViewModel(application) {

    private val _goToTipsEvent = SingleLiveEvent<Unit>()
    private val _goToReportEvent = SingleLiveEvent<Unit>()
    private val _showDiagnosticLogSentEvent = SingleLiveEvent<String>()
    private val _snackbarEvent = SingleLiveEvent<SnackbarMessage>()

    /**
     * Computed once, so a token saved or cleared later does not change this value while the view
     * model lives.
     */
    private val _isLoggedIn =
        MutableLiveData<Boolean>(!PresenceStringUtils.isEmpty(preferences.jwtToken))

    /**
     * This is an exact, case-sensitive match on "VENDOR". A missing entry gives a null receiver,
     * and Kotlin's String?.equals then returns false, so the user counts as an employee.
     */
    private val _isVendor = MutableLiveData<Boolean>(
        savedStateHandle.get<String>(HelpCenterViewModel.USER_TYPE).equals("VENDOR")
    )

    private val _sendingLogs = MutableLiveData<Boolean>(false)

    private val _goToPayrollContactEvent = SingleLiveEvent<PayrollContactInfo>()
    private val _goToMealBreakRules = SingleLiveEvent<Unit>()

    private val _isAgreementsEnabled = MutableLiveData<Boolean>(featureFlags.isAgreementsEnabled())
    val isAgreementsEnabled: LiveData<Boolean> = _isAgreementsEnabled

    val goToTipsEvent: LiveData<Unit> = _goToTipsEvent
    val goToReportEvent: LiveData<Unit> = _goToReportEvent
    val goToPayrollContactEvent: LiveData<PayrollContactInfo> = _goToPayrollContactEvent
    val goToMealBreakRules: LiveData<Unit> = _goToMealBreakRules

    val showDiagnosticLogSentEvent: LiveData<String> = _showDiagnosticLogSentEvent
    val snackbarEvent: LiveData<SnackbarMessage> = _snackbarEvent

    val sendingLogs: LiveData<Boolean> = _sendingLogs

    val isLoggedIn: LiveData<Boolean> = _isLoggedIn
    val isVendor: LiveData<Boolean> = _isVendor

    fun goToTips() {
        _goToTipsEvent.call()
    }

    fun goToReport() {
        _goToReportEvent.call()
    }

    fun goToPayrollContactInfo() {
        // The use case runs synchronously here, but postValue hands the result to observers later
        // on the main thread, unlike the setValue calls elsewhere.
        _goToPayrollContactEvent.postValue(
            getPayrollContactInfo()
        )
    }

    fun goToMealBreakRules() {
        _goToMealBreakRules.call()
    }

    fun sendDiagnostic(name: String?, email: String, description: String) {
        _sendingLogs.value = true
        // Both flags get non-null initial values at construction and nothing here sets them again,
        // so these !! reads do not throw.
        val userType = if (isVendor.value!!) UserType.VENDOR else UserType.EMPLOYEE
        val origin =
            if (isLoggedIn.value!!) Origin.MENU else Origin.LOGIN
        // The callbacks assign LiveData values with setValue, which LiveData only allows on the
        // main thread, so sendDiagnosticEntry must invoke them there.
        sendDiagnosticEntry(name, email, description, object : LoadDataCallback<String> {
            override fun onDataLoaded(data: String) {
                _sendingLogs.value = false
                // The observer receives the email address the report was sent with.
                _showDiagnosticLogSentEvent.value = email
                // Only the fourth argument and the error text differ between outcomes: true with
                // null here, false with the API error message on failure.
                tipsAnalytics.trackHelpCenterReport(
                    origin,
                    userType,
                    true,
                    true,
                    null
                )
            }

            override fun onDataNotAvailable(error: DataError?) {
                _sendingLogs.value = false
                // The failure path shows a generic retry message rather than the error's own text,
                // which goes only to analytics.
                _snackbarEvent.value = SnackbarMessage(R.string.oops_error_try_again, SnackbarMessage.SNACKBAR_ERROR)
                tipsAnalytics.trackHelpCenterReport(
                    origin,
                    userType,
                    true,
                    false,
                    error?.apiErrorMessage
                )
            }

        })
    }

    fun trackEnterHelpCenter() {
        val userType = if (isVendor.value!!) UserType.VENDOR else UserType.EMPLOYEE
        val origin =
            if (isLoggedIn.value!!) Origin.MENU else Origin.LOGIN
        tipsAnalytics.trackEnterHelpCenter(origin, userType)
    }

    companion object {
        /**
         * Key under which the saved state holds the user type compared against "VENDOR" above.
         */
        const val USER_TYPE = "userType"
    }
}
