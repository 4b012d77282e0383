/*
 * Declares the Retrofit endpoints for fetching a vendor's ticket data, optionally narrowed by a
 * longitude/latitude point and a radius. Two methods return a Retrofit Call that the caller must
 * execute or enqueue. getTicketsData is a suspend function that returns the parsed response
 * directly.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.TicketsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *
 * Interface used by Retrofit for constructing ticket service
 *
 */
interface TicketService {

    /**
     * Retrofit leaves null query values out of the URL, so when only vendorId is given, the
     * request carries just that one parameter.
     */
    @GET("/api/e-tickets")
    fun getTickets(
        @Query("vendorId") vendorId: String,
        @Query("lng") lng: Double? = null,
        @Query("lat") lat: Double? = null,
        @Query("withinMeters") withinMeters: Int? = null
    ): Call<List<ProofOfServiceItem>>

    /**
     * Uses the same path as getTicketsData, but sends summary=true by default, the vendor as
     * kbsVendorId and the radius as maxDistanceMeters.
     */
    @GET("/api/proof-of-service-items")
    fun getTicketsCount(
        @Query("kbsVendorId") vendorId: String,
        @Query("lng") lng: Double? = null,
        @Query("lat") lat: Double? = null,
        @Query("maxDistanceMeters") withinMeters: Int? = null,
        @Query("summary") summary: Boolean? = true
    ): Call<TicketsResponse>

    /**
     * Pages through results: limit defaults to 20, and nextCursor stays out of the query until the
     * caller supplies one.
     */
    @GET("/api/proof-of-service-items")
    suspend fun getTicketsData(
        @Query("kbsVendorId") vendorId: String,
        @Query("lng") lng: Double? = null,
        @Query("lat") lat: Double? = null,
        @Query("maxDistanceMeters") withinMeters: Int? = null,
        @Query("limit") limit: Int = 20,
        @Query("nextCursor") nextCursor: String? = null
    ): TicketsResponse

}
