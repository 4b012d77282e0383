/*
 * Declares the app's main Retrofit API: config, vendor and employee logins, nearby stores, shifts
 * and service orders per store, clock events with proof of completion and images, diagnostics,
 * version, news, labor data and the stipend attestation. Each method returns a Call, which the
 * caller runs with execute or enqueue. Paths start with a slash, so Retrofit resolves them from
 * the host root and drops any path on the base URL.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.model.ApiImageResponse
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletionBody
import com.zenlerel.data.model.ConfigResponse
import com.zenlerel.data.model.DiagnosticEntry
import com.zenlerel.data.model.LoginEmployeeResponse
import com.zenlerel.data.model.LoginVendorResponse
import com.zenlerel.data.model.NewsItem
import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.UserStores
import com.zenlerel.data.model.forms.GetFormUrlRequest
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.data.model.labor.response.LaborDetailsResponse
import com.zenlerel.data.model.labor.response.PayPeriodResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AppService {

    @GET("/api/config")
    fun getConfig(): Call<ConfigResponse>

    @POST("/auth/jwt/login")
    fun loginVendor(@Body simpleUser: SimpleUser): Call<LoginVendorResponse>

    @POST("/auth/jwt/login-employee")
    fun loginEmployee(@Body simpleUser: SimpleUser): Call<LoginEmployeeResponse>

    @POST("/auth/jwt/login-hss-employee")
    fun loginHSSEmployee(@Body simpleUser: SimpleUser): Call<LoginEmployeeResponse>

    /**
     * Sends the coordinates and the radius as query parameters latitude, longitude and within.
     */
    @GET("/api/locations")
    fun getStores(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                  @Query("within") miles: Int): Call<UserStores>

    @GET("/api/locations/{storeId}/shifts")
    fun getShiftsByStore(@Path("storeId") storeId: String): Call<List<ShiftResponse>>

    @GET("/api/locations/{storeId}/service_orders")
    fun getServiceOrdersByStore(@Path("storeId") storeId: String): Call<List<ServiceOrderResponse>>

    /**
     * Retrofit sends these timeout entries as ordinary request headers. They take effect only if
     * something in the HTTP client reads them.
     */
    @Headers("CONNECT_TIMEOUT:20000", "READ_TIMEOUT:20000", "WRITE_TIMEOUT:20000")
    @POST("/api/clock")
    fun sendClock(@Body clock: Clock): Call<ApiResponse>

    /**
     * The id goes into the path, and the body is sent with PATCH.
     */
    @PATCH("/api/clock/{id}/add-proof-of-completion")
    fun addProofOfCompletion(@Path("id") id: Long, @Body proofOfCompletion: ClockProofOfCompletionBody): Call<ApiResponse>

    @POST("/api/mobile/help")
    fun sendDiagnostic(@Body diagnosticEntry: DiagnosticEntry): Call<ApiResponse>

    @GET("/api/version")
    fun checkVersion(): Call<ApiResponse>

    /**
     * Adds an image to the current in progress attempt to clock in/out
     */
    @Headers(
        "CONNECT_TIMEOUT:20000",
        "READ_TIMEOUT:20000",
        "WRITE_TIMEOUT:20000"
    )
    @Multipart
    @PUT("/api/clock/image")
    fun addImage(@Part image: MultipartBody.Part): Call<ApiImageResponse>

    @Headers(
        "CONNECT_TIMEOUT:20000",
        "READ_TIMEOUT:20000",
        "WRITE_TIMEOUT:20000"
    )
    /**
     * No path is given, so the target comes from formUrl on each call. A relative value resolves
     * against the base URL and an absolute one replaces it.
     */
    @POST
    fun getFormUrl(@Body request: GetFormUrlRequest, @Url formUrl: String): Call<GetFormUrlResponse>


    @GET("/api/mobile/news")
    fun getNews(): Call<List<NewsItem>>

    /**
     * The count is passed as a string and sent unchanged as max_number_of_periods.
     */
    @GET("/api/labor/pay-periods")
    fun getPayPeriods(@Query("max_number_of_periods") amount: String) : Call<PayPeriodResponse>

    @GET("/api/labor/labor-details")
    fun getLaborDetails(@Query("period_start") periodStart: String,
                        @Query("period_end") periodEnd: String): Call<LaborDetailsResponse>

    /**
     * Posts with no request body; the call alone records the attestation.
     */
    @POST("/api/phone-stipend-attestation")
    fun setStipendMessageShown(): Call<ApiResponse>
}
