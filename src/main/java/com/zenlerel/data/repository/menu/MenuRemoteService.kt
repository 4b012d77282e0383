/*
 * Declares the Retrofit endpoint for menus: a GET with customerId as a query parameter, returning
 * an unexecuted Call.
 */
package com.zenlerel.data.repository.menu

import com.zenlerel.data.model.MenusResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MenuRemoteService {

    @GET("api/config/menus")
    fun getMenu(@Query("customerId") customerId: String): Call<MenusResponse>

}
