/*
 * Screenshot record; id defaults to zero, and retries and url stay mutable after creation.
 */
package com.zenlerel.data.model.screenshot

data class Screenshot(
    val id: Int = 0,
    val fileName: String,
    val filePath: String,
    val origin: String,
    val takenAt: String,
    val proofOfServiceItemId: String,
    val bucketPrefix: String,
    var retries: Int = 0,
    var url: String? = null,
    val type: String
)
