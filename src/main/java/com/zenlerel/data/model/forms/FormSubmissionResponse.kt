/*
 * Gson model for a reply that carries a code, key, message and type, with the known code and type
 * strings kept in the companion. Each field is a nullable var starting at null, so a JSON key that
 * is absent leaves that field null.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FormSubmissionResponse {
    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * SUCCESS_TYPE and ERROR_TYPE are values for type, and the rest are values for code. Matching
     * is by string value, so COORDINATES_REQUESTED matches the code "COORDINATES".
     */
    companion object {
        const val SUCCESS_TYPE: String = "success"
        const val ERROR_TYPE: String = "error"
        const val FORM_LOADED: String = "FORM_LOADED"
        const val FORM_SUBMISSION_ERROR: String = "FORM_SUBMISSION_ERROR"
        const val COORDINATES_REQUESTED: String = "COORDINATES"
        const val CREATED_CODE: String = "CREATED"
        const val FAILED_CODE: String = "FAILED"

        /**
         * Holds 16 codes, which is every constant except SUCCESS_TYPE and ERROR_TYPE. Some entries
         * are declared further down, and this still works because const vals are inlined at
         * compile time. If one of them became a plain val declared below this list, the list would
         * pick up null when the companion is initialized.
         */
        val SUPPORTED_CODES: List<String> = listOf(
            CREATED_CODE,
            OUT_OF_SCHEDULE_CODE,
            FAILED_CODE,
            FORM_NOT_AVAILABLE_CODE,
            SUBMISSION_CANCELED,
            COORDINATES_REQUESTED,
            APP_READY,
            FORM_LOADED,
            FORM_SUBMISSION_START,
            FORM_SUBMISSION_ERROR,
            SUBMISSION_IMAGE_CHANGED,
            SCORE_UPDATED,
            FORM_SUBMISSION_CREATED,
            SUBMISSION_PROGRESS,
            SUBMISSION_BACKUP,
            CLIENT_SETUP_SUCCESS
        )
        /**
         * These constants sit after SUPPORTED_CODES, so any new one must stay const or be moved
         * above the list.
         */
        const val APP_READY: String = "APP_READY"
        const val FORM_SUBMISSION_START: String = "FORM_SUBMISSION_START"
        const val SUBMISSION_IMAGE_CHANGED: String = "SUBMISSION_IMAGE_CHANGED"
        const val FORM_SUBMISSION_CREATED: String = "FORM_SUBMISSION_CREATED"
        const val SUBMISSION_PROGRESS: String = "SUBMISSION_PROGRESS"
        const val SUBMISSION_BACKUP: String = "SUBMISSION_BACKUP"
        const val OUT_OF_SCHEDULE_CODE: String = "OUT_OF_SCHEDULE"
        const val FORM_NOT_AVAILABLE_CODE: String = "FORM_NOT_AVAILABLE"
        const val SUBMISSION_CANCELED: String = "SUBMISSION_CANCELED"
        const val SCORE_UPDATED: String = "SCORE_UPDATED"
        const val CLIENT_SETUP_SUCCESS = "CLIENT_SETUP_SUCCESS"

        @JvmStatic
        fun getSupportedCodes(): List<String> = SUPPORTED_CODES
    }
}
