/*
 * Reports whether the user's PIN has expired and must be asked for again. Any exception is wrapped
 * in ShouldRequestPinException with only its message.
 */
package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.error.ShouldRequestPinException
import com.zenlerel.domain.repository.UserRepository

class ShouldRequestPin(
    private val userRepository: UserRepository
) {
    @Throws(ShouldRequestPinException::class)
    operator fun invoke(): Boolean = try {
        userRepository.isPinExpired()
    } catch (e: Exception) {
        throw ShouldRequestPinException(e.localizedMessage)
    }
}
