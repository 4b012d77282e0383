/*
 * Checks a PIN through the user repository and returns its verdict. Repository exceptions surface
 * as PinValidationException carrying only the localized message.
 */
package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.error.PinValidationException
import com.zenlerel.domain.repository.UserRepository

class ValidatePin(
    private val userRepository: UserRepository
) {
    @Throws(PinValidationException::class)
    operator fun invoke(pin: String): Boolean = try {
        userRepository.validatePin(pin)
    } catch (e: Exception) {
        throw PinValidationException(e.localizedMessage)
    }
}
