/*
 * Maps agreement status strings to SIGNED or REVOKED.
 */
package com.zenlerel.domain.attestation

enum class AgreementStatus(val value: String) {
    SIGNED("signed"),
    REVOKED("revoked"),
    ;

    companion object {
        // Blank or unknown values are treated as revoked.
        fun fromString(value: String?): AgreementStatus {
            if (value.isNullOrBlank()) return REVOKED
            // Matching ignores case and surrounding spaces: " Signed " gives SIGNED, while
            // "pending" gives REVOKED.
            val normalized = value.trim().lowercase()
            return entries.firstOrNull { it.value.lowercase() == normalized } ?: REVOKED
        }
    }
}
