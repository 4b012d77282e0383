/*
 * Implements TicketRemoteSource on top of TicketService. Both methods send the vendor id with the
 * device's longitude and then its latitude, enqueue the Retrofit call, and route the answer to an
 * optional LoadDataCallback. A 2xx answer with a body reaches onDataLoaded. A non-2xx or bodiless
 * answer, or a transport failure, reaches onDataNotAvailable with that method's label. With a null
 * callback the request is still sent, but its result is dropped.
 */
package com.zenlerel.data.repository.ticket

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.TicketsResponse
import com.zenlerel.data.remote.TicketService
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads tickets and their count around a location from the server.
 */
class TicketRemoteDataSource @Inject constructor(
    private val ticketService: TicketService
) : TicketRemoteSource {

    override fun getTickets(vendorId: String,
                            location: DeviceLocation,
                            callback: LoadDataCallback<List<ProofOfServiceItem>>?) {
        // Longitude comes before latitude here; the order has to match the TicketService
        // parameters, or the two coordinates are swapped with no type error.
        ticketService.getTickets(vendorId, location.longitude, location.latitude)
            .enqueue(object : Callback<List<ProofOfServiceItem>> {
                override fun onResponse(call: Call<List<ProofOfServiceItem>>, response: Response<List<ProofOfServiceItem>>) {
                    // A successful status with no body, such as a 204, falls through to the error
                    // branch with that status code.
                    if (response.isSuccessful && response.body() != null) {
                        callback?.onDataLoaded(response.body()!!)
                    } else {
                        callback?.onDataNotAvailable(DataErrorFactory.getApiDataError(UNABLE_TO_GET_TICKETS, response.code(), response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<List<ProofOfServiceItem>>, t: Throwable) {
                    // On a transport failure there is no status code, so the throwable is attached
                    // to carry the cause.
                    callback?.onDataNotAvailable(DataErrorFactory.getApiDataError(UNABLE_TO_GET_TICKETS).apply { throwable = t })
                }
            })
    }

    override fun getTicketsCount(vendorId: String,
                                 location: DeviceLocation,
                                 callback: LoadDataCallback<TicketsResponse>?) {
        // Same argument order as getTickets, and the same success and error rules, but the answer
        // is a single TicketsResponse rather than a list.
        ticketService.getTicketsCount(vendorId, location.longitude, location.latitude)
            .enqueue(object : Callback<TicketsResponse> {
                override fun onResponse(call: Call<TicketsResponse>, response: Response<TicketsResponse>) {
                    if (response.isSuccessful && response.body() != null) {
                        callback?.onDataLoaded(response.body()!!)
                    } else {
                        callback?.onDataNotAvailable(DataErrorFactory.getApiDataError(UNABLE_TO_GET_TICKETS_COUNT, response.code(), response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<TicketsResponse>, t: Throwable) {
                    callback?.onDataNotAvailable(DataErrorFactory.getApiDataError(UNABLE_TO_GET_TICKETS_COUNT).apply { throwable = t })
                }
            })
    }

    /**
     * These labels tell the two operations apart in the DataError a caller receives.
     */
    companion object {
        private const val UNABLE_TO_GET_TICKETS = "Unable to get tickets"
        private const val UNABLE_TO_GET_TICKETS_COUNT = "Unable to get tickets count"
    }
}
