/*
 * Loads the agreement list from the repository and returns that result unchanged. When the result
 * is a LocalSuccess, it first passes the agreements to the meal-waiver preference updater.
 */
package com.zenlerel.domain.useCases.agreement

import com.zenlerel.data.model.DataError
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.repository.agreement.AgreementRepository

import javax.inject.Inject

class GetAgreementsUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository,
    private val updateMealWaiverPreferencesUseCase: UpdateMealWaiverPreferencesUseCase
) {
    suspend operator fun invoke(): BaseResult<List<Agreement>, DataError> {
        val result = agreementRepository.getAgreements()

        // Only a LocalSuccess triggers the preference update; every other BaseResult goes back to
        // the caller without touching the waiver preferences.
        if (result is BaseResult.LocalSuccess) {
            updateMealWaiverPreferencesUseCase(result.data)
        }

        return result
    }
}
