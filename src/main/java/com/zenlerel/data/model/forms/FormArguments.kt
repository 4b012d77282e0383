/*
 * Bundles four nullable strings: URL, client setup, form, and submission.
 */
package com.zenlerel.data.model.forms

data class FormArguments(
	val url: String?,
	val clientSetup: String?,
	val formString: String?,
	val submissionString: String?
)
