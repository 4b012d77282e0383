/*
 * Asks the forms service for the form URL of a proof-of-service item. The answer comes back
 * through the callback, not as a return value.
 */
package com.zenlerel.domain.useCases.snapshot

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.domain.service.forms.FormsService

import javax.inject.Inject

@JvmSuppressWildcards
class GetFormUrl @Inject constructor(
    private val formService: FormsService
) {

    operator fun invoke(item: ProofOfServiceItem, callback: LoadDataCallback<GetFormUrlResponse>) =
        formService.getFormUrl(item, callback)
}
