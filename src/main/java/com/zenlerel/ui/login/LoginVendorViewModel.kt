/*
 * Drives a vendor login screen. The vendor and crew ids live in a SimpleUser LiveData that starts
 * from a vendor default. A single State value feeds three derived flags that show or hide the
 * form, the spinner and the error view. A login click clears any error, asks the view to hide the
 * keyboard and validates both ids. It then logs in, starts tip deletion on the IO dispatcher and
 * fetches config, and success emits a one-shot navigate-to-main event. Each failure becomes a
 * localized message through setError, which also moves State to ERROR or back to IDLE.
 */
package com.zenlerel.ui.login

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerel.R
import com.zenlerel.data.factory.SimpleUserFactory
import com.zenlerel.data.model.Company
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.di.module.IODispatcher
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.useCases.config.FetchConfig
import com.zenlerel.domain.useCases.data.ClearData
import com.zenlerel.domain.useCases.login.Login
import com.zenlerel.domain.useCases.tips.DeleteTipsUseCase
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.PresenceStringUtils
import com.zenlerel.utils.SingleLiveEvent
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class LoginVendorViewModel @Inject constructor(
    application: Application,
    private val login: Login,
    private val fetchConfig: FetchConfig,
    private val presenceNetworkUtils: PresenceNetworkUtils,
    private val deleteTipsUseCase: DeleteTipsUseCase,
    private val clearData: ClearData,
    featureFlags: FeatureFlags,
    @IODispatcher val ioDispatcher: CoroutineDispatcher
) : AndroidViewModel(application) {

    /**
     * Read once at construction, so this instance never sees later changes to the flag.
     */
    val isHelpCenterEnabled: Boolean = featureFlags.isHelpCenterEnabled

    /**
     * The form is hidden by both LOADING and SUCCESS, so it stays hidden after navigation. ERROR
     * is the only state that shows the error view.
     */
    enum class State {
        LOADING,
        IDLE,
        ERROR,
        SUCCESS
    }

    /**
     * One-shot events for the view. The keyboard event fires on every login click, even when
     * validation then fails.
     */
    private val _navigateToMainEvent = SingleLiveEvent<Unit>()
    private val _navigateToEmployeeLoginEvent = SingleLiveEvent<Unit>()
    private val _hideKeyboardEvent = SingleLiveEvent<Unit>()

    val navigateToMainEvent: SingleLiveEvent<Unit>
        get() = _navigateToMainEvent
    val navigateToEmployeeLoginEvent: SingleLiveEvent<Unit>
        get() = _navigateToEmployeeLoginEvent
    val hideKeyboardEvent: SingleLiveEvent<Unit>
        get() = _hideKeyboardEvent

    private val _showForm = MediatorLiveData<Boolean>()
    private val _showLoading = MediatorLiveData<Boolean>()
    private val _showError = MediatorLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String>()

    val showForm: MediatorLiveData<Boolean>
        get() = _showForm
    val showLoading: MediatorLiveData<Boolean>
        get() = _showLoading
    val showError: MediatorLiveData<Boolean>
        get() = _showError
    val errorMessage: MutableLiveData<String>
        get() = _errorMessage

    /**
     * The single source for all three visibility flags. It starts IDLE, so at first the form is
     * shown and the spinner and error view are hidden.
     */
    private val _state = MutableLiveData(State.IDLE)

    private val _simpleUser = MutableLiveData<SimpleUser>()
    val simpleUser: MutableLiveData<SimpleUser>
        get() = _simpleUser

    init {
        // Example: ERROR gives form true, loading false and error true, while LOADING gives form
        // false, loading true and error false.
        _showForm.addSource(_state) { state ->
            _showForm.value = (state != State.LOADING && state != State.SUCCESS)
        }
        _showLoading.addSource(_state) { state ->
            _showLoading.value = (state == State.LOADING)
        }
        _showError.addSource(_state) { state ->
            _showError.value = (state == State.ERROR)
        }
        // Seeded here, so the null checks in onLoginClick and doLogin pass unless the value is
        // later set to null.
        _simpleUser.value = SimpleUserFactory.vendor
    }

    private fun doLogin() {
        // Set before launching, so the form hides and the spinner shows at once.
        _state.value = State.LOADING

        viewModelScope.launch {
            try {
                val user = _simpleUser.value ?: return@launch
                login(user, Company.KBS)

                // deleteTips starts its own coroutine and returns at once. The config fetch
                // therefore does not wait for it, and its failures never reach the catch below.
                deleteTips()
                // doFetchConfig also launches separately, so errors from the config fetch are
                // handled there, not here.
                doFetchConfig()
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                // Any other failure is classified by connectivity: no internet gives the network
                // message, otherwise the vendor ids are reported as wrong.
                presenceNetworkUtils.isInternetAvailable(
                    getApplication<Application>(),
                    object : PresenceNetworkUtils.InternetAvailableCallback {
                        override fun isAvailable(internetAvailable: Boolean) {
                            if (!internetAvailable) {
                                setError(getString(R.string.error_no_internet))
                            } else {
                                setError(getString(R.string.error_wrong_vendor))
                            }
                        }
                    })
            }
        }
    }

    private fun doFetchConfig() {
        viewModelScope.launch {
            try {
                fetchConfig(true)
                _state.value = State.SUCCESS
                _navigateToMainEvent.call()
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                // Local data is cleared first. Setting the error then moves the state to ERROR,
                // which brings the form back with the config message.
                clearData()
                setError(getString(R.string.config_error_message))
            }
        }
    }

    fun onLoginClick() {
        // Resets the state to IDLE and the message to null, so an earlier error does not linger
        // during the new attempt.
        setError(null)
        _hideKeyboardEvent.call()

        val user = _simpleUser.value

        // When isValidUser fails it has already set its own error message, so no else branch is
        // needed here.
        if (user != null && isValidUser(user)) {
            doLogin()
        }
    }

    private fun deleteTips() {
        // Runs on the injected IO dispatcher, independently of the login coroutine that called it.
        viewModelScope.launch(ioDispatcher) {
            deleteTipsUseCase()
        }
    }

    private fun setError(message: String?) {
        // A null message means no error: IDLE shows the form and hides the error view. Any message
        // sets ERROR.
        _state.value = if (message != null) State.ERROR else State.IDLE
        _errorMessage.value = message
    }

    private fun isValidUser(simpleUser: SimpleUser): Boolean {

        // Only the first missing field is reported. The vendor id is checked before the crew id,
        // so with both empty the vendor message is shown.
        if (PresenceStringUtils.isEmpty(simpleUser.vendorId)) {
            setError(getString(R.string.error_required_vendorid))
        } else if (PresenceStringUtils.isEmpty(simpleUser.crewId)) {
            setError(getString(R.string.error_required_crewid))
        }

        // True only when both ids are non-empty. Emptiness is checked again here rather than
        // tracked from the branches above.
        return !PresenceStringUtils.isEmpty(simpleUser.vendorId) && !PresenceStringUtils.isEmpty(simpleUser.crewId)
    }

    fun onNotAVendorClick() {
        _navigateToEmployeeLoginEvent.call()
    }

    private fun getString(@StringRes res: Int): String = getApplication<Application>().getString(res)

    /**
     * Declared with the other events but exposed only as read-only LiveData.
     */
    private val _navigateToHelpCenter = SingleLiveEvent<Unit>()
    val navigateToHelpCenter: LiveData<Unit> get() = _navigateToHelpCenter

    fun onHelpCenterClick() {
        _navigateToHelpCenter.call()
    }
}
