/*
 * Links a template id to its form id along with an encoded value.
 */
package com.zenlerel.data.model.forms

data class FormTemplate(
    val formId: String,
    val id: String,
    val encodedValue: String,
)
