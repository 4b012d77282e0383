/*
 * Retrofit queries for forms: audits due in the submission window, optional audits for one
 * customer site, and audit sites. Each query takes a map of extra query parameters. A list
 * argument becomes a repeated key, such as sortBy[]=a&sortBy[]=b.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.model.audits.response.AuditsDueResponse
import com.zenlerel.data.model.audits.response.AuditsSitesResponse
import com.zenlerel.data.model.audits.response.OptionalAuditsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FormsApiService {

    @GET("/api/forms/submission-window")
    fun getAuditsDue(@Query("sortBy[]") sortBy: List<String>, @QueryMap queryParams: Map<String, String>): Call<AuditsDueResponse>

    @GET("/api/forms/sites/{customerId}/forms")
    fun getOptionalAudits(@Path("customerId") customerId: String, @Query("sort[]") sort: List<String>, @QueryMap queryParams: Map<String, String>): Call<OptionalAuditsResponse>

    @GET("/api/forms/sites")
    fun getAuditsSites(@QueryMap queryParams: Map<String, String>): Call<AuditsSitesResponse>
}
