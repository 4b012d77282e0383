/*
 * Holds an error body from the server and sorts it into categories by comparing its detail code,
 * ignoring case, against fixed strings. Every check is false when error or its code is null, so an
 * empty body matches no category. Each check reads the mutable error field again, so results
 * follow any later assignment.
 */
package com.zenlerel.data.model

class ApiError {

    /**
     * Starts as null, and toString then prints error=null.
     */
    var error: ApiErrorDetail? = null

    override fun toString() = "ApiError{error=$error}"

    /**
     * Counts two codes as an expired session, JWT_EXPIRED or invalid_user_token. Because case is
     * ignored, "jwt_expired" and "INVALID_USER_TOKEN" also match. Unlike the checks below, this is
     * a function, not a property.
     */
    fun isJwtExpiredError() = (error != null && error!!.code != null &&
            error!!.code!!.equals(JWT_EXPIRED, ignoreCase = true)) ||
            (error != null && error!!.code != null &&
                    error!!.code!!.equals(INVALID_USER_TOKEN, ignoreCase = true))

    val isInvalidClockError: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(INVALID_CLOCK, ignoreCase = true)

    val isInvalidClientVersion: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(INVALID_CLIENT_VERSION, ignoreCase = true)

    val isValidationError: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(VALIDATION_ERROR, ignoreCase = true)

    val isDuplicatedClockError: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(DUPLICATED_CLOCK_ERROR, ignoreCase = true)

    val isServicePerformanceSelectionRequiredError: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(SERVICE_PERFORMANCE_SELECTION_REQUIRED, ignoreCase = true)

    val isVisoAnswersRequiredError: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(VISO_ANSWERS_REQUIRED, ignoreCase = true)

    val isEmployeesNotAllowedError: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(EMPLOYEES_NOT_ALLOWED_ERROR, ignoreCase = true)

    val isProofPunchNotFoundError: Boolean
        get() = error != null && error!!.code != null &&
                error!!.code!!.equals(PROOF_PUNCH_OUT_ID_NOT_FOUND, ignoreCase = true)

    /**
     * Only letter case is free in these spellings, since every comparison ignores case. Each
     * property uses exactly one constant, while isJwtExpiredError uses two.
     */
    companion object {
        private const val JWT_EXPIRED = "JWT_EXPIRED"
        private const val INVALID_USER_TOKEN = "invalid_user_token"
        private const val INVALID_CLOCK = "INVALID_CLOCK"
        private const val INVALID_CLIENT_VERSION = "INVALID_CLIENT_VERSION"
        private const val VALIDATION_ERROR = "VALIDATION_ERROR"
        private const val DUPLICATED_CLOCK_ERROR = "DUPLICATED_CLOCK_ERROR"
        private const val SERVICE_PERFORMANCE_SELECTION_REQUIRED = "SERVICE_PERFORMANCE_SELECTION_REQUIRED"
        private const val VISO_ANSWERS_REQUIRED = "VISO_ANSWERS_REQUIRED"
        private const val EMPLOYEES_NOT_ALLOWED_ERROR = "EMPLOYEES_NOT_ALLOWED"
        private const val PROOF_PUNCH_OUT_ID_NOT_FOUND = "INVALID_CLOCK_PROOF_OF_COMPLETION_PUNCH_OUT_ID_NOT_FOUND"
    }
}
