package com.zenlerel.data.model

/**
 * The "error" object of an error body whose message comes in several languages.
 */
data class ApiErrorTabletopDetail(
    var code: String? = null,
    var message: LocalizedString? = null
)
