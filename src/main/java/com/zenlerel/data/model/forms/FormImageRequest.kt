/*
 * Carries an image's hash, URL and bucket, all marked for Gson.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose

data class FormImageRequest(
	@Expose val hash: String,
	@Expose val url: String,
	@Expose val bucket: String
)
