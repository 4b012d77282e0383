/*
 * Builds DataError objects for failed API calls and failed local operations. The API variants
 * prefix the operation with "Api Error!". When a response body is given, it is read once as text
 * and then parsed twice, into ApiError and into ApiErrorTabletop. Either result is null when its
 * parse fails. The local variants use the "Local Data Error!" prefix and can attach any object
 * after turning it into JSON with Gson.
 */
package com.zenlerel.data.factory

import com.google.gson.Gson
import com.zenlerel.data.model.ApiError
import com.zenlerel.data.model.ApiErrorTabletop
import com.zenlerel.data.model.DataError

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Class which help to create DataError object from different input
 */
object DataErrorFactory {

    /**
     * The %s takes the operation name, so "login" becomes "Api Error! login".
     */
    const val PREFIX_API_ERROR = "Api Error! %s"
    const val PREFIX_LOCAL_DATA_ERROR = "Local Data Error! %s"
    private val UTF8 = Charset.forName("UTF-8")

    /**
     * Create DataError from api errors response
     */
    fun getApiDataError(operation: String, statusCode: Int, errorBody: ResponseBody?): DataError {

        val dataError = DataError()
        dataError.operation = String.format(PREFIX_API_ERROR, operation)

        // With no body, only the operation is set. The status code and parsed errors stay at their
        // defaults.
        if (errorBody != null) {
            dataError.apiStatusCode = statusCode

            // A null result from a failed read makes both parsers below return null.
            val stringResponse = responseBodyToString(errorBody)
            dataError.apiError = getApiError(stringResponse)
            dataError.apiErrorTabletop = getApiErrorTabletop(stringResponse)

            Timber.w(dataError.toString())
        }

        return dataError
    }

    private fun responseBodyToString(responseBody: ResponseBody): String? {
        try {
            val source = responseBody.source()
            // Asking for Long.MAX_VALUE bytes loads the whole body into the source buffer.
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            var charset = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                // Uses the charset named in Content-Type, or UTF-8 when the header names none.
                charset = contentType.charset(UTF8)
            }
            // Reading from a clone leaves the original buffer unconsumed.
            return buffer.clone().readString(charset)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Create ApiError object from JsonString
     */
    private fun getApiError(error: String?): ApiError? {
        // Null or empty text returns null without calling Gson.
        if (error != null && error.isNotEmpty()) {
            try {
                // Any exception, such as one from malformed JSON, is caught below and turned into
                // null.
                return Gson().fromJson(error, ApiError::class.java)
            } catch (e: Exception) {
                Timber.w("Failed to parse JsonString to ApiError object! Value: %s", error)
                return null
            }

        } else {
            return null
        }

    }

    private fun getApiErrorTabletop(error: String?): ApiErrorTabletop? {
        if (error != null && error.isNotEmpty()) {
            try {
                return Gson().fromJson(error, ApiErrorTabletop::class.java)
            } catch (e: Exception) {
                Timber.w("Failed to parse JsonString to ApiErrorTabletop object! Value: %s", error)
                return null
            }

        } else {
            return null
        }
    }

    /**
     * Create DataError object for an api operation without response body
     */
    fun getApiDataError(operation: String): DataError {

        val dataError = DataError()
        dataError.operation = String.format(PREFIX_API_ERROR, operation)

        return dataError
    }

    /**
     * Create DataError object from any object
     */
    fun getLocalDataError(operation: String, errors: Any?): DataError {

        val dataError = DataError()
        dataError.operation = String.format(PREFIX_LOCAL_DATA_ERROR, operation)
        if (errors != null) {
            try {
                // If the Gson output is not a JSON object, for example when errors is a list and
                // becomes "[...]", the JSONException is caught and errors stays unset.
                dataError.errors = JSONObject(Gson().toJson(errors))
            } catch (e: JSONException) {
                e.printStackTrace()
                Timber.e(e)
            }

        }

        return dataError
    }

    /**
     * Create local DataError object without error details
     */
    fun getLocalDataError(operation: String): DataError {
        // Passing null leaves the errors field unset.
        return getLocalDataError(operation, null)
    }
}
