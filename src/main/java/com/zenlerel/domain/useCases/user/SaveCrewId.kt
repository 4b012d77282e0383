/*
 * Passes the crew id string straight to the user repository for storage, without checking it.
 */
package com.zenlerel.domain.useCases.user

import com.zenlerel.domain.repository.UserRepository
import javax.inject.Inject

class SaveCrewId @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(value: String) {
        userRepository.saveCrewId(value)
    }
}
