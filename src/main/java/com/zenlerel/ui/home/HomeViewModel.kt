/*
 * Backs the home screen by merging use-case LiveData (user, unsent clocks, unsent clock proofs,
 * last clock) into flags and one-shot events for the UI. In init, MediatorLiveData sources are
 * wired so that each clock or proof list recomputes the unsent-item badge and the old-unsent
 * dialog event, and each current-clock emission triggers a snapshot lookup. Two broadcast
 * receivers turn app broadcasts into UI events; the caller must pair each register call with its
 * unregister call. The retry-submission observer is attached forever in init and detached in
 * onCleared.
 */
package com.zenlerel.ui.home

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.zenlerel.AppExecutors
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.User
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.TimeCards
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.service.snapshot.SnapshotService
import com.zenlerel.domain.service.timeCard.LaborService
import com.zenlerel.domain.useCases.clock.ContainsOldNotSentClocks
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.clock.GetNotSentClockProofs
import com.zenlerel.domain.useCases.clock.GetNotSentClocks
import com.zenlerel.domain.useCases.forms.GetProofOfServiceItem
import com.zenlerel.domain.useCases.forms.GetRetrySubmission
import com.zenlerel.domain.useCases.forms.GetSubmissionById
import com.zenlerel.domain.useCases.proofOfCompletion.ContainsOldNotSendProofs
import com.zenlerel.domain.useCases.tickets.GetAllTickets
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.utils.AppAnalytics

import com.zenlerel.utils.SingleLiveEvent

import java.util.Date
import java.util.concurrent.CancellationException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The constructor parameters declared without val are used only while initialising, in init or the
 * retrySubmission property.
 */
