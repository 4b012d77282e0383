/*
 * Exposes the latest submission and the per-image sent flags for the current proof of service
 * item. setProofOfServiceItem posts the item and re-points _lastSubmission at the use case's
 * LiveData for that item's id. Each emission updates both outputs together.
 */
package com.zenlerel.ui.forms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.domain.useCases.forms.GetSubmissionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FormSubmissionViewModel @Inject constructor(
    application: Application,
    private val getSubmissionLiveData: GetSubmissionLiveData,
) : AndroidViewModel(application) {

    private val _lastSubmission = MediatorLiveData<Submission?>()
    private val _imagesLiveData = MediatorLiveData<List<Boolean>>()
    /**
     * Kept only so the previous source can be detached when the item changes, stopping updates
     * from an older item.
     */
    private var currentSubmissionSource: LiveData<*>? = null
    private val _proofOfServiceItemLiveData = MutableLiveData<ProofOfServiceItem?>()
    val proofOfServiceItemLiveData: LiveData<ProofOfServiceItem?> = _proofOfServiceItemLiveData

    fun setProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem) {
        // postValue is asynchronous, so observers of the item may see it after the submission
        // source has already switched.
        _proofOfServiceItemLiveData.postValue(proofOfServiceItem)
        triggerSnapshotChanged(proofOfServiceItem.id)
    }

    private fun triggerSnapshotChanged(snapshotId: String) {
        currentSubmissionSource?.let { _lastSubmission.removeSource(it) }
        _imagesLiveData.removeSource(_imagesLiveData)

        val liveData = getSubmissionLiveData(snapshotId)
        currentSubmissionSource = liveData
        // addSource must run on the main thread. Null details give a null submission and an empty
        // list; images with sent flags true and false give [true, false].
        _lastSubmission.addSource(liveData) { submissionDetails ->
            _lastSubmission.value = submissionDetails?.submission
            _imagesLiveData.value = submissionDetails?.images?.map { it.sent } ?: emptyList()
        }
    }

    fun getLastSubmission(): LiveData<Submission?> = _lastSubmission
    fun getImagesLiveData(): LiveData<List<Boolean>> = _imagesLiveData
}
