/*
 * Gets a form URL for a proof-of-service item by loading the current user first, then asking the
 * remote data source with that user and a device id. Analytics events are recorded around the
 * remote request. The outcome is passed to the caller's callback. The calls are nested, so the
 * remote request starts only after the user has loaded.
 */
package com.zenlerel.domain.service.forms

import android.content.Context

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.User
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.data.remote.AppRemoteDataSource
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils

import javax.inject.Inject

class FormService @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    val appAnalytics: AppAnalytics,
    private val appRemoteDataSource: AppRemoteDataSource
) : FormsService {

    override fun getFormUrl(item: ProofOfServiceItem, callback: LoadDataCallback<GetFormUrlResponse>) {
        userRepository.getUser(object : LoadDataCallback<User> {
            override fun onDataLoaded(data: User) {
                // The attempt is tracked before the request is sent, so it is counted even when
                // the request later fails.
                appAnalytics.trackGetProofOfServiceItemFormUrl(item = item)
                // The inner callback's data parameter shadows the outer User; inside it, data is
                // the response.
                appRemoteDataSource.getFormUrl(item, data, AppUtils.getUniqueId(context), object : LoadDataCallback<GetFormUrlResponse> {
                    override fun onDataLoaded(data: GetFormUrlResponse) {
                        appAnalytics.trackGetProofOfServiceItemFormUrlSuccess(item = item)
                        callback.onDataLoaded(data)
                    }
                    override fun onDataNotAvailable(dataError: DataError?) {
                        // The error message from the API is recorded as the failure reason before
                        // the error is passed on.
                        appAnalytics.trackGetProofOfServiceItemFormUrlError(item = item, reason = dataError!!.apiErrorMessage)
                        callback.onDataNotAvailable(dataError)
                    }
                })
            }
            // When the user cannot be loaded, no remote request or analytics event happens; the
            // error goes straight to the caller.
            override fun onDataNotAvailable(dataError: DataError?) {
                callback.onDataNotAvailable(dataError)
            }
        })
    }
}
