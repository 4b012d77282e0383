/*
 * Backs the tips screen in three ways: it loads tips, it raises one-shot navigation to a tip, and
 * it sends diagnostic reports. Tips come from a flow of results, and each result is folded into
 * one immutable UI state. Local results replace the tip list, while remote success or error only
 * mark the remote load as done. The login and vendor flags are read once from saved state and used
 * to label each diagnostic report, whose progress and outcome go out through LiveData, events and
 * analytics.
 */
package com.zenlerel.ui.tips

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Origin
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Tip
import com.zenlerel.data.model.UserType
import com.zenlerel.di.module.IODispatcher
import com.zenlerel.domain.analytics.TipsAnalytics
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.useCases.diagnostic.SendDiagnosticEntry
import com.zenlerel.domain.useCases.tips.GetTipsUseCase
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TipsViewModel @Inject constructor(
    application: Application,
    val getTipsUseCase: GetTipsUseCase,
    @IODispatcher val ioDispatcher: CoroutineDispatcher,
    state: SavedStateHandle,
    val tipsAnalytics: TipsAnalytics,
    private val sendDiagnosticEntry: SendDiagnosticEntry
) : AndroidViewModel(application) {

    /**
     * Keys read from the SavedStateHandle at construction; USER_TYPE must be present or the
     * non-null assertion in _isVendor throws.
     */
    companion object {
        const val LOGGED_IN = "isLoggedIn"
        const val USER_TYPE = "userType"
    }

    /**
     * Holds the running collection so each fetchTips call cancels the previous one first, keeping
     * two collectors from interleaving updates to _uiState.
     */
    private var fetchTips: Job? = null

    private val _uiState = MutableStateFlow(TipsUiState())
    /**
     * update does an atomic read-modify-write, so each branch below changes only its own fields
     * and keeps the rest.
     */
    val uiState: StateFlow<TipsUiState> get() = _uiState

    suspend fun fetchTips() {
        fetchTips?.cancel()
        fetchTips = viewModelScope.launch {
            // flowOn moves only the upstream work to the IO dispatcher; collection and state
            // updates run in viewModelScope.
            getTipsUseCase().flowOn(ioDispatcher)
                .catch {
                    // Any upstream exception marks both loads complete so the screen stops
                    // waiting, and tipsItems keep their last value.
                    _uiState.update { uiState ->
                        uiState.copy(
                            localCompleted = true,
                            remoteCompleted = true
                        )
                    }
                    // The exception message may be null and is passed through as is.
                    tipsAnalytics.trackQuickTipsRemoteRequest(false, it.message)
                }
                .collect {
                    // Only LocalSuccess replaces tipsItems. Success and Error only mark the
                    // remote load as completed.
                    when (it) {
                        is BaseResult.Success -> {
                            _uiState.update { uiState ->
                                uiState.copy(
                                    remoteCompleted = true
                                )
                            }
                        }

                        is BaseResult.Error -> {
                            // Expects rawResponse to be a DataError with a non-null operation,
                            // which becomes the user message.
                            _uiState.update { uiState ->
                                uiState.copy(
                                    userMessages = (it.rawResponse as DataError).operation!!,
                                    remoteCompleted = true
                                )
                            }
                        }

                        is BaseResult.LocalSuccess -> {
                            // localCompleted is set here as well as in catch, so the empty
                            // message can show once the remote load is done too.
                            _uiState.update { uiState ->
                                uiState.copy(
                                    tipsItems = it.data,
                                    localCompleted = true
                                )
                            }
                        }
                    }
                }
        }
    }

    private val _goToTipsDetailEvent = SingleLiveEvent<Tip>()
    val goToTipsDetailEvent: SingleLiveEvent<Tip> = _goToTipsDetailEvent

    fun goToTipDetail(tip: Tip) {
        // Delivered once to the observer, so a tip is not opened again after a configuration
        // change.
        _goToTipsDetailEvent.value = tip
    }

    /**
     * Null when the key is absent; sendDiagnostic asserts it non-null.
     */
    private val _isLoggedIn = MutableLiveData(state.get<Boolean>(LOGGED_IN))
    val isLoggedIn: LiveData<Boolean?> = _isLoggedIn

    private val _sendingLogs = MutableLiveData(false)
    val sendingLogs: LiveData<Boolean> = _sendingLogs

    private val _showDiagnosticLogSentEvent = SingleLiveEvent<String>()
    val showDiagnosticLogSentEvent: SingleLiveEvent<String> = _showDiagnosticLogSentEvent

    private val _snackbarEvent = SingleLiveEvent<SnackbarMessage>()
    val snackbarEvent = _snackbarEvent

    /**
     * Computed once; later changes to the saved user type are not reflected here.
     */
    private val _isVendor = MutableLiveData(state.get<UserType>(USER_TYPE)!! == UserType.VENDOR)
    val isVendor: LiveData<Boolean> = _isVendor

    fun sendDiagnostic(name: String?, email: String, description: String) {
        val loggedIn = isLoggedIn.value!!
        // For example, a logged-in vendor is reported as origin MENU and type VENDOR, and a
        // logged-out non-vendor as LOGIN and EMPLOYEE.
        val origin = if (loggedIn) Origin.MENU else Origin.LOGIN
        val userType = if (isVendor.value!!) UserType.VENDOR else UserType.EMPLOYEE

        // Set before the call, and cleared in both callbacks so the progress state ends either
        // way.
        _sendingLogs.value = true
        sendDiagnosticEntry(name, email, description, object : LoadDataCallback<String> {
            override fun onDataLoaded(data: String) {
                _sendingLogs.value = false
                _showDiagnosticLogSentEvent.value = email
                tipsAnalytics.trackHelpCenterReport(origin, userType, true, true, null)
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                _sendingLogs.value = false
                // The user sees a generic retry message whatever the error; its apiErrorMessage,
                // if any, reaches only analytics.
                _snackbarEvent.value = SnackbarMessage(R.string.oops_error_try_again, SnackbarMessage.SNACKBAR_ERROR)
                tipsAnalytics.trackHelpCenterReport(
                    origin, userType, true, false,
                    dataError?.apiErrorMessage
                )
            }
        })
    }

}
