/*
 * Backs a debug settings screen. Each option pairs a click handler, which posts a prompt on the
 * shared singlePromptDialogEvent tagged with one of the companion keys, with a setter that takes
 * the typed answer. Each setter checks the answer, writes it to its repository or use case,
 * mirrors it into LiveData for display and posts a snackbar. Toggle options flip the stored flag
 * and read it back, and the debug switch is handed straight to DebugOptions.
 */
package com.zenlerel.ui.debug

import android.app.Application
import android.text.InputType
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zenlerel.R
import com.zenlerel.data.ClearDataCallback
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.debug.DebugRepository
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.clock.ClearClocks
import com.zenlerel.domain.useCases.location.MockLocation
import com.zenlerel.ui.dialog.prompt.SingleInputDialogEvent
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DebugViewModel @Inject constructor(
    application: Application,
    private val clearClocks: ClearClocks,
    private val debugRepository: DebugRepository,
    private val ticketRepository: TicketRepository,
    private val mockLocationUseCase: MockLocation,
    private val debugOptions: DebugOptions,
) : AndroidViewModel(application) {

    /**
     * All prompts share one event stream, so these distinct keys tell the screen which setter
     * should receive the dialog's answer.
     */
    companion object {
        const val KEY_MAX_RADIUS = 0
        const val KEY_MOCK_LOCATION = 1
        const val KEY_PUNCH_MAX_AGE = 2
    }

    /*
     Debug options
     */
    val debugOptionsEnabled: LiveData<Boolean>
        get() = debugOptions.debugOptionsEnabled

    /*
    Debug options
     */
    var isMockLocationVisible: Boolean = false
        private set

    /*
    Max allowable radius option
     */
    val singlePromptDialogEvent = SingleLiveEvent<SingleInputDialogEvent>()

    /**
     * Held as text so the current value can be passed back unchanged as the prompt's prefilled
     * value.
     */
    val maxRadius = MutableLiveData(debugRepository.debugMaxRadius.toString())
    fun onMaxRadiusClick() {
        singlePromptDialogEvent.value = SingleInputDialogEvent().apply {
            title = getString(R.string.prompt_max_allowable_radius)
            key = KEY_MAX_RADIUS
            value = maxRadius.value
            inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    fun setMaxRadius(value: String) {
        // toIntOrNull() gives null on empty, non-numeric or out-of-Int input. The dialog restricts
        // the keyboard to digits but still allows these, and such input leaves LiveData and the
        // snackbar untouched.
        setDebugMaxRadius(value.toIntOrNull() ?: return)
        maxRadius.value = value
        showSnackBarMessage(SnackbarMessage(R.string.max_radius_updated))
    }

    private fun setDebugMaxRadius(value: Int) {
        debugRepository.debugMaxRadius = value
    }

    /*
   Mock Location option
    */
    private val mockLocation = MutableLiveData(mockLocationUseCase.getMockLocation())
    /**
     * The mediator only pulls from mockLocation while it has an active observer, so the label is
     * filled once the screen starts observing. A null location shows the "off" string.
     */
    private val _mockLocationText = MediatorLiveData<String>().apply {
        addSource(mockLocation) { value ->
            setMockLocationText(value)
        }
    }
    val mockLocationText: MutableLiveData<String>
        get() = _mockLocationText

    fun onMockLocationClick() {
        singlePromptDialogEvent.value = SingleInputDialogEvent().apply {
            title = getString(R.string.mock_location)
            key = KEY_MOCK_LOCATION
            value = mockLocation.value
            emptyAllowed = true
            clearActionEnabled = true
        }
    }

    /**
     * Invalid input, including null or the empty string sent by the clear action, turns mocking
     * off instead of being rejected. The snackbar is posted in both cases.
     */
    fun setMockLocation(value: String?) {
        if (isValidLocationString(value)) {
            mockLocationUseCase.setMockLocation(value)
            mockLocation.value = value
        } else {
            mockLocationUseCase.setMockLocation(null)
            mockLocation.value = null
        }
        showSnackBarMessage(SnackbarMessage(R.string.mock_location_updated))
    }

    /**
     * A valid value needs at least two comma-separated parts that both parse as floats. For
     * "52.1,4.3" this returns true. For "52.1," the trailing empty part is dropped, so
     * destructuring the second element throws and the result is false. For "abc,1" toFloat throws
     * and the result is false. Parts after the second are not checked.
     */
    private fun isValidLocationString(value: String?): Boolean {
        return value?.let {
            try {
                val (latitude, longitude) = it.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                latitude.toFloat()
                longitude.toFloat()
                true
            } catch (e: Exception) {
                false
            }
        } ?: false
    }

    private fun setMockLocationText(location: String?) {
        _mockLocationText.value = location ?: getString(R.string.off)
    }

    /*
    Punch max age option
     */
    val punchMaxAge = MutableLiveData(debugRepository.debugPunchMaxAge.toString())

    fun onPunchMaxAgeClick() {
        singlePromptDialogEvent.value = SingleInputDialogEvent().apply {
            title = getString(R.string.prompt_punch_max_age_in_millis)
            key = KEY_PUNCH_MAX_AGE
            value = punchMaxAge.value
            inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    fun setPunchMaxAge(value: String) {
        // Millis, per the prompt. toLongOrNull() gives null on empty, non-numeric or out-of-Long
        // input, and then nothing is stored.
        debugRepository.debugPunchMaxAge = value.toLongOrNull() ?: return
        punchMaxAge.value = value
        showSnackBarMessage(SnackbarMessage(R.string.punch_max_age_updated))
    }

    /*
     Clear saved clocks
     */
    fun onClearClocksClick() {
        clearClocks.invoke(object : ClearDataCallback {
            override fun onDataCleared() {
                showSnackBarMessage(SnackbarMessage(R.string.clocks_removed))
            }
        })
    }

    /*
    Ticket distance restriction
     */
    val ticketDistanceRestrictionEnabled = MutableLiveData(ticketRepository.isTicketDistanceRestrictionEnabled())

    /**
     * The flag is read back from the repository after switching rather than negated locally, so
     * the LiveData matches what was stored.
     */
    fun onTicketDistanceRestrictionClick() {
        ticketRepository.switchTicketDistanceRestriction()
        ticketDistanceRestrictionEnabled.value = ticketRepository.isTicketDistanceRestrictionEnabled()
    }

    /*
    Force production app name
     */
    fun onForceProductionAppNameClick() {
        AppUtils.useReleaseAppName = !AppUtils.useReleaseAppName
        forceProductionAppNameEnabled.value = AppUtils.useReleaseAppName
        setProductionAppIcon()
    }

    val forceProductionAppNameEnabled = MutableLiveData(AppUtils.useReleaseAppName)
    val forceProductionAppIcon = MutableLiveData<String>()

    /**
     * This block must stay below the declaration of forceProductionAppIcon. Initializers run in
     * source order, so the property would still be null if this ran first.
     */
    init {
        setProductionAppIcon()
    }

    /**
     * Picks the icon string from the current flag. It is called at construction and after every
     * toggle.
     */
    private fun setProductionAppIcon() {
        forceProductionAppIcon.value = if (AppUtils.useReleaseAppName) {
            "\ud83d\udee0\ufe0f"
        } else {
            "\ud83d\ude80"
        }
    }

    /*
    Utils
     */
    private fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Every setter and the clear-clocks callback reports through this single event.
     */
    val snackBarEvent = SingleLiveEvent<SnackbarMessage?>()

    fun onDebugSwitchChange(checked: Boolean) {
        debugOptions.setDebugOptionsEnabled(checked)
    }

    private fun showSnackBarMessage(message: SnackbarMessage?) {
        snackBarEvent.value = message
    }
}
