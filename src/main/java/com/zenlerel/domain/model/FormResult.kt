package com.zenlerel.domain.model

import com.zenlerel.data.model.forms.Form

/**
 * Outcome of asking for a form: the form, or an error.
 */
sealed class FormResult {
    data class Success(val form: Form) : FormResult()
    object Error : FormResult()
}
