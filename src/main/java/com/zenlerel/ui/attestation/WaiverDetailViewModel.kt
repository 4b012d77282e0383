/*
 * Backs a screen where the user ticks a checkbox and then signs or revokes an agreement, exposing
 * its state as LiveData for the view to observe. The screen must put the agreement into
 * `agreement` before accepting or revoking. The checkbox state gates both actions, and the
 * button's enabled state always mirrors it. Each action runs in a coroutine that calls the update
 * use case, logs analytics for the request and its outcome, and then publishes the loading,
 * success or error state. The user's name comes from a LiveData observed without a lifecycle
 * owner, so that observer is removed in onCleared.
 */
package com.zenlerel.ui.attestation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.zenlerel.R
import com.zenlerel.data.model.User
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.useCases.agreement.UpdateAgreementStatusUseCase
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.utils.AppAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WaiverDetailViewModel @Inject constructor(
    application: Application,
    private val getUser: GetUser,
    private val updateAgreementStatusUseCase: UpdateAgreementStatusUseCase,
    private val appAnalytics: AppAnalytics
) : AndroidViewModel(application) {

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> = _userName

    private val _currentDate = MutableLiveData<Date>()
    val currentDate: LiveData<Date> = _currentDate

    private val _isCheckboxChecked = MutableLiveData<Boolean>()
    val isCheckboxChecked: LiveData<Boolean> = _isCheckboxChecked

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _updateSuccess = MutableLiveData<Boolean?>()
    val updateSuccess: LiveData<Boolean?> = _updateSuccess

    private val _updateError = MutableLiveData<String?>()
    val updateError: LiveData<String?> = _updateError

    /**
     * Public and mutable so the screen can set it directly. While it holds null, accept, revoke
     * and every analytics call do nothing.
     */
    val agreement = MutableLiveData<Agreement>()

    /**
     * Kept so onCleared can detach the observer from the same source it was attached to.
     */
    private var userSource: LiveData<User>? = null
    /**
     * Null users are ignored, and a user with no name shows the fallback "Usuario".
     */
    private val userObserver = Observer<User?> { user ->
        user?.let {
            _userName.value = it.name ?: "Usuario"
        }
    }

    /**
     * Both flags start false, so the button stays disabled until the first toggle.
     */
    init {
        loadUserData()
        setCurrentDate()
        _isCheckboxChecked.value = false
        _isButtonEnabled.value = false
    }

    override fun onCleared() {
        // observeForever is tied to no lifecycle, so without this the source would keep a
        // reference to this ViewModel after it is cleared.
        userSource?.removeObserver(userObserver)
        super.onCleared()
    }

    private fun loadUserData() {
        viewModelScope.launch {
            try {
                // If fetching the source throws, the name falls back to "Usuario" and no observer
                // is attached.
                userSource = getUser.getUser()
                userSource?.observeForever(userObserver)
            } catch (e: Exception) {
                _userName.value = "Usuario"
            }
        }
    }

    private fun setCurrentDate() {
        _currentDate.value = Date()
    }

    fun toggleCheckbox() {
        // A null value counts as unchecked. For example, the first toggle after init goes from
        // false to true and enables the button.
        _isCheckboxChecked.value = !(_isCheckboxChecked.value ?: false)
        _isButtonEnabled.value = _isCheckboxChecked.value
    }

    fun acceptAgreement() {
        val agreementId = agreement.value?.id
        // Does nothing unless the checkbox is checked and the agreement has an id; the caller gets
        // no feedback in that case.
        if (agreementId != null && _isCheckboxChecked.value == true) {
            updateAgreementStatus(agreementId, true)
        }
    }

    fun revokeAgreement() {
        val agreementId = agreement.value?.id
        if (agreementId != null && _isCheckboxChecked.value == true) {
            updateAgreementStatus(agreementId, false)
        }
    }

    /**
     * Skipped when no agreement has been set.
     */
    fun sendSignedAnalytic() {
        agreement.value?.let { appAnalytics.trackViewSignedAgreement(it) }
    }

    private fun updateAgreementStatus(agreementId: Int, isSigned: Boolean) {
        viewModelScope.launch {
            try {
                // Any earlier error is cleared so the view does not show a stale message during
                // the new request.
                _isLoading.value = true
                _updateError.value = null

                if (isSigned) {
                    agreement.value?.let { appAnalytics.trackAgreementSignRequest(it) }
                } else {
                    agreement.value?.let { appAnalytics.trackAgreementRevokeRequest(it) }
                }

                // LocalSuccess and Success are handled the same way below; both publish true and
                // log a success event for the action taken.
                val result = updateAgreementStatusUseCase(agreementId, isSigned)

                when (result) {
                    is BaseResult.LocalSuccess -> {
                        _updateSuccess.value = true
                        _isLoading.value = false

                        if (isSigned) {
                            agreement.value?.let { appAnalytics.trackAgreementSignSuccess(it) }
                        } else {
                            agreement.value?.let { appAnalytics.trackAgreementRevokeSuccess(it) }
                        }
                    }

                    is BaseResult.Success -> {
                        _updateSuccess.value = true
                        _isLoading.value = false

                        if (isSigned) {
                            agreement.value?.let { appAnalytics.trackAgreementSignSuccess(it) }
                        } else {
                            agreement.value?.let { appAnalytics.trackAgreementRevokeSuccess(it) }
                        }
                    }

                    is BaseResult.Error -> {
                        // The server's error text is used when the whole chain is present;
                        // otherwise the generic localized message is shown.
                        val errorMsg = result.rawResponse.apiErrorTabletop?.error?.message?.text
                            ?: getApplication<Application>().getString(R.string.waiver_update_error)

                        _updateError.value = errorMsg
                        _isLoading.value = false

                        if (isSigned) {
                            agreement.value?.let { appAnalytics.trackAgreementSignError(it, errorMsg) }
                        } else {
                            agreement.value?.let { appAnalytics.trackAgreementRevokeError(it, errorMsg) }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the use case or analytics ends here with the generic message,
                // so loading is still turned off.
                val errorMsg = getApplication<Application>().getString(R.string.waiver_update_error)

                if (isSigned) {
                    agreement.value?.let { appAnalytics.trackAgreementSignError(it, errorMsg) }
                } else {
                    agreement.value?.let { appAnalytics.trackAgreementRevokeError(it, errorMsg) }
                }

                _updateError.value = errorMsg
                _isLoading.value = false
            }
        }
    }
}
