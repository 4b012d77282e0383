/*
 * Wraps the two FormRemoteService calls in safeApiCall, tagging each with an operation name, and
 * exposes them as suspend functions returning whatever safeApiCall yields.
 */
package com.zenlerel.data.forms.dataSource

import com.zenlerel.data.forms.FormRemoteService
import com.zenlerel.data.model.forms.FormUrlRequest
import com.zenlerel.data.model.forms.SubmissionRequest
import com.zenlerel.utils.safeApiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormRemoteDataSource @Inject constructor(
    private val remoteService: FormRemoteService,
) {

    /**
     * Operation names passed to safeApiCall to tell the two calls apart.
     */
    companion object {
        const val OPERATION_GET_FORM = "get_form"
        const val OPERATION_SUBMIT_FORM = "submit_form"
    }

    suspend fun getForm(request: FormUrlRequest) =
        safeApiCall(OPERATION_GET_FORM) {
            remoteService.getFormUrl(request)
        }

    suspend fun submitForm(request: SubmissionRequest) =
        safeApiCall(OPERATION_SUBMIT_FORM) {
            remoteService.submitForm(request)
        }
}
