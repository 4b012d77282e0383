/*
 * Tells the backend that the stipend message was shown, and wraps the remote call in analytics
 * events. A request event is logged first. Then a success or an error event is logged before the
 * caller's callback runs.
 */
package com.zenlerel.domain.useCases.stipendMessage

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.DataError
import com.zenlerel.data.remote.AppRemoteDataSource
import com.zenlerel.utils.AppAnalytics

import javax.inject.Inject

@JvmSuppressWildcards
class SetStipendMessageShown @Inject constructor(
    private val appAnalytics: AppAnalytics,
    private val remoteDataSource: AppRemoteDataSource,
) {

    operator fun invoke(callback: LoadDataCallback<Boolean>) {
        // Track stipend message request
        appAnalytics.trackPhoneStipendMessageRequest()

        remoteDataSource.setStipendMessageShown(object : LoadDataCallback<ApiResponse> {
            override fun onDataLoaded(data: ApiResponse) {
                // Track success
                appAnalytics.trackPhoneStipendMessageRequestSuccess()

                // The ApiResponse body is never inspected. Any loaded response is reported to the
                // caller as true, and the error path forwards the DataError unchanged.
                callback.onDataLoaded(true)
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                // Track error
                appAnalytics.trackPhoneStipendMessageRequestError(dataError!!.apiErrorMessage)

                callback.onDataNotAvailable(dataError)
            }
        })
    }
}
