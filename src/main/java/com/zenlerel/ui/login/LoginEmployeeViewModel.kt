/*
 * Runs an employee login screen. The view edits a shared SimpleUser and picks a Company; on login
 * the view model validates the input, adds the HSS prefix if needed, calls the login use case,
 * then starts tip deletion and a config fetch before sending the navigation event. A single State
 * LiveData feeds the form, loading and error flags through mediators, so each outcome is shown by
 * setting State. One-shot SingleLiveEvents carry navigation, keyboard hiding and the company
 * dialog. The chosen company sets both the password hint and how the employee number is displayed.
 */
package com.zenlerel.ui.login

import android.app.Application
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
import com.zenlerel.domain.error.LoginException
import com.zenlerel.domain.useCases.config.FetchConfig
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
class LoginEmployeeViewModel @Inject constructor(
    application: Application,
    private val login: Login,
    private val fetchConfig: FetchConfig,
    private val presenceNetworkUtils: PresenceNetworkUtils,
    private val deleteTipsUseCase: DeleteTipsUseCase,
    @IODispatcher val ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    private val _navigateToMainEvent = SingleLiveEvent<Unit>()
    private val _navigateToVendorLoginEvent = SingleLiveEvent<Unit>()
    private val _hideKeyboardEvent = SingleLiveEvent<Unit>()

    private val _simpleUser = MutableLiveData<SimpleUser>()
    /**
     * Starts as KBS, so the password hint mediator has a company to map as soon as it is observed.
     */
    private val _company = MutableLiveData<Company>(Company.KBS)
    private val _showChangeCompanyDialogEvent = SingleLiveEvent<Unit>()

    private val _passwordHint = MediatorLiveData<String>()
    private val _showForm = MediatorLiveData<Boolean>()
    private val _showLoading = MediatorLiveData<Boolean>()
    private val _showError = MediatorLiveData<Boolean>()

    private val _errorMessage = MutableLiveData<String>()

    /**
     * Starts at IDLE, which maps to the form shown, no loading and no error.
     */
    private val _state = MutableLiveData<State>(State.IDLE)

    private val _navigateToHelpCenter = SingleLiveEvent<Unit>()
    val navigateToHelpCenter: LiveData<Unit> = _navigateToHelpCenter

    private val _employeeNumberToShow = MutableLiveData<String>()

    init {
        // The form is hidden only while LOADING or SUCCESS, so it comes back after an ERROR.
        _showForm.addSource(_state) { state ->
            _showForm.value = state != State.LOADING && state != State.SUCCESS
        }
        _showLoading.addSource(_state) { state ->
            _showLoading.value = state == State.LOADING
        }
        _showError.addSource(_state) { state ->
            _showError.value = state == State.ERROR
        }

        // setEmployeeNumber changes this object in place and never sets a new value, so observers
        // of simpleUser are not told about edits.
        _simpleUser.value = SimpleUserFactory.employee
        _passwordHint.addSource(_company) { company ->
            setPasswordHint(company)
        }
    }

    private fun doLogin() {
        _state.value = State.LOADING
        viewModelScope.launch {
            try {
                // deleteTips and doFetchConfig run only if login returns without throwing.
                login(_simpleUser.value ?: return@launch, _company.value ?: return@launch)
                deleteTips()
                doFetchConfig()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The error message depends on a connectivity check. No internet wins first. A
                // LoginException whose dataError flags employees as not allowed gets its own
                // message. Every other case falls back to invalid credentials.
                presenceNetworkUtils.isInternetAvailable(getApplication(),
                    object : PresenceNetworkUtils.InternetAvailableCallback {
                        override fun isAvailable(available: Boolean) {
                            if (!available) {
                                setError(getString(R.string.error_no_internet))
                            } else if (e is LoginException) {
                                var message = getString(R.string.error_invalid_credentials)

                                if (e.dataError?.isEmployeesNotAllowedError == true) {
                                    message = getString(R.string.employee_not_allowed_error)
                                }

                                setError(message)
                            } else {
                                setError(getString(R.string.error_invalid_credentials))
                            }
                        }
                    })
            }
        }
    }


    /**
     * Runs as its own coroutine. SUCCESS is set before the navigation event so the form is already
     * hidden when the screen changes.
     */
    private fun doFetchConfig() {
        viewModelScope.launch {
            try {
                fetchConfig(true)
                _state.value = State.SUCCESS
                _navigateToMainEvent.call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                setError(getString(R.string.config_error_message))
            }
        }
    }

    private fun deleteTips() {
        // Runs on the IO dispatcher and is not awaited, so it runs alongside the config fetch. Its
        // failures are not caught here.
        viewModelScope.launch(ioDispatcher) {
            deleteTipsUseCase()
        }
    }


    val navigateToMainEvent: SingleLiveEvent<Unit>
        get() = _navigateToMainEvent

    val showForm: MediatorLiveData<Boolean>
        get() = _showForm

    val showLoading: MediatorLiveData<Boolean>
        get() = _showLoading

    val showError: MediatorLiveData<Boolean>
        get() = _showError

    /**
     * Clears the previous message, hides the keyboard, and only goes on when both fields are
     * filled in.
     */
    fun onLoginClick() {
        setError(null)
        _hideKeyboardEvent.call()

        if (isValidUser(_simpleUser.value)) {
            // The prefix is stored with no space. With HSS, "1234" becomes "HSS1234", while
            // "HSS1234" stays the same.
            if (_company.value == Company.HSS &&
                _simpleUser.value!!.employeeNumber!!.startsWith("HSS").not()
            ) {
                _simpleUser.value!!.employeeNumber =
                    "HSS" + _simpleUser.value!!.employeeNumber
            }

            doLogin()
        }
    }

    fun setError(value: String?) {
        _state.value = State.ERROR
        _errorMessage.value = value
    }

    val errorMessage: MutableLiveData<String>
        get() = _errorMessage

    /**
     * Reports only the first missing field, employee number before ssnPin. Returns true only when
     * both are non-empty.
     */
    private fun isValidUser(simpleUser: SimpleUser?): Boolean {
        simpleUser!!

        if (PresenceStringUtils.isEmpty(simpleUser.employeeNumber)) {
            setError(getString(R.string.error_required_employee_number))
        } else if (PresenceStringUtils.isEmpty(simpleUser.ssnPin)) {
            setError(getString(R.string.error_required_ssnpin))
        }

        return !PresenceStringUtils.isEmpty(simpleUser.employeeNumber)
                && !PresenceStringUtils.isEmpty(simpleUser.ssnPin)
    }

    fun onNotAnEmployeeClick() {
        _navigateToVendorLoginEvent.call()
    }

    val navigateToVendorLoginEvent: SingleLiveEvent<Unit>
        get() = _navigateToVendorLoginEvent

    fun onHelpCenterClick() = _navigateToHelpCenter.call()

    fun onChangeCompanyClick() {
        _showChangeCompanyDialogEvent.call()
    }

    val showChangeCompanyDialogEvent: SingleLiveEvent<Unit>
        get() = _showChangeCompanyDialogEvent

    val simpleUser: MutableLiveData<SimpleUser>
        get() = _simpleUser

    val company: MutableLiveData<Company>
        get() = _company

    /**
     * Uses the Application context, so the view model holds no Activity reference.
     */
    fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Setting the value also updates the password hint through its mediator. The prefix helper
     * then rebuilds the displayed number for the new company.
     */
    fun setCompany(company: Company) {
        _company.value = company
        setPrefixIfNecessary()
    }

    /**
     * KBS asks for the last four SSN digits. Every other company asks for a PIN.
     */
    private fun setPasswordHint(company: Company) {
        if (company == Company.KBS) {
            _passwordHint.value = getString(R.string.last_four_numbers_ssn)
        } else {
            _passwordHint.value = getString(R.string.pin)
        }
    }

    val passwordHint: MediatorLiveData<String>
        get() = _passwordHint

    fun setEmployeeNumber(employeeNumber: String) {
        // All spaces are removed, so "HSS 12 34" is stored as "HSS1234".
        _simpleUser.value?.employeeNumber = employeeNumber.replace(" ", "")
        setPrefixIfNecessary()
    }

    /**
     * Under HSS, a stored "HSS1234" or "1234" is shown as "HSS 1234". Under any other company,
     * "HSS1234" is shown as "1234".
     */
    private fun setPrefixIfNecessary() {
        if (_company.value == Company.HSS)
            _employeeNumberToShow.value =
                "HSS " + removeHSSPrefixIfNecessary()
        else
            _employeeNumberToShow.value = removeHSSPrefixIfNecessary()

    }

    private fun removeHSSPrefixIfNecessary(): String {
        // removePrefix strips only a leading "HSS". A missing user or number gives an empty
        // string.
        return _simpleUser.value?.employeeNumber?.removePrefix("HSS") ?: ""
    }

    val employeeNumberToShow: MutableLiveData<String>
        get() = _employeeNumberToShow

    val hideKeyboardEvent: SingleLiveEvent<Unit>
        get() =_hideKeyboardEvent

    enum class State {
        LOADING, IDLE, ERROR, SUCCESS
    }
}