@HiltViewModel
class HomeViewModel @Inject
constructor(
    application: Application,
    private val executors: AppExecutors,
    private val appAnalytics: AppAnalytics,
    private val laborDataService: LaborService,
    private val userRepository: UserRepository,
    private val getLastClock: GetLastClock,
    private val getAllTickets: GetAllTickets,
    private val appPreferences: AppPreferences,
    private val ticketRepository: TicketRepository,
    getRetrySubmission: GetRetrySubmission,
    private val snapshotService: SnapshotService,
    getUser: GetUser,
    internal val getProofOfServiceItem: GetProofOfServiceItem,
    notSentClockProofs: GetNotSentClockProofs,
    notSentClocksUseCase: GetNotSentClocks,
    private val containsOldNotSentClock: ContainsOldNotSentClocks,
    private val containsOldNotSentProofs: ContainsOldNotSendProofs,
    private val getSubmissionById: GetSubmissionById,
    private val featureFlags: FeatureFlags) : AndroidViewModel(application) {

    // Both pending fields are set by setPendingSubmission even when its callback is not invoked,
    // so they may hold a submission that does not need a retry.
    var pendingSubmission: Submission? = null
    var pendingSubmissionProofOfServiceItem: ProofOfServiceItem? = null
    // Only cleared here, when loadSnapshotUrl succeeds.
    var snapshotStartCacheTime: Date? = null

    private val hasTickets: MediatorLiveData<Boolean> = MediatorLiveData()

    val bottomItemId: MutableLiveData<Int> = MutableLiveData()
    // Private per-source flags start as false in init; haveNotSentItems is their OR.
    private val haveNotSentClocks = MediatorLiveData<Boolean>()
    private val haveNotSentClockProofs = MediatorLiveData<Boolean>()
    val haveNotSentItems = MediatorLiveData<Boolean>()
    val oldNotSentClockDialogEvent = SingleLiveEvent<Boolean>()
    private val user = MediatorLiveData<User>()
    // These hold the latest list from each source, so that checkOldNotSentItems can test both
    // lists when only one of them emits.
    private var lastNotSentClocks: List<Clock>? = null
    private var lastNotSentClockProofs: List<ClockProofOfCompletion>? = null
    // Starts as an empty list in init, then mirrors each emission of the unsent-clocks source,
    // including null.
    val notSentClocks = MutableLiveData<List<Clock>>()
    val showSnapshotRequiredAlert = SingleLiveEvent<Unit>()
    val hasSnapshotLiveData = MediatorLiveData<Boolean>()

    val currentClock = MediatorLiveData<Clock>()

    val snapshotLiveData = MutableLiveData<ProofOfServiceItem>()
    var registerClockOutAlertBroadcast = SingleLiveEvent<Boolean>()
    var hideClockingOutDialog = SingleLiveEvent<Unit>()
    var showClockOutFailedAlert = SingleLiveEvent<String>()
    val showBottomSheet = SingleLiveEvent<Unit>()
    val showTimeCardsTab = SingleLiveEvent<Boolean>()

    val displayProfileIndicator = MutableLiveData<Boolean>()

    // The result is observed with observeForever because a ViewModel has no lifecycle owner. The
    // profile indicator is shown whenever a retry submission exists, meaning any non-null value.
    private val retrySubmission = getRetrySubmission.invoke()
    private val retrySubmissionObserver = Observer<Any?> {
        displayProfileIndicator.postValue(it != null)
    }

    // Only the "SNAPSHOTS_REQUIRED" action reaches this receiver's event; any other action is
    // ignored.
    private val showSnapshotsRequiredReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "SNAPSHOTS_REQUIRED" -> showSnapshotRequiredAlert.call()
            }
        }
    }

    // This receiver acts once. It hides the clocking-out dialog and unregisters itself on the
    // first broadcast. An alert is shown only when the is-error extra is true and a message is
    // present; a missing extra reads as false.
    private val clockOutErrorBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hideClockingOutDialog.call()
            unregisterClockOutErrorBroadcast()
            val isError = intent?.getBooleanExtra(CLOCK_OUT_IS_ERROR_INTENT_MESSAGE, false)
            val messsage = intent?.getStringExtra(CLOCK_OUT_ERROR_INTENT_MESSAGE)
            if (isError == true && messsage != null) {
                showClockOutFailedAlert.value = messsage
            }
        }
    }

    // Reads and writes go straight to preferences, so the value survives the ViewModel.
    var currentToDoTab: Int
        get() = appPreferences.lastToDoItemSelected
        set(currentToDoTab) {
            appPreferences.lastToDoItemSelected = currentToDoTab
        }

    init {
        // The user source is attached to both hasTickets and user; either emission runs setUser,
        // which updates user and sets hasTickets to true.
        hasTickets.addSource(getUser.getUser()) {
            setUser(it)
        }
        haveNotSentClocks.value = false
        haveNotSentClocks.addSource(notSentClocksUseCase.invoke()) {
            setHaveNotSentClocks(it)
        }
        haveNotSentClockProofs.value = false
        haveNotSentClockProofs.addSource(notSentClockProofs.invoke()) {
            setHaveNotSentClockProofs(it)
        }
        haveNotSentItems.value = false
        // A user emission re-runs the old-item check, because that check yields false until a user
        // is loaded.
        haveNotSentItems.addSource(user) { checkOldNotSentItems() }
        haveNotSentItems.addSource(haveNotSentClocks) { setHaveNotSentItems() }
        haveNotSentItems.addSource(haveNotSentClockProofs) { setHaveNotSentItems() }
        user.addSource(getUser.getUser()) {
            setUser(it)
        }
        this.notSentClocks.postValue(ArrayList())

        currentClock.addSource(getLastClock.getLastClockData()) {
            setCurrentClock(it)
        }

        // Removed in onCleared; without that, the observer would keep this ViewModel reachable.
        retrySubmission.observeForever(retrySubmissionObserver)
    }

    override fun onCleared() {
        retrySubmission.removeObserver(retrySubmissionObserver)
        super.onCleared()
    }

    fun trackWebViewUnavailable() {
        appAnalytics.trackWebViewUnavailable()
    }

    // Every new clock value, including null, re-evaluates the snapshot state.
    private fun setCurrentClock(clock: Clock?) {
        currentClock.value = clock
        refreshSnapshot()

    }

    // A lookup runs only for a clocked-in clock with a snapshotId. When that id is null, nothing
    // is posted and the old state stays. A null clock or a clocked-out clock posts false.
    fun refreshSnapshot() {
        val currentClockValue = currentClock.value

        if (currentClockValue != null && currentClockValue.isClockIn) {
            executors.diskIO().execute {
                val currentClockValueSnapshotId = currentClockValue.snapshotId
                if (currentClockValueSnapshotId != null) {
                    // The work hops from the disk executor into viewModelScope, so the lookup is
                    // cancelled when the ViewModel is cleared.
                    viewModelScope.launch {
                        try {
                            val item = getProofOfServiceItem.invoke(currentClockValueSnapshotId)
                            if (item != null) {
                                snapshotLiveData.postValue(item)
                                // currentClock is read again because the clock may have changed
                                // during the lookup. For example, with 2 of 3 steps signed this is
                                // true; with 3 of 3 signed it is false.
                                hasSnapshotLiveData.postValue(currentClock.value?.isClockIn == true && item.signedCount < item.steps)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // Failures leave the snapshot state unchanged
                        }
                    }
                }
            }
        } else {
            hasSnapshotLiveData.postValue(false)
        }
    }

    fun loadTickets() {
        getAllTickets.invoke(null)
        // The ticket count is checked only when the proof-of-service endpoint flag is on.
        if (featureFlags.isProofOfServiceItemsEndpointEnabled()) {
            ticketRepository.checkTicketsCount()
        }
    }

    fun registerSnapshotsRequiredReceiver() {
        val filter = IntentFilter().apply {
            addAction("SNAPSHOTS_REQUIRED")
        }
        // Registered as not exported, so only broadcasts from within the app reach it. Android
        // throws IllegalArgumentException if unregisterSnapshotsRequiredReceiver runs without a
        // prior registration, and that exception is not caught there.
        ContextCompat.registerReceiver(
            getApplication(), showSnapshotsRequiredReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterSnapshotsRequiredReceiver() {
        getApplication<Application>().unregisterReceiver(showSnapshotsRequiredReceiver)
    }

    fun registerClockOutErrorBroadcast() {
        val filter = IntentFilter(CLOCK_OUT_COMPLETED_INTENT_FILTER)
        ContextCompat.registerReceiver(
            getApplication(), clockOutErrorBroadcast, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterClockOutErrorBroadcast() {
        // The receiver may already have unregistered itself in onReceive, so a second unregister
        // throws IllegalArgumentException; that exception is caught and only printed.
        try {
            getApplication<Application>().unregisterReceiver(clockOutErrorBroadcast)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun setHaveNotSentClockProofs(clockProofsOfCompletion: List<ClockProofOfCompletion>?) {
        // For example, a null list gives size 0, which sets the flag to false.
        val size = (clockProofsOfCompletion?.size ?: 0)
        haveNotSentClockProofs.value = size > 0
        lastNotSentClockProofs = clockProofsOfCompletion
        checkOldNotSentItems()
    }

    private fun setHaveNotSentClocks(clocks: List<Clock>?) {
        val size = (clocks?.size ?: 0)
        haveNotSentClocks.value = size > 0
        notSentClocks.postValue(clocks)
        lastNotSentClocks = clocks
        checkOldNotSentItems()
    }

    private fun checkOldNotSentItems() {
        // Both lists are checked on each emission of either source or of the user, so an empty
        // list from one source does not clear old items found in the other. Without a loaded user
        // it is false.
        val userValue = user.value
        val clocks = lastNotSentClocks
        val clockProofsOfCompletion = lastNotSentClockProofs
        // The comparison logic lives in the two use cases; the result is set on every run,
        // including false.
        oldNotSentClockDialogEvent.value = userValue != null &&
            (!clocks.isNullOrEmpty() && containsOldNotSentClock.invoke(userValue, clocks) ||
                !clockProofsOfCompletion.isNullOrEmpty() && containsOldNotSentProofs.invoke(userValue, clockProofsOfCompletion))
    }

    fun setOldNotSentClockDialogEvent(value: Boolean) {
        // Uses postValue, so it can be called from a background thread; delivery happens later on
        // the main thread.
        oldNotSentClockDialogEvent.postValue(value)
    }

    private fun setUser(user: User?) {
        this.user.value = user
        hasTickets.setValue(true)
    }

    private fun evaluateTimeCardVisualization() {
        viewModelScope.launch {
            try {
                val user = userRepository.getUser()
                // A null user throws at the !! operator; that exception is caught below and
                // logged. The tab is shown only for employees with the feature flag on, and time
                // cards are preloaded only in that case.
                val showTimeCardTab = user!!.isEmployee && isTimeCardEnabled()
                showTimeCardsTab.value = showTimeCardTab
                if (showTimeCardTab) TimeCards.preload(laborDataService)
            } catch (ex: Throwable) {
                Timber.e("Could not obtain user $ex")
            }
        }
    }

    fun setBottomItemId(bottomItemId: Int?) {
        this.bottomItemId.value = bottomItemId
    }

    fun onMenuReady() {
        // Setting the same value again re-notifies observers, so a menu created after the last
        // emission still receives the current badge state.
        haveNotSentItems.value = haveNotSentItems.value
        evaluateTimeCardVisualization()
    }

    private fun setHaveNotSentItems() {
        // A flag with no value yet counts as false.
        haveNotSentItems.value = (haveNotSentClocks.value ?: false) || (haveNotSentClockProofs.value
            ?: false)
    }

    fun updateProofOfServiceItem(item: ProofOfServiceItem) {
        // The update result and any error are ignored.
        ticketRepository.updateTicket(item, object : LoadDataCallback<Int> {
            override fun onDataLoaded(t: Int) {
            }

            override fun onDataNotAvailable(error: DataError?) {
            }
        })
    }

    fun getCurrentLocationCallback(): String {
        // Falls back to a default DeviceLocation when none is stored. The returned string is a
        // JavaScript call carrying that latitude and longitude.
        val location = appPreferences.currentLocation ?: DeviceLocation()
        return "window.setCoordinates({ lat: ${location.latitude.toString()}, lng: ${
            location.longitude.toString()
        } })"
    }

    fun loadSnapshotUrl() {
        // Requires a current clock; a null value throws at the !! operator.
        snapshotService.preLoadSnapshot(currentClock.value!!, object : LoadDataCallback<ProofOfServiceItem> {
            override fun onDataLoaded(snapshot: ProofOfServiceItem) {
                snapshotStartCacheTime = null
                snapshotLiveData.postValue(snapshot)
            }

            override fun onDataNotAvailable(error: DataError?) {
                // On failure the existing value is posted again, so observers still get an
                // emission.
                snapshotLiveData.postValue(snapshotLiveData.value)
            }

        })
    }

    fun trackNavigateToTimeCard() {
        appAnalytics.trackEnterTimeCardSection()
    }

    fun shouldRequestPinForTimeCard() =
        TimeCards.shouldRequestPin(userRepository)

    fun isTimeCardEnabled(): Boolean =
        featureFlags.isTimeCardEnabled()

    // Both lookups run in viewModelScope. The callback fires only when the item and the submission
    // are both found and the submission's shouldRetry is true.
    fun setPendingSubmission(proofOfServiceItemId: String,
                             submissionId: Long,
                             callback: ((pendingSubmissionProofOfServiceItem: ProofOfServiceItem) -> Unit)) {
        viewModelScope.launch {
            try {

                pendingSubmissionProofOfServiceItem =
                    getProofOfServiceItem.invoke(proofOfServiceItemId)
                pendingSubmission = getSubmissionById.invoke(submissionId)
                if (pendingSubmissionProofOfServiceItem != null && pendingSubmission != null && pendingSubmission?.shouldRetry == true) {
                    callback.invoke(pendingSubmissionProofOfServiceItem!!)
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                Timber.e("Could not obtain user $ex")
            }
        }
    }

    // These are the action and extra keys that the clock-out receiver registers for and reads.
    companion object {
        const val CLOCK_OUT_COMPLETED_INTENT_FILTER = "com.zenlerel.clockOutCompleted"
        const val CLOCK_OUT_ERROR_INTENT_MESSAGE = "clock_out_error_message"
        const val CLOCK_OUT_IS_ERROR_INTENT_MESSAGE = "clock_out_is_error"
    }

}
