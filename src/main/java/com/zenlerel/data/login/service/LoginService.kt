/*
 * Sends a login request through the injected AppService inside apiCall, labelled "login", and
 * picks the endpoint by user type and then by company: vendors share one endpoint, and each
 * employee company has its own.
 */
package com.zenlerel.data.login.service

import com.zenlerel.data.model.Company
import com.zenlerel.data.model.LoginResponse
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.remote.AppService
import com.zenlerel.utils.apiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginService @Inject constructor(
    private val appService: AppService
) {

    suspend fun login(simpleUser: SimpleUser, company: Company): LoginResponse =
        apiCall("login") {
            // Vendor status is checked first, so for a vendor the company argument has no effect.
            if (simpleUser.isVendor) {
                appService.loginVendor(simpleUser)
            } else {
                when (company) {
                    Company.KBS -> appService.loginEmployee(simpleUser)
                    Company.HSS -> appService.loginHSSEmployee(simpleUser)
                }
            }
        }

}
