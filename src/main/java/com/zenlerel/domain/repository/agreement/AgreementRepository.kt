package com.zenlerel.domain.repository.agreement

import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.DataError
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.common.base.BaseResult

/**
 * Agreement access for the domain layer. Both calls suspend and return failures as a DataError
 * inside BaseResult instead of a nullable value.
 */
interface AgreementRepository {

    /**
     * Fetches the list of agreements.
     *
     * @return BaseResult<List<Agreement>> containing either:
     * - Success with agreements list
     * - Error with DataError
     */
    suspend fun getAgreements(): BaseResult<List<Agreement>, DataError>

    /**
     * Updates the status of an agreement.
     * @param isSigned Whether the agreement has been signed
     * @return BaseResult<ApiResponse>
     */
    suspend fun updateAgreementStatus(
        agreementId: Int,
        isSigned: Boolean
    ): BaseResult<ApiResponse, DataError>
}
