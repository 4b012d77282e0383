/*
 * Holds one form's URL, template, optional encoded template and data, score and translation flags,
 * title, and step position, all marked for Gson.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose

data class Form(
    @Expose val url: String,
    @Expose val templateId: String,
    @Expose var encodedTemplate: String? = null,
    @Expose val encodedData: String? = null,
    @Expose val showScore: Boolean,
    @Expose val showTranslation: Boolean,
    @Expose val title: String,
    @Expose val steps: Int?,
    @Expose val currentStep: Int
)
