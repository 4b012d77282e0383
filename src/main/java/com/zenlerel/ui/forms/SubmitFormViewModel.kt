/*
 * Loads the form for a proof-of-service item and reports the outcome through LiveData events that
 * a screen observes. The overlay-aware showForm picks one of two paths. With the new-flow flag on
 * and an item that has an id or is an audit, newShowForm loads the form in a coroutine and picks
 * which stored submission to resume. Otherwise GetFormUrl answers through a callback and the
 * response is posted to showForm. Both paths share isLoadingForm and loadingForm to hold back
 * repeated loads, and failures end as a snackbar text chosen by network availability.
 */
package com.zenlerel.ui.forms

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.domain.service.forms.FormAlerts
import com.zenlerel.domain.useCases.forms.GetForm
import com.zenlerel.domain.useCases.forms.GetSubmission
import com.zenlerel.domain.useCases.forms.GetSubmissionWindowItem
import com.zenlerel.domain.useCases.snapshot.GetFormUrl
import com.zenlerel.utils.ApiResponseException
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SingleLiveEvent

import java.util.concurrent.CancellationException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SubmitFormViewModel @Inject constructor(
    application: Application,
    private val presenceNetworkUtils: PresenceNetworkUtils,
    private val getForm: GetForm,
    private val getSubmission: GetSubmission,
    private val getSubmissionWindowItem: GetSubmissionWindowItem,
    private val featureFlags: FeatureFlags,
    private val getFormUrl: GetFormUrl,
) : AndroidViewModel(application) {
    /**
     * Set only by the new-flow path: the retryable latest submission or the ongoing one, or null
     * when neither exists.
     */
    var submission: Submission? = null
    /**
     * Set before either path starts and cleared when it finishes or fails.
     */
    private var isLoadingForm = false

    val loadingForm: MutableLiveData<Boolean> = MutableLiveData()

    val showFormNew: SingleLiveEvent<Form> = SingleLiveEvent()
    val showForm: SingleLiveEvent<GetFormUrlResponse> = SingleLiveEvent()
    val showSnack: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Resolves the audit to its item in viewModelScope, so the callback is skipped if the
     * ViewModel is cleared first.
     */
    fun showForm(auditViewData: AuditViewData, callback: (ProofOfServiceItem) -> Unit) {
        viewModelScope.launch {
            val pos = getSubmissionWindowItem(auditViewData)
            callback(pos)
        }
    }

    fun showForm(item: ProofOfServiceItem, showLoadingOverlay: Boolean = true) {
        // Only silent requests are dropped while a load runs; a request with the overlay always
        // proceeds.
        if (isLoadingForm && showLoadingOverlay.not()) {
            return
        }

        isLoadingForm = true
        // Example: flag on, proofOfServiceItemId null and isAudit false still takes the URL path
        // below.
        if (featureFlags.isNewFormFlowEnabled() && (item.proofOfServiceItemId != null || item.isAudit)) {
            newShowForm(item, showLoadingOverlay)
        } else {
            loadingForm.value = showLoadingOverlay
            getFormUrl.invoke(item, object : LoadDataCallback<GetFormUrlResponse> {
                override fun onDataLoaded(data: GetFormUrlResponse) {
                    isLoadingForm = false
                    loadingForm.postValue(false)
                    // A silent load clears the flags but emits nothing for the screen.
                    if (showLoadingOverlay) {
                        showForm.postValue(data)
                    }
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    isLoadingForm = false
                    if (showLoadingOverlay) {
                        showFormError()
                    }
                    loadingForm.value = false
                }
            })
        }
    }

    private fun newShowForm(item: ProofOfServiceItem, showLoadingOverlay: Boolean = true) {
        // loadingForm holds showLoadingOverlay, so only an overlay load in progress blocks here; a
        // silent one leaves it false.
        if (loadingForm.value == true) return
        loadingForm.value = showLoadingOverlay
        viewModelScope.launch {
            try {
                val form = getForm.invoke(item)
                // The overlay is cleared once the form arrives, before the submission lookups.
                loadingForm.value = false
                val ongoingSubmission = getSubmission(item.id, true)
                val latestSubmission = getSubmission(item.id, false)
                // Only a latest submission flagged shouldRetry counts as editable.
                val latestEditableSubmission = if (latestSubmission?.shouldRetry == true) {
                    latestSubmission
                } else {
                    null
                }

                // Example: ongoing id 5 and editable id 7 give 5 <= 7, so the editable one is
                // shown; ongoing id 8 wins instead. Equal ids pick the editable one.
                val showLatestSubmission = if (latestEditableSubmission != null && ongoingSubmission != null) {
                    ongoingSubmission.id <= latestEditableSubmission.id
                } else {
                    latestEditableSubmission != null
                }

                // When this is null, -1 is passed to the notification cancel below.
                submission = if (showLatestSubmission) {
                    latestEditableSubmission
                } else {
                    ongoingSubmission
                }

                // Cancel notification if user is submitting an existing review rejection submission
                FormAlerts.cancelReviewSubmissionNotification(getApplication(), submission?.id?.toInt() ?: -1)
                if (showLoadingOverlay) {
                    showFormNew.postValue(form)
                }
                isLoadingForm = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A non-empty API message is shown as is; an empty one falls through to the
                // network check.
                if (e is ApiResponseException && e.dataError.apiErrorMessage.isNotEmpty()) {
                    loadingForm.value = false
                    if (showLoadingOverlay) {
                        showSnack.value = e.dataError.apiErrorMessage
                    }
                    isLoadingForm = false
                    return@launch
                }

                // Uses the overload that returns the answer directly, unlike the callback form in
                // showFormError.
                val available = presenceNetworkUtils.isInternetAvailable(getApplication())
                loadingForm.value = false
                if (showLoadingOverlay) {
                    handleFormError(available)
                }
                isLoadingForm = false
            }
        }
    }

    /**
     * Old-path failure handling: asks for network state through a callback and passes the answer
     * to handleFormError.
     */
    private fun showFormError() {
        presenceNetworkUtils.isInternetAvailable(getApplication(),
            object : PresenceNetworkUtils.InternetAvailableCallback {
                override fun isAvailable(available: Boolean) {
                    handleFormError(available)
                }
            })
    }

    /**
     * Writes showSnack.value, which LiveData only allows from the main thread.
     */
    private fun handleFormError(isInternetAvailable: Boolean) {
        if (isInternetAvailable) {
            showSnack.value = getApplication<PresenceApp>().getString(R.string.error_loading_form)
        } else {
            showSnack.value = getApplication<PresenceApp>().getString(R.string.error_no_internet)
        }
    }
}
