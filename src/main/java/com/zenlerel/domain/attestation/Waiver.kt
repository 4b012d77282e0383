/*
 * Models a signable waiver record and works out its effective status from the stored status and an
 * optional scheduled next status. isSigned, isRevoked and currentStatus all go through the
 * companion's getCurrentStatus. That method parses the date strings with getFormattedZDate and
 * compares them to the clock, so answers can change over time while the object stays the same.
 * fromAgreement and toAgreement convert to and from Agreement, copying the status fields one to
 * one.
 */
package com.zenlerel.domain.attestation

import com.zenlerel.data.model.LocalizedString
import com.zenlerel.domain.service.timeCard.getFormattedZDate
import java.util.Date

data class Waiver(
    val id: Int,
    val agreementType: String,
    val code: String,
    val status: String?,
    val nextStatus: String?,
    val nextStatusStartsAt: String?,
    val signedAt: String?,
) {
    val isSigned: Boolean
        get() = currentStatus == AgreementStatus.SIGNED

    val isRevoked: Boolean
        get() = currentStatus == AgreementStatus.REVOKED

    /**
     * True only when the parsed next status is SIGNED and starts later than now; a missing or
     * unparsable start time becomes 0, so it never counts as pending.
     */
    val isPending: Boolean
        get() {
            val nextStatus = AgreementStatus.fromString(nextStatus)
            val date = nextStatusStartsAt?.getFormattedZDate()?.time ?: 0L
            return this.nextStatus != null && nextStatus == AgreementStatus.SIGNED && date > System.currentTimeMillis()
        }

    /**
     * A null resolved status is reported as REVOKED, so such a waiver reads as revoked and never
     * as signed.
     */
    val currentStatus: AgreementStatus
        get() {
            val status = getCurrentStatus(this).first
            return status ?: AgreementStatus.REVOKED
        }

    /**
     * The five localized-text slots get empty placeholders, so a round trip through fromAgreement
     * keeps ids, codes and status fields but not such text.
     */
    fun toAgreement(): Agreement {
        return Agreement(
            id,
            agreementType,
            code,
            LocalizedString("", ""),
            LocalizedString("", ""),
            LocalizedString("", ""),
            LocalizedString("", ""),
            LocalizedString("", ""),
            status,
            nextStatus,
            nextStatusStartsAt,
            signedAt,
        )
    }

    companion object {
        fun fromAgreement(agreement: Agreement): Waiver {
            return Waiver(
                agreement.id,
                agreement.agreementType,
                agreement.code,
                agreement.status,
                agreement.nextStatus,
                agreement.nextStatusStartsAt,
                agreement.signedAt
            )
        }

        /**
         * A null waiver yields (null, null) instead of a fallback status.
         */
        fun getCurrentStatus(attestation: Waiver?): Pair<AgreementStatus?, Date?> {
            return if (attestation != null) {
                Waiver.getCurrentStatus(
                    attestation.status,
                    attestation.signedAt,
                    attestation.nextStatus,
                    attestation.nextStatusStartsAt,
                )
            } else {
                Pair(null, null)
            }
        }

        private fun getCurrentStatus(
            status: String?,
            signedAt: String?,
            nextStatus: String?,
            nextStatusStartsAt: String?,
        ): Pair<AgreementStatus?, Date?> {
            var result: Pair<AgreementStatus?, Date?> =
                Pair(AgreementStatus.fromString(status), signedAt?.getFormattedZDate())

            // The next status replaces the current one once its start time is at or before now. A
            // start an hour ago gives (parsed nextStatus, its start date); a start an hour ahead
            // gives (parsed status, signedAt date).
            if (!nextStatus.isNullOrBlank() && nextStatusStartsAt != null) {
                nextStatusStartsAt.getFormattedZDate()?.let {
                    if (it.time <= System.currentTimeMillis()) {
                        result = Pair(
                            AgreementStatus.fromString(nextStatus),
                            nextStatusStartsAt.getFormattedZDate()
                        )
                    }
                }
            }

            return result
        }
    }
}
