/*
 * Suspending use case that sends an agreement id and its signed flag to the agreement repository.
 * It returns the repository's BaseResult, an ApiResponse or a DataError, without changing it.
 */
package com.zenlerel.domain.useCases.agreement

import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.DataError
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.repository.agreement.AgreementRepository

import javax.inject.Inject

class UpdateAgreementStatusUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository
) {
    suspend operator fun invoke(
        agreementId: Int,
        isSigned: Boolean
    ): BaseResult<ApiResponse, DataError> {
        return agreementRepository.updateAgreementStatus(agreementId, isSigned)
    }
}
