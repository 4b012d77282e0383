package com.zenlerel.domain.model

import java.io.Serializable

/**
 * Phone and email are plain non-null strings; no format checking happens here.
 */
data class PayrollContactInfo(val phone: String, val email: String) : Serializable
