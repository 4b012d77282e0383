/*
 * Logs in through LoginService, then saves the user data, company name and a zeroed tips
 * timestamp. It reports the outcome to analytics and to the log. For employee responses, the
 * analytics event also carries the position, pay type and state. Any failure other than
 * cancellation is turned into a LoginException holding an API data error.
 */
package com.zenlerel.domain.useCases.login

import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.login.service.LoginService
import com.zenlerel.data.model.Company
import com.zenlerel.data.model.LoginEmployeeResponse
import com.zenlerel.data.model.LoginResponse
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.error.LoginException
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.utils.AppAnalytics

import java.util.concurrent.CancellationException
import javax.inject.Inject

class Login @Inject constructor(
    private val loginService: LoginService,
    private val userRepository: UserRepository,
    private val appPreferences: AppPreferences,
    private val appAnalytics: AppAnalytics,
    private val appLogger: AppLogger
) {

    suspend operator fun invoke(simpleUser: SimpleUser, company: Company): LoginResponse {
        try {
            val loginResponse = loginService.login(simpleUser, company)
            // Runs before cleanAuthData below, so the repository receives the response before it
            // is cleaned.
            userRepository.saveUserData(simpleUser, loginResponse)
            appPreferences.company = company.name
            appPreferences.lastTipsRequestTimestamp = 0L
            var position: String? = null
            var payTypeCode: String? = null
            var state: String? = null
            // For any other response type, position, payTypeCode and state stay null in the
            // analytics call.
            if (loginResponse is LoginEmployeeResponse) {
                position = loginResponse.employee.position
                payTypeCode = loginResponse.employee.payTypeCode
                state = loginResponse.employee.state
            }
            appAnalytics.trackLogin(simpleUser, position, payTypeCode, state)
            // The cleaned response is the one that is logged and returned to the caller.
            loginResponse.cleanAuthData()
            appLogger.logInfo("Login Success", loginResponse)
            return loginResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The original throwable is attached to keep the cause. This also catches failures
            // from saving or analytics after the service call succeeded.
            val dataError = DataErrorFactory.getApiDataError(UNABLE_TO_LOGIN).apply { throwable = e }
            appAnalytics.trackLoginError(simpleUser)
            appLogger.logError("Login Error", dataError)
            throw LoginException(dataError)
        }
    }

    companion object {

        private const val UNABLE_TO_LOGIN = "Unable to Login"
    }
}
