/*
 * Sends clocks and clock proofs of completion to the server through the injected AppService
 * Retrofit interface. Each request is enqueued asynchronously, and every outcome ends in the given
 * LoadDataCallback. A successful response with a body goes to onDataLoaded. A non-successful
 * status, an empty body or a transport failure becomes an API data error passed to
 * onDataNotAvailable. Proofs without a positive presenceServiceId are rejected before any request
 * is made.
 */
package com.zenlerel.data.clock.service

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.ClockProofOfCompletionBody
import com.zenlerel.data.remote.AppService
import com.zenlerel.di.module.ServiceWithAuthInterceptor
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class ClockRemoteService
/**
 * The ServiceWithAuthInterceptor qualifier selects which AppService binding is injected.
 */
@Inject constructor(@param:ServiceWithAuthInterceptor private val appService: AppService) {

    fun sendClock(clock: Clock, callback: LoadDataCallback<ApiResponse>) {
        appService.sendClock(clock).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                // A successful status with a null body still counts as failure, and the !! relies
                // on that null check.
                if (response.isSuccessful && response.body() != null) {
                    callback.onDataLoaded(response.body()!!)

                } else {
                    // The status code and error body are passed into the error so callers can
                    // inspect the server's reply.
                    val apiError = DataErrorFactory.getApiDataError(UNABLE_TO_SEND_A_CLOCK, response.code(), response.errorBody())
                    callback.onDataNotAvailable(apiError)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                // onFailure has no HTTP response, so no code is set; the throwable is attached
                // instead.
                val apiError = DataErrorFactory.getApiDataError(UNABLE_TO_SEND_A_CLOCK)
                apiError.throwable = t
                callback.onDataNotAvailable(apiError)
            }
        })
    }

    fun addClockProofOfCompletion(proof: ClockProofOfCompletion, callback: LoadDataCallback<ApiResponse>) {
        val body = ClockProofOfCompletionBody(proof)
        // presenceServiceId is passed to addProofOfCompletion. A proof whose clock was missing
        // locally carries 0, skips the request and gets the error below.
        if (proof.presenceServiceId > 0) {
            appService.addProofOfCompletion(proof.presenceServiceId, body).enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    if (response.isSuccessful && response.body() != null) {
                        callback.onDataLoaded(response.body()!!)

                    } else {
                        val apiError = DataErrorFactory.getApiDataError(UNABLE_TO_SEND_A_CLOCK_PROOF_OF_COMPLETION, response.code(), response.errorBody())
                        callback.onDataNotAvailable(apiError)
                    }
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    val apiError = DataErrorFactory.getApiDataError(UNABLE_TO_SEND_A_CLOCK_PROOF_OF_COMPLETION)
                    apiError.throwable = t
                    callback.onDataNotAvailable(apiError)
                }
            })

        } else {
            // This local rejection calls the callback synchronously on the caller's thread, unlike
            // the enqueued paths.
            callback.onDataNotAvailable(DataErrorFactory.getApiDataError(UNABLE_TO_SEND_A_CLOCK_PROOF_OF_COMPLETION_NO_PRESENCE_ID))
        }
    }

    // These are the error messages passed to DataErrorFactory, one for each failure path.
    companion object {
        private const val UNABLE_TO_SEND_A_CLOCK = "Unable to send a Clock"
        private const val UNABLE_TO_SEND_A_CLOCK_PROOF_OF_COMPLETION = "Unable to send a ClockProofOfCompletion"
        private const val UNABLE_TO_SEND_A_CLOCK_PROOF_OF_COMPLETION_NO_PRESENCE_ID = "Unable to send a ClockProofOfCompletion no presenceServiceId"
    }
}
