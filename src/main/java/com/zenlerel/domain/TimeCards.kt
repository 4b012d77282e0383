package com.zenlerel.domain

import com.zenlerel.domain.model.entities.PinTTLType
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.service.timeCard.LaborService
import com.zenlerel.domain.useCases.timeCards.ModifyPinTtl
import com.zenlerel.domain.useCases.timeCards.PreloadLaborTimeData
import com.zenlerel.domain.useCases.timeCards.ShouldRequestPin
import com.zenlerel.domain.useCases.timeCards.ValidatePin

/**
 * Each call builds a new use case, so nothing is kept between calls.
 */
object TimeCards {
    /**
     * Preload the labor data.
     *
     * @param laborDataService Service for fetching labor data.
     */
    suspend fun preload(laborDataService: LaborService) {
        PreloadLaborTimeData(laborDataService).invoke(5)
    }

    /**
     * Checks if a PIN is required.
     *
     * @param userRepository Repository for accessing user data.
     * @return `true` if a PIN is required, `false` otherwise.
     */
    fun shouldRequestPin(userRepository: UserRepository): Boolean {
        return ShouldRequestPin(userRepository).invoke()
    }

    /**
     * Validates the provided PIN.
     *
     * @param userRepository Repository for accessing user data.
     * @param pin PIN to be validated.
     * @return `true` if the PIN is valid, `false` otherwise.
     */
    fun validatePin(userRepository: UserRepository, pin: String): Boolean {
        return ValidatePin(userRepository).invoke(pin)
    }

    /**
     * Resets the PIN.
     *
     * @param userRepository Repository for accessing user data.
     */
    fun resetPin(userRepository: UserRepository) {
        // With UserDataRepository, this stores the current time as the deadline, so the next check
        // asks for the PIN.
        ModifyPinTtl(userRepository).invoke(PinTTLType.RESET)
    }

    /**
     * Sets the background PIN TTL.
     *
     * @param userRepository Repository for accessing user data.
     */
    fun setBackgroundPinTtl(userRepository: UserRepository) {
        // With UserDataRepository, this has no effect while the time card is in first-time use.
        ModifyPinTtl(userRepository).invoke(PinTTLType.BACKGROUND)
    }
}
