/*
 * Passes the given User straight to the repository's saveUser, as an invokable use case with no
 * logic of its own.
 */
package com.zenlerel.domain.useCases.user

import com.zenlerel.data.model.User
import com.zenlerel.domain.repository.UserRepository
import javax.inject.Inject

class SaveUser @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(user: User) {
        userRepository.saveUser(user)
    }
}
