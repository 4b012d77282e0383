package com.zenlerel.utils

import com.zenlerel.data.factory.DataErrorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Runs the Call on the IO dispatcher and returns its body:
 * - a 2xx answer with a body gives the body;
 * - any other answer (error status, or 2xx without body) throws ApiResponseException with the
 *   DataError made from the operation, the status code and the error body (apiError and
 *   apiErrorTabletop parsed from its JSON);
 * - no answer (network failure, timeout) throws the IOException as it is.
 */
suspend fun <T> apiCall(operation: String, block: () -> Call<out T>): T =
    withContext(Dispatchers.IO) {
        val response = block().execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            body
        } else {
            throw ApiResponseException(
                DataErrorFactory.getApiDataError(operation, response.code(), response.errorBody())
            )
        }
    }

/**
 * Same as apiCall, with the receiver as the operation label.
 */
@JvmName("apiCallOn")
suspend fun <T> String.apiCall(block: () -> Call<out T>): T = apiCall(this, block)

/**
 * Same contract as apiCall.
 */
suspend fun <T> safeApiCall(operation: String, block: () -> Call<out T>): T = apiCall(operation, block)
