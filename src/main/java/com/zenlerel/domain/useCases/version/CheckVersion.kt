/*
 * Turns the remote version check into a yes or no answer: any loaded ApiResponse is reported as
 * true and any failure as false.
 */
package com.zenlerel.domain.useCases.version

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.DataError
import com.zenlerel.data.remote.AppRemoteDataSource
import javax.inject.Inject

class CheckVersion @Inject constructor(private val remoteDataSource: AppRemoteDataSource) {

    operator fun invoke(callback: LoadDataCallback<Boolean>) {
        remoteDataSource.checkVersion(object : LoadDataCallback<ApiResponse> {
            override fun onDataLoaded(data: ApiResponse) {
                callback.onDataLoaded(true)
            }

            // The DataError is dropped and onDataLoaded is still called, so callers of this use
            // case never get onDataNotAvailable.
            override fun onDataNotAvailable(dataError: DataError?) {
                callback.onDataLoaded(false)
            }
        })
    }
}
