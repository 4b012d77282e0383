/*
 * Collects what is known about a failed data operation: the thrown exception, raw error JSON, HTTP
 * status and two parsed API error bodies. Derived properties turn these into one message, a code,
 * a retry flag and checks for particular failures. Most checks read only apiError and are false
 * when it is null, while the message and code also fall back to apiErrorTabletop.
 */
package com.zenlerel.data.model

import org.json.JSONObject

class DataError {
    var throwable: Throwable? = null
    var errors: JSONObject? = null
    var operation: String? = null
    var code: String? = null
    /**
     * Stays 0 when no status is recorded, which none of the status checks below match.
     */
    var apiStatusCode = 0
    var apiError: ApiError? = null
    var apiErrorTabletop: ApiErrorTabletop? = null

    override fun toString(): String {
        return "DataError{" +
                "errors=" + errors +
                ", operation='" + operation + '\'' +
                ", apiStatusCode=" + apiStatusCode +
                ", apiError=" + apiError +
                ", apiErrorTabletop=" + apiErrorTabletop +
                '}'
    }

    val isApiJwtExpiredError: Boolean
        get() = if (apiError == null) false else apiError!!.isJwtExpiredError()

    val isApiInvalidClockError: Boolean
        get() = if (apiError == null) false else apiError!!.isInvalidClockError

    val isInvalidClientVersion: Boolean
        get() = if (apiError == null) false else apiError!!.isInvalidClientVersion

    val isEmployeesNotAllowedError: Boolean
        get() = if (apiError == null) false else apiError!!.isEmployeesNotAllowedError

    val isValidationError: Boolean
        get() = if (apiError == null) false else apiError!!.isValidationError

    val isDuplicatedClockError: Boolean
        get() = if (apiError == null) false else apiError!!.isDuplicatedClockError

    val isServicePerformanceSelectionRequiredError: Boolean
        get() = if (apiError == null) false else apiError!!.isServicePerformanceSelectionRequiredError

    val isVisoAnswersRequiredError: Boolean
        get() = if (apiError == null) false else apiError!!.isVisoAnswersRequiredError

    val isProofPunchNotFoundError: Boolean
        get() = if (apiError == null) false else apiError!!.isProofPunchNotFoundError

    /**
     * Prefers apiError's message, then the tabletop error's message text, and otherwise yields an
     * empty string, never null.
     */
    val apiErrorMessage: String
        get() = if (apiError != null && apiError!!.error?.message != null) {
            apiError!!.error!!.message ?: ""
        } else {
            if (apiErrorTabletop != null && apiErrorTabletop!!.error?.message != null
                && apiErrorTabletop!!.error!!.message?.text != null) {
                apiErrorTabletop!!.error!!.message!!.text
                    ?: ""
            } else {
                ""
            }
        }

    /**
     * Falls back in this order: API message, throwable message, code, then a built string. For
     * example, operation "sync" with status 503 and nothing else set gives "sync - Code 503".
     */
    val errorCode: String
        get() = if (apiErrorMessage.isNotEmpty()) {
            apiErrorMessage
        } else {
            throwable?.message
                    ?:
                    code
                    ?: "$operation - Code $apiStatusCode"
        }

    fun getApiErrorCode(): String {
        return if (apiError != null && apiError?.error?.code != null) apiError!!.error?.code
                ?: "" else if (apiErrorTabletop != null && apiErrorTabletop?.error?.code != null) apiErrorTabletop?.error?.code
                ?: "" else ""
    }

    /**
     * True when no apiError body is present, so only a parsed error body can turn retrying off.
     */
    fun getShouldRetry(): Boolean {
        return if (apiError != null && apiError?.error != null) apiError?.error!!.shouldRetry else true
    }

    /**
     * Matches only when the chosen errorCode text equals the constant exactly, whichever source
     * supplied it.
     */
    val isImageNotFoundError: Boolean
        get() = errorCode == IMAGE_NOT_FOUND_ERROR

    val isApiBadRequest: Boolean
        get() = apiStatusCode == 400

    /**
     * The range is inclusive: 500 and 599 count, 600 does not.
     */
    val isServerDownResponse: Boolean
        get() = apiStatusCode in 500..599

    companion object {
        const val IMAGE_NOT_FOUND_ERROR = "IMAGE_NOT_FOUND_ERROR"
    }
}
