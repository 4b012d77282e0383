/*
 * Adds a JWT bearer header to outgoing requests, or a fixed Authorization value when the URL
 * contains "audits". On a 401 from any non-login request, it logs in again synchronously with the
 * stored user and retries once. The login call depends on the account kind: vendor, HSS employee
 * or other employee. If there is no stored user or the login fails, the URL is passed to
 * onUnauthorizedResponse and the 401 response is returned.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.UserRepository

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/*
Auth interceptor used to make sure all the requests to the server come with proper jwt token to allow access
 */
class AuthInterceptor(private val appService: AppService, private val userRepository: UserRepository,
                      private val appPreferences: AppPreferences,
                      private val onUnauthorizedResponse: (String) -> Unit) : Interceptor {
    companion object {
        private const val AUTH_INTERCEPTOR = "AuthInterceptor"

        private const val VENDOR_LOGIN = "auth/jwt/login"
        private const val EMPLOYEE_LOGIN = "auth/jwt/login-employee"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // Taken before the header is added and reused for the audits check and the unauthorized
        // callback. With no stored token, the request goes out with no Authorization header.
        val url = chain.request().url.toString()

        appPreferences.jwtToken?.let { token ->
            if (url.contains("audits")) {
                request.addHeader("Authorization", "AUDITS_API_KEY_PLACEHOLDER")
            } else {
                request.addHeader("Authorization", "Bearer $token")
            }

        }

        val newRequest = request.build()
        var response = chain.proceed(newRequest)
        // The login check stops a failed login from triggering another login inside this
        // interceptor.
        if (!isLoginRequest(response) && response.code == 401) {
            // The first response is closed before a second request runs through the same chain.
            response.close()

            val simpleUser = userRepository.getSimpleUser()
            val loginResponse = simpleUser?.let { performLogin(it) }
            if (loginResponse != null && loginResponse.isSuccessful) {
                loginResponse.body()?.let {
                    userRepository.saveUserData(simpleUser, it)
                }
                // The retry reads the token from preferences again after saveUserData. If no token
                // is stored, the 401 response is returned without a retry.
                appPreferences.jwtToken?.let { token ->
                    proceedWithNewToken(chain, newRequest, token)?.let {
                        response = it
                    }
                }
            } else {
                onUnauthorizedResponse.invoke(url)
            }
        }

        return response
    }

    /**
     * These calls run synchronously on the interceptor's thread, so the original request waits for
     * the re-login.
     */
    private fun performLogin(simpleUser: SimpleUser) = if (simpleUser.isVendor) {
        appService.loginVendor(simpleUser).execute()
    } else {
        if (appPreferences.company == "HSS") {
            appService.loginHSSEmployee(simpleUser).execute()
        } else {
            appService.loginEmployee(simpleUser).execute()
        }
    }

    private fun proceedWithNewToken(chain: Interceptor.Chain, request: Request, token: String)
            = chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())

    private fun isLoginRequest(response: Response): Boolean {
        val url = response.request.url.toString()
        // "auth/jwt/login" is a substring of all three login paths, including login-hss-employee,
        // so every login URL matches.
        return url.contains(VENDOR_LOGIN) || url.contains(EMPLOYEE_LOGIN)
    }
}
