/*
 * Reports whether the work-and-pay info should be shown and, only when it should, marks the time
 * card as shown, so the call changes stored state. Any exception, including one from the marking,
 * becomes ShouldShowWorkAndPayInfoException with only its message.
 */
package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.error.ShouldShowWorkAndPayInfoException
import com.zenlerel.domain.repository.timeCard.TimeCardLocalRepository

import javax.inject.Inject

class ShouldShowWorkAndPayInfo @Inject constructor(
    private val localRepository: TimeCardLocalRepository
) {
    @Throws(ShouldShowWorkAndPayInfoException::class)
    operator fun invoke(): Boolean {
        return try {
            val shouldShowInfo = localRepository.shouldShowWorkAndPayInfo()
            if (shouldShowInfo) {
                localRepository.markTimeCardAsShown()
            }
            shouldShowInfo
        } catch (e: Exception) {
            throw ShouldShowWorkAndPayInfoException(e.localizedMessage)
        }
    }
}
