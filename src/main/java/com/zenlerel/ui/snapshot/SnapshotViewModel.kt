/*
 * Follows the most recent clock record and, while it is a clock-in, loads the snapshot attached to
 * it and that snapshot's submission, then exposes these as LiveData for the UI. Each emission from
 * the last-clock stream first goes through setCurrentClock, which wipes all snapshot state when
 * there is no clock or it is not a clock-in. A clock-in then starts a snapshot fetch on the IO
 * dispatcher, and a snapshot with an id hands off to triggerSnapshotChanged on the main thread.
 * That method swaps the single submission source kept in submissionSourceLiveData, and
 * refreshSnapshot repeats the fetch on demand.
 */
package com.zenlerel.ui.snapshot

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.forms.SubmissionWithDetails
import com.zenlerel.domain.useCases.clock.GetClockWithSnapshot
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.forms.GetSubmissionLiveData
import com.zenlerel.utils.SingleLiveEvent

import java.util.concurrent.CancellationException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SnapshotViewModel @Inject constructor(
    application: Application,
    getLastClock: GetLastClock,
    private val getClockWithSnapshot: GetClockWithSnapshot,
    private val getSubmissionLiveData: GetSubmissionLiveData
) : AndroidViewModel(application) {

    /**
     * Mirrors every emission of the last-clock stream, null included.
     */
    val currentClock = MediatorLiveData<Clock?>()
    private val isClockedIn = MutableLiveData<Boolean>()
    private val clockedStore = MutableLiveData<Store?>()

    val webViewUnavailableEvent = SingleLiveEvent<Unit>()

    private val mutableSnapshotLiveData: MediatorLiveData<ProofOfServiceItem?> =
        MediatorLiveData()

    private val mutableLastSubmission: MediatorLiveData<Submission?> =
        MediatorLiveData()

    private val mutableImagesLiveData: MediatorLiveData<List<Boolean>> = MediatorLiveData()

    /**
     * Submission of the snapshot attached to the current clock.
     */
    val lastSubmission: LiveData<Submission?>
        get() = mutableLastSubmission

    /**
     * Sent state of each image of [lastSubmission]; empty when there is no submission.
     */
    val imagesLiveData: LiveData<List<Boolean>>
        get() = mutableImagesLiveData

    /**
     * Holds the submission source currently attached to mutableLastSubmission, so it can be
     * detached before a new snapshot's source is added or the clock is cleared.
     */
    private var submissionSourceLiveData: LiveData<SubmissionWithDetails?>? = null
    val snapshotLiveData: LiveData<ProofOfServiceItem?>
        get() = mutableSnapshotLiveData

    init {
        currentClock.addSource(getLastClock.getLastClockData()) {
            setCurrentClock(it)
            // Only a clock-in starts a snapshot load, while a clock-out or null is handled
            // entirely by the reset in setCurrentClock.
            if (it != null && it.isClockIn) {
                triggerClockChanged(it.id)
            }
        }
    }

    private fun setCurrentClock(clockWithStoreNCards: Clock?) {
        currentClock.value = clockWithStoreNCards
        isClockedIn.value = clockWithStoreNCards?.isClockIn ?: false
        // With no clock or a clock-out, every exposed value is reset so no snapshot, submission or
        // images from an earlier clock stay visible.
        if (clockWithStoreNCards == null || isClockedIn.value == false) {
            clockedStore.value = null
            mutableSnapshotLiveData.value = null
            // Detaching before dropping the reference stops the old submission stream from writing
            // into mutableLastSubmission later.
            submissionSourceLiveData?.let { mutableLastSubmission.removeSource(it) }
            submissionSourceLiveData = null
            mutableLastSubmission.value = null
            mutableImagesLiveData.value = emptyList()
        }
    }

    private fun triggerClockChanged(clockId: Long) {
        mutableSnapshotLiveData.removeSource(mutableSnapshotLiveData)
        mutableLastSubmission.removeSource(mutableLastSubmission)
        mutableImagesLiveData.removeSource(mutableImagesLiveData)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val clockWithSnapshot = getClockWithSnapshot(clockId)
                val snapshot = clockWithSnapshot?.snapshot
                // Uses postValue because this runs on the IO dispatcher, and a null snapshot is
                // posted as well, clearing the previous one.
                mutableSnapshotLiveData.postValue(snapshot)
                snapshot?.id?.let { snapshotId ->
                    viewModelScope.launch(Dispatchers.Main) {
                        triggerSnapshotChanged(snapshotId)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrowing lets viewModelScope cancel the coroutine normally instead of logging
                // the cancellation as a load failure.
                throw e
            } catch (e: Throwable) {
                // Clear the snapshot so the previous clock's one is not shown.
                Timber.e(e, "Failed to load clock snapshot")
                mutableSnapshotLiveData.postValue(null)
            }
        }
    }

    private fun triggerSnapshotChanged(snapshotId: String) {
        // Detaches the previous snapshot's source so only the new one feeds the submission.
        submissionSourceLiveData?.let { mutableLastSubmission.removeSource(it) }
        submissionSourceLiveData = null
        submissionSourceLiveData = getSubmissionLiveData(snapshotId)
        mutableLastSubmission.addSource(submissionSourceLiveData!!) { submissionWithDetails ->
            val submission = submissionWithDetails?.submission
            mutableLastSubmission.value = submission
            // Example: a submission whose three images have sent flags true, false, true gives
            // [true, false, true], and a null submission or image list gives an empty list.
            mutableImagesLiveData.value =
                if (submission == null) emptyList() else submissionWithDetails?.images?.map { it.sent }
                    ?: emptyList()
        }
    }

    /**
     * Does nothing while there is no current clock, and unlike the init path it does not check
     * whether the clock is a clock-in.
     */
    fun refreshSnapshot() {
        currentClock.value?.id?.let { clockId ->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val clockWithSnapshot = getClockWithSnapshot(clockId)
                    val snapshot = clockWithSnapshot?.snapshot
                    mutableSnapshotLiveData.postValue(snapshot)
                    snapshot?.id?.let { snapshotId ->
                        viewModelScope.launch(Dispatchers.Main) {
                            triggerSnapshotChanged(snapshotId)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // On failure this only logs, so the snapshot already shown stays in place.
                    Timber.e(e, "Failed to refresh clock snapshot")
                }
            }
        }
    }
}
