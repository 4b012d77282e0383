/*
 * Backs the profile menu screen: it exposes the current user and a vendor flag, tracks whether
 * unsent clocks or clock proofs remain, and turns clicks into one-shot events for navigation,
 * dialogs and snackbars. User data flows from the user source through setUser into the LiveData
 * fields. Two not-sent sources are reduced to booleans and then combined into haveNotSentItems,
 * which is kept active by a forever observer. The last clock is fetched asynchronously into
 * mCurrentClock and gates the crew ID edit and logout. onCleared removes the forever observers.
 */
package com.zenlerel.ui.profileMenu

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.User
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.clock.GetNotSentClockProofs
import com.zenlerel.domain.useCases.clock.GetNotSentClocks
import com.zenlerel.domain.useCases.data.ClearData
import com.zenlerel.domain.useCases.forms.GetRetrySubmission
import com.zenlerel.domain.useCases.tips.DeleteTipsUseCase
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.domain.useCases.user.SaveCrewId
import com.zenlerel.domain.useCases.user.SaveUser
import com.zenlerel.ui.dialog.prompt.SingleInputDialogEvent
import com.zenlerel.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class ProfileMenuViewModel @Inject constructor(
    private val deleteTipsUseCase: DeleteTipsUseCase,
    private val getLastClock: GetLastClock,
    private val saveCrewId: SaveCrewId,
    private val saveUser: SaveUser,
    private val debugOptions: DebugOptions,

    private val clearData: ClearData,

    application: Application,
    getUser: GetUser,
    getNotSentClockProofs: GetNotSentClockProofs,
    getNotSentClocks: GetNotSentClocks,
    getRetrySubmission: GetRetrySubmission,
    featureFlags: FeatureFlags
) : AndroidViewModel(application) {

    /**
     * Current user
     */
    private val _user = MediatorLiveData<User>()

    val user: LiveData<User>
        get() = _user

    private val _isVendor = MutableLiveData(false)

    val isVendor: LiveData<Boolean>
        get() = _isVendor

    private val isEmployee = MutableLiveData(false)
    private val userType = MutableLiveData("")


    val singlePromptDialogEvent = SingleLiveEvent<SingleInputDialogEvent>()

    /**
     * The last clock
     */
    private var mCurrentClock: Clock? = null

    /**
     * Event for navigating to the login screen
     */
    val navigateToLoginEvent = SingleLiveEvent<Unit>()

    /**
     * Event for navigating to the help option
     */
    val navigateToHelpEvent = SingleLiveEvent<Unit>()

    /**
     * Event for navigating to the debug option
     */
    val navigateToDebugEvent = SingleLiveEvent<Unit>()
    val navigateToPunchHistoryEvent = SingleLiveEvent<Unit>()
    val navigateToSettingsEvent = SingleLiveEvent<Unit>()

    /**
     * Event for displaying confirmation dialog of perform the logout with pending clocks
     */
    val confirmLogoutWithPendingDialogEvent = SingleLiveEvent<Unit>()

    private val haveNotSentClocks = MediatorLiveData<Boolean>()

    private val haveNotSentClockProofs = MediatorLiveData<Boolean>()

    private val haveNotSentItems = MediatorLiveData<Boolean>()


    /**
     * the event which is used for displaying a snackbar message
     */
    val snackBarEvent = SingleLiveEvent<SnackbarMessage>()

    val displayHistoryIndicator = MutableLiveData<Boolean>()
    /**
     * Read once at construction, so later flag changes are not seen by this view model.
     */
    private val _isHelpCenterEnabled = featureFlags.isHelpCenterEnabled

    private val retrySubmission = getRetrySubmission()

    private val retrySubmissionObserver = Observer<Any?> { submission ->
        displayHistoryIndicator.postValue(submission != null)
    }

    /**
     * MediatorLiveData only listens to its sources while it has an active observer; this no-op
     * observer keeps setHaveNotSentItems running so haveNotSentItems.value is current when
     * onLogoutClick reads it.
     */
    private val haveNotSentItemsObserver = Observer<Boolean> { }

    init {
        // Every emission from the user source, including null, goes through setUser so the derived
        // fields stay in step with _user.
        _user.addSource(getUser.getUser()) { user -> setUser(user) }

        // Seeded with false so the OR in setHaveNotSentItems has a defined value before either
        // source emits.
        haveNotSentClocks.value = false
        haveNotSentClocks.addSource(getNotSentClocks())
        { notSentClocks -> setHaveNotSentClocks(notSentClocks) }

        haveNotSentClockProofs.value = false
        haveNotSentClockProofs.addSource(getNotSentClockProofs())
        { notSentClockProofs -> setHaveNotSentClockProofs(notSentClockProofs) }

        haveNotSentItems.value = false

        haveNotSentItems.addSource(haveNotSentClocks) { setHaveNotSentItems() }
        haveNotSentItems.addSource(haveNotSentClockProofs) { setHaveNotSentItems() }
        haveNotSentItems.observeForever(haveNotSentItemsObserver)

        // Observed without a lifecycle owner, so it keeps receiving updates with no screen
        // attached until the view model is cleared. postValue allows delivery from any thread.
        // The indicator is true whenever a retry submission exists.
        retrySubmission.observeForever(retrySubmissionObserver)
        // The clock arrives through a callback, so mCurrentClock may still be null right after
        // construction; both click handlers treat null as not clocked in.
        updateCurrentClock()
    }

    private fun setUser(user: User?) {
        _user.value = user
        // A null user gives false here and an empty userType below; "vendor" becomes "Vendor"
        // after capitalize.
        _isVendor.value = user?.userType == "vendor"
        isEmployee.value = user?.userType == "employee"
        userType.value = user?.userType?.capitalize() ?: ""
    }

    /**
     * Does nothing when no user has loaded yet. Otherwise the loaded User is changed in place,
     * saved whole, and the ID is also stored on its own before the confirmation snackbar.
     */
    fun setCrewId(value: String) {
        _user.value?.let { user ->
            user.crewId = value
            saveUser(user)

            saveCrewId(value)
            showSnackbarMessage(SnackbarMessage(R.string.crew_id_updated))
        }
    }

    fun onCrewIdClick() {
        // While clocked in, the crew ID cannot be changed; with no clock loaded, the dialog opens.
        if (mCurrentClock != null && (mCurrentClock?.isClockIn == true)) {
            showSnackbarMessage(SnackbarMessage(R.string.crew_id_update_forbidden))
        } else {
            val event = SingleInputDialogEvent()
            event.title = getString(R.string.update_crew_id)
            // Tags the dialog so its result can be matched to the crew ID when it comes back.
            event.key = KEY_CREW_ID
            event.value = _user.value?.crewId
            singlePromptDialogEvent.value = event
        }
    }

    fun onHelpClick() {
        navigateToHelpEvent.call()
    }

    /**
     * Punch history event listener
     */
    fun onPunchHistoryClick() {
        navigateToPunchHistoryEvent.call()
    }

    /**
     * Logout button event listener
     */
    fun onLogoutClick() {
        // Three outcomes: clocked in gives the forbidden snackbar, even with pending items; not
        // clocked in but with unsent clocks or proofs asks for confirmation; neither logs out at
        // once. For example, isClockIn false and haveNotSentItems true shows the confirmation
        // dialog.
        val haveNotSentClocked: Boolean = mCurrentClock?.isClockIn ?: false
        val haveNotSentItems: Boolean = haveNotSentItems.value ?: false

        if (!haveNotSentClocked && !haveNotSentItems) {
            doLogout()
        } else {
            if (haveNotSentClocked)
                showSnackbarMessage(SnackbarMessage(R.string.logout_forbidden))
            else
                confirmLogoutWithPendingDialogEvent.call()
        }

    }

    /**
     * Clear all data and tips, then navigate to login
     */
    fun doLogout() {
        // Local data and tips are cleared before navigation is triggered, so the login screen
        // starts from an empty store.
        clearData()
        deleteTipsUseCase.deleteTips()
        navigateToLoginEvent.call()
    }

    /**
     * Obtain current clock
     */
    fun updateCurrentClock() {
        // On failure only an error is logged and mCurrentClock keeps whatever value it had before.
        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(data: Clock?) {
                mCurrentClock = data
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                Timber.e("Unable to get current clock.")
            }
        })
    }

    /**
     * Debug button listener
     */
    fun onDebugClick() {
        navigateToDebugEvent.call()
    }

    fun onSettingsClick() {
        navigateToSettingsEvent.call()
    }

    override fun onCleared() {
        // Both observers were attached with observeForever and have no lifecycle to detach them.
        // They must be removed here, or the sources keep references to this view model.
        retrySubmission.removeObserver(retrySubmissionObserver)
        haveNotSentItems.removeObserver(haveNotSentItemsObserver)
        super.onCleared()
    }

    fun getDebugOptionsEnabled(): LiveData<Boolean> {
        return debugOptions.debugOptionsEnabled
    }

    fun getIsHelpCenterEnabled(): Boolean {
        return _isHelpCenterEnabled
    }


    /**
     * Get string from resources
     */
    private fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    private fun showSnackbarMessage(message: SnackbarMessage) {
        snackBarEvent.value = message
    }

    private fun setHaveNotSentClocks(clocks: List<Clock>?) {
        // Null and empty lists both give false; any element gives true.
        haveNotSentClocks.value = clocks != null && clocks.isNotEmpty()
    }

    private fun setHaveNotSentClockProofs(clockProofs: List<ClockProofOfCompletion>?) {
        haveNotSentClockProofs.value = clockProofs != null && clockProofs.isNotEmpty()
    }

    private fun setHaveNotSentItems() {

        val hasNotSentClocks = haveNotSentClocks.value ?: false
        val hasNotSentClockProofs = haveNotSentClockProofs.value ?: false

        // True if either kind of unsent item exists, and recomputed whenever either source boolean
        // changes.
        haveNotSentItems.value = hasNotSentClocks || hasNotSentClockProofs
    }


    companion object {
        const val KEY_CREW_ID = 0
    }
}
