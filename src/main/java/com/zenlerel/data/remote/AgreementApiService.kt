/*
 * Retrofit endpoints for agreements: the GET returns the response as a raw JSON object, and the
 * POST sends an AgreementBody and expects an ApiResponse.
 */
package com.zenlerel.data.remote

import com.google.gson.JsonObject
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.agreement.AgreementBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AgreementApiService {
    @GET("/api/v1/agreements")
    fun getAgreements(): Call<JsonObject>

    @POST("/api/v1/agreements")
    fun updateAgreement(@Body agreementBody: AgreementBody): Call<ApiResponse>
}
