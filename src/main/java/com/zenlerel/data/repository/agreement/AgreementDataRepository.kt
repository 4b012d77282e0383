/*
 * Fetches and updates agreements through a Retrofit service and turns each asynchronous callback
 * into a suspend result. Both methods switch to the IO dispatcher, enqueue a call, and resume a
 * cancellable coroutine from whichever callback Retrofit invokes, with either a LocalSuccess or an
 * Error carrying a DataError. getAgreements parses the raw JSON body itself and keeps only waiver
 * agreements. updateAgreementStatus builds a request body whose status depends on whether the
 * agreement is being signed or revoked. An outer try/catch in each method turns exceptions thrown
 * while setting up or awaiting the call into an Error result.
 */
package com.zenlerel.data.repository.agreement

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.agreement.AgreementBody
import com.zenlerel.data.remote.AgreementApiService
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.attestation.AgreementStatus
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.repository.agreement.AgreementRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * One shared instance is enough because the class holds only the injected service and no mutable
 * state.
 */
@Singleton
class AgreementDataRepository @Inject constructor (
    private val agreementApiService: AgreementApiService
) : AgreementRepository {

    override suspend fun getAgreements(): BaseResult<List<Agreement>, DataError> = withContext(Dispatchers.IO) {
        try {
            suspendCancellableCoroutine<BaseResult<List<Agreement>, DataError>> { continuation ->
                agreementApiService.getAgreements().enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        val result = if (response.isSuccessful && response.body() != null) {
                            try {
                                val jsonObject = response.body()!!
                                // If the "agreements" key is absent, this yields null, Gson then
                                // returns null, and the result falls back to an empty list. A
                                // non-array value throws here and is caught below as an Error.
                                val agreementsArray = jsonObject.getAsJsonArray("agreements")

                                // Parse agreements from JSON array
                                val gson = Gson()
                                // The anonymous TypeToken subclass captures the full
                                // List<Agreement> type, which erasure would otherwise lose, so
                                // Gson can build Agreement elements.
                                val agreementType = object : TypeToken<List<Agreement>>() {}.type

                                // A parse failure is passed on and returned as an error below
                                val allAgreements =
                                    gson.fromJson<List<Agreement>>(agreementsArray, agreementType) ?: emptyList()

                                // Only agreements whose type string matches the WAIVER value
                                // survive. For example, three parsed items with one waiver give a
                                // one-item success, and no waivers give an empty but successful
                                // list.
                                val waiverAgreements = allAgreements.filter { agreement ->
                                    agreement.agreementType == Agreement.AgreementType.WAIVER.value
                                }

                                BaseResult.LocalSuccess(waiverAgreements)
                            } catch (e: Exception) {
                                BaseResult.Error(DataError().apply {
                                    operation = "Failed to fetch agreements: ${e.message}"
                                })
                            }
                        } else {
                            // This branch covers both non-2xx codes and a 2xx response with no
                            // body. For example, a 404 becomes "Failed to fetch agreements: 404".
                            BaseResult.Error(DataError().apply { operation = "Failed to fetch agreements: ${response.code()}" })
                        }

                        // Each branch above yields a result, so the coroutine resumes once per
                        // response.
                        continuation.resume(result)
                    }
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        // Transport-level failures, such as no connectivity, arrive here instead
                        // of in onResponse.
                        continuation.resume(BaseResult.Error(DataError().apply { operation = "Network error: ${t.message}" }))
                    }
                })
            }
        } catch (e: Exception) {
            // This catches exceptions raised while suspending, not errors reported through the
            // callbacks.
            BaseResult.Error(DataError().apply { operation = "Network error: ${e.message}" })
        }
    }

    override suspend fun updateAgreementStatus(
        agreementId: Int,
        isSigned: Boolean
    ): BaseResult<ApiResponse, DataError> = withContext(Dispatchers.IO) {
        try {
            suspendCancellableCoroutine<BaseResult<ApiResponse, DataError>> { continuation ->
                val call = if (isSigned) {
                    // Sign the agreement
                    val status = AgreementStatus.SIGNED.value.uppercase()
                    // Both branches stamp the current epoch milliseconds, so a revocation also
                    // sends a time in the signedAt field. Only the uppercased status differs.
                    val signedAt = System.currentTimeMillis()
                    agreementApiService.updateAgreement(
                        AgreementBody(
                            agreementId,
                            status,
                            signedAt
                        )
                    )
                } else {
                    // Revoke the agreement
                    val status = AgreementStatus.REVOKED.value.uppercase()
                    val signedAt = System.currentTimeMillis()
                    agreementApiService.updateAgreement(
                        AgreementBody(
                            agreementId,
                            status,
                            signedAt
                        )
                    )
                }

                call.enqueue(object : Callback<ApiResponse> {
                    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                        // A 2xx response without a body is still treated as a failure, because
                        // callers expect an ApiResponse value.
                        val result = if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                BaseResult.LocalSuccess(body)
                            } else {
                                BaseResult.Error(
                                    DataErrorFactory.getApiDataError("Empty response from server")
                                )
                            }
                        } else {
                            // The HTTP code and error body are handed to the factory so that the
                            // DataError can reflect the server's reply.
                            BaseResult.Error(
                                DataErrorFactory.getApiDataError(
                                    operation = "Failed to update agreement status",
                                    statusCode = response.code(),
                                    errorBody = response.errorBody()
                                )
                            )
                        }

                        continuation.resume(result)
                    }

                    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                        // The throwable is logged before the coroutine resumes, so the stack trace
                        // survives even though the result keeps only its message.
                        Timber.e(t, "Network error during agreement update")
                        continuation.resume(
                            BaseResult.Error(
                                DataErrorFactory.getApiDataError("Network error: ${t.message}")
                            )
                        )
                    }
                })
            }
        } catch (e: Exception) {
            // These are exceptions outside the callbacks, logged and mapped the same way as
            // callback network failures.
            Timber.e(e, "Exception during agreement update")
            BaseResult.Error(
                DataErrorFactory.getApiDataError("Network error: ${e.message}")
            )
        }
    }
}
