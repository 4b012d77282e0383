package com.zenlerel.data.model

/**
 * The "error" object of an error body. Read with a plain Gson, so every field is taken; shouldRetry
 * stays true when the server leaves it out. extra carries a number as text (the id of a duplicated
 * clock).
 */
class ApiErrorDetail {
    var code: String? = null
    var message: String? = null
    var shouldRetry: Boolean = true
    var extra: String? = null
    var proofOfServiceItem: ProofOfServiceItem? = null
    var visoDetails: VisoDetailsResponse? = null

    override fun toString() = "ApiErrorDetail{code='$code', message='$message', shouldRetry=$shouldRetry, extra=$extra}"
}
