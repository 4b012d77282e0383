/*
 * Gson model for a form's title, sub type and step position; formSubType reads the JSON key
 * form_sub_type.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FormResponse(
    @Expose
    val title: String?,
    @Expose
    @SerializedName("form_sub_type")
    val formSubType: String?,
    @Expose
    val steps: Int?,
    @Expose
    val currentStep: Int?,
)
