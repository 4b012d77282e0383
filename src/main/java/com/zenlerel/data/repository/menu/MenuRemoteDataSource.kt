/*
 * Fetches the menu configuration for a customer by passing the MenuRemoteService call to
 * safeApiCall, tagged with the operation name below.
 */
package com.zenlerel.data.repository.menu

import com.zenlerel.utils.safeApiCall

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuRemoteDataSource @Inject constructor(
    private val remoteService: MenuRemoteService
) {

    companion object {
        const val OPERATION_GET_MENU = "get_menu"
    }

    suspend fun getMenu(customerId: String) = safeApiCall(OPERATION_GET_MENU) {
        remoteService.getMenu(customerId)
    }

}
