/*
 * Returns true only when the stored company preference equals "HSS" and a SimpleUser exists and is
 * marked as an employee; with no user it returns false.
 */
package com.zenlerel.domain.useCases.user

import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.UserRepository
import javax.inject.Inject

class IsHSSEmployee @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Boolean {
        val simpleUser = userRepository.getSimpleUser()
        return appPreferences.company == "HSS" && simpleUser != null && simpleUser.isEmployee
    }
}
