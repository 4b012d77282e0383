/*
 * Fetches time-card data remotely: each suspend method passes its arguments unchanged to
 * AppService inside apiCall, tagged with its own label, and returns the result.
 */
package com.zenlerel.data.timeCard.dataSource.remote

import com.zenlerel.data.model.labor.response.LaborDetailsResponse
import com.zenlerel.data.model.labor.response.PayPeriodResponse
import com.zenlerel.data.remote.AppService
import com.zenlerel.utils.apiCall
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeCardRemoteDataSource @Inject constructor(
    private val appService : AppService
) {
    /**
     * Period bounds are passed through as plain strings, start before end, and are not parsed
     * here.
     */
    @Throws(IOException::class)
    suspend fun getLaborDetails( periodStart:String , periodEnd:String) : LaborDetailsResponse {
        return  apiCall("laborDetails") {
            appService.getLaborDetails(periodStart,periodEnd)
        }
    }
    /**
     * amount is passed by name and stays a string.
     */
    @Throws(IOException::class)
    suspend fun getPayPeriod(amount:String) : PayPeriodResponse{
        return apiCall("payPeriod") {
             appService.getPayPeriods(amount= amount)
        }
    }
}
