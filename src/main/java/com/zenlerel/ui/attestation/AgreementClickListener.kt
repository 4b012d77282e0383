package com.zenlerel.ui.attestation

import com.zenlerel.domain.attestation.Agreement

/**
 * Callback for when an agreement is clicked on
 * */
interface AgreementClickListener {
    /**
     * Triggered when an agreement is selected
     * @param agreement The tapped/selected [Agreement] object
     * */
    fun onAgreementClick(agreement: Agreement)
}
