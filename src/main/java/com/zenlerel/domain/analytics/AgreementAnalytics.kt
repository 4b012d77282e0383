/*
 * Declares the analytics events for agreements: opening and viewing signed agreements, showing the
 * waiver and break-rule screens, and request, success and error events for loading, signing and
 * revoking.
 */
package com.zenlerel.domain.analytics

import com.zenlerel.domain.attestation.Agreement

interface AgreementAnalytics {
    fun setUserProperties(data: Pair<String, String?>)
    fun trackOpenAgreement(agreement: Agreement)
    fun trackViewSignedAgreement(agreement: Agreement)

    fun trackShowWaiversScreen()
    fun trackShowGeneralBreakRules()
    fun trackShowMealRules()
    fun trackShowRestRules()

    /**
     * Load, sign and revoke each report a request event, then one success or error event; the
     * error message may be null.
     */
    fun trackAgreementsLoadRequest()
    fun trackAgreementsLoadSuccess(agreementsCount: Int)
    fun trackAgreementsLoadError(error: String?)

    fun trackAgreementSignRequest(agreement: Agreement)
    fun trackAgreementSignSuccess(agreement: Agreement)
    fun trackAgreementSignError(agreement: Agreement, error: String?)

    fun trackAgreementRevokeRequest(agreement: Agreement)
    fun trackAgreementRevokeSuccess(agreement: Agreement)
    fun trackAgreementRevokeError(agreement: Agreement, error: String?)
}
