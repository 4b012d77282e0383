/*
 * Describes one image attached to a form, pairing mutable upload state (sent, failed, submission,
 * URL) with fixed file details.
 */
package com.zenlerel.data.model.forms

data class FormImage(
	val name: String,
	val originalName: String,
	var url: String,
	val hash: String,
	var componentKey: String,
	var proofOfServiceItemId: String?,
	var sent: Boolean,
	var failed: Boolean,
	var submission: Long?,
	val type: String,
	val size: Int,
	val storage: String,
	val provider: String
) {
    /**
     * Lets callers omit file details: type, storage and provider become empty strings, and size
     * becomes zero.
     */
    constructor(
        name: String,
        originalName: String,
        url: String,
        hash: String,
        componentKey: String,
        proofOfServiceItemId: String?,
        sent: Boolean,
        failed: Boolean,
        submission: Long?
    ) : this(name, originalName, url, hash, componentKey, proofOfServiceItemId, sent, failed, submission, "", 0, "", "")
}
