/*
 * Request body naming a form and site, with an optional proof item, template and user site ids.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose

data class FormUrlRequest(
    @Expose
    val formId: String,
    @Expose
    val siteId: String,
    @Expose
    val proofOfServiceItemId: String?,
    @Expose
    val templateId: String? = null,
    @Expose
    val userSiteIds: String? = null,
)
