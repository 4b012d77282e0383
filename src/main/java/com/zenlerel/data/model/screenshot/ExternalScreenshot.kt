/*
 * Screenshot form without id, file path or bucket prefix; built by asExternalModel.
 */
package com.zenlerel.data.model.screenshot

data class ExternalScreenshot (
    val fileName: String,
    val origin: String,
    val takenAt: String,
    val proofOfServiceItemId: String,
    var retries: Int = 0,
    val url: String? = null,
    val type: String
)
