/*
 * Holds one agreement read from JSON through Gson and passed between Android components as a
 * Parcelable; its status getters delegate to Waiver.
 */
package com.zenlerel.domain.attestation

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.data.model.LocalizedString
import kotlinx.parcelize.Parcelize

/**
 * Only the constructor properties are parcelled; the computed getters below are derived again
 * after unparcelling.
 */
@Parcelize
data class Agreement(
    @Expose val id: Int,
    @Expose val agreementType: String,
    @Expose val code: String,
    @Expose val title: LocalizedString,
    @Expose @SerializedName("subtitle") val subTitle: LocalizedString,
    @Expose val content: LocalizedString,
    @Expose val acceptAgreementText: LocalizedString,
    @Expose val revokeAgreementText: LocalizedString,
    @Expose @SerializedName("currentStatus") val status: String?,
    @Expose val nextStatus: String?,
    @Expose val nextStatusStartsAt: String?,
    @Expose val signedAt: String?
) : Parcelable {
    enum class AgreementType(val value: String) {
        WAIVER("WAIVER"),
    }

    /**
     * Each of these getters builds a new Waiver from this agreement on every read, so nothing is
     * cached.
     */
    val isSigned: Boolean
        get() = Waiver.fromAgreement(this).isSigned
    val isRevoked: Boolean
        get() = Waiver.fromAgreement(this).isRevoked
    val isPending: Boolean
        get() = Waiver.fromAgreement(this).isPending
    /**
     * Differs from status, which holds the raw currentStatus string from JSON.
     */
    val currentStatus: AgreementStatus
        get() {
            return Waiver.fromAgreement(this).currentStatus
        }
}
