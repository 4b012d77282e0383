/*
 * Every public method here picks one AppService request and an error label, then enqueues the
 * request with the Retrofit callback that callbackFor builds, so all calls share one rule for
 * success and failure. Calls are asynchronous: each method returns as soon as the request is
 * queued. The LoadDataCallback hears back later through exactly one of onDataLoaded or
 * onDataNotAvailable. The service used is the one injected under the ServiceWithAuthInterceptor
 * qualifier.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.DiagnosticEntry
import com.zenlerel.data.model.NewsItem
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.User
import com.zenlerel.data.model.UserRequest
import com.zenlerel.data.model.forms.GetFormUrlRequest
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.di.module.ServiceWithAuthInterceptor
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The server calls that answer through a LoadDataCallback. A 2xx answer with a body is loaded;
 * any other answer, or a failed transport, is reported with the call's operation name.
 */
class AppRemoteDataSource @Inject constructor(@ServiceWithAuthInterceptor private val appService: AppService) {

    /**
     * Each of the six one-line methods returns once the call is queued; the label handed to
     * callbackFor is the text an error for that call carries.
     */
    fun getShiftsByStore(storeId: String, callback: LoadDataCallback<List<ShiftResponse>>) =
        appService.getShiftsByStore(storeId).enqueue(callbackFor(UNABLE_TO_GET_SHIFTS, callback))

    fun getServiceOrdersByStore(storeId: String, callback: LoadDataCallback<List<ServiceOrderResponse>>) =
        appService.getServiceOrdersByStore(storeId).enqueue(callbackFor(UNABLE_TO_GET_SERVICE_ORDERS, callback))

    fun fetchNews(callback: LoadDataCallback<List<NewsItem>>) =
        appService.getNews().enqueue(callbackFor(UNABLE_TO_FETCH_NEWS, callback))

    fun checkVersion(callback: LoadDataCallback<ApiResponse>) =
        appService.checkVersion().enqueue(callbackFor(UNABLE_TO_CHECK_VERSION, callback))

    fun sendDiagnostic(diagnosticEntry: DiagnosticEntry, callback: LoadDataCallback<ApiResponse>) =
        appService.sendDiagnostic(diagnosticEntry).enqueue(callbackFor(UNABLE_TO_SEND_DIAGNOSTIC, callback))

    fun setStipendMessageShown(callback: LoadDataCallback<ApiResponse>) =
        appService.setStipendMessageShown().enqueue(callbackFor(UNABLE_TO_SET_STIPEND_MESSAGE_SHOWN, callback))

    /**
     * Asks for the embed URL of the item's form, on behalf of the user on this device.
     */
    fun getFormUrl(item: ProofOfServiceItem, user: User, deviceId: String, callback: LoadDataCallback<GetFormUrlResponse>) {
        // The item's fields go in this positional order. customerId is read from the item's
        // location and is null when the item has no location.
        val request = GetFormUrlRequest(
            UserRequest(user, deviceId),
            item.formId,
            item.location?.customerId,
            item.proofOfServiceItemId,
            item.metadata
        )
        // The path travels with the request as an argument rather than being fixed on the service
        // method.
        appService.getFormUrl(request, FORM_URL).enqueue(callbackFor(UNABLE_TO_GET_FORM_URL, callback))
    }

    /**
     * Builds one adapter per request, typed to the call's body type, so the success test and the
     * error shape are the same for every method above.
     */
    private fun <T> callbackFor(operation: String, callback: LoadDataCallback<T>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Read once here: body() is null for an error status, and also for a 2xx answer that
            // has no content.
            val body = response.body()
            // Both tests are needed. A 204 answer counts as successful but has a null body, so it
            // takes the else branch and is reported with code 204.
            if (response.isSuccessful && body != null) {
                callback.onDataLoaded(body)
            } else {
                // For the 2xx-without-body case errorBody() is null, because Retrofit only fills
                // it for unsuccessful codes.
                callback.onDataNotAvailable(DataErrorFactory.getApiDataError(operation, response.code(), response.errorBody()))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // No HTTP answer exists, so the overload without a status code is used, and the
            // exception is attached as throwable for the caller to inspect.
            callback.onDataNotAvailable(DataErrorFactory.getApiDataError(operation).apply { throwable = t })
        }
    }

    /**
     * The labels name the failed operation in the DataError the callback receives.
     */
    companion object {
        // Relative, so it resolves against the service's base URL.
        private const val FORM_URL = "api/forms/form-url"

        private const val UNABLE_TO_GET_SHIFTS = "Unable to get shifts"
        private const val UNABLE_TO_GET_SERVICE_ORDERS = "Unable to get service orders"
        private const val UNABLE_TO_FETCH_NEWS = "Unable to fetch news"
        private const val UNABLE_TO_CHECK_VERSION = "Unable to check version"
        private const val UNABLE_TO_SEND_DIAGNOSTIC = "Unable to send diagnostic"
        private const val UNABLE_TO_SET_STIPEND_MESSAGE_SHOWN = "Unable to set stipend message shown"
        private const val UNABLE_TO_GET_FORM_URL = "Unable to get form url"
    }
}
