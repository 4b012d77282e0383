/*
 * Changes the PIN time-to-live type through the user repository. Exceptions are only logged, so
 * callers never learn that the change failed.
 */
package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.model.entities.PinTTLType
import com.zenlerel.domain.repository.UserRepository

import timber.log.Timber

class ModifyPinTtl(
    private val userRepository: UserRepository
) {
    operator fun invoke(type: PinTTLType) {
        try {
            userRepository.modifyPinTtl(type)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }
}
