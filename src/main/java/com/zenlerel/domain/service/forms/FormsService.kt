/*
 * Declares an asynchronous lookup of a form URL for a proof-of-service item, with the result
 * delivered through a callback.
 */
package com.zenlerel.domain.service.forms

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.GetFormUrlResponse

interface FormsService {
    fun getFormUrl(item: ProofOfServiceItem, callback: LoadDataCallback<GetFormUrlResponse>)
}
