/*
 * Retrofit API with two form endpoints; each POSTs its argument as the body and returns an
 * unexecuted Call.
 */
package com.zenlerel.data.forms

import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormUrlRequest
import com.zenlerel.data.model.forms.SubmissionRequest
import com.zenlerel.data.model.forms.SubmissionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FormRemoteService {

    /**
     * A leading slash resolves against the host root, ignoring any path on the base URL.
     */
    @POST("/api/forms/embed-url")
    fun getFormUrl(
        @Body formUrlRequest: FormUrlRequest,
    ): Call<Form>

    @POST("/api/forms/submission")
    fun submitForm(
        @Body submissionRequest: SubmissionRequest,
    ): Call<SubmissionResponse>
}
