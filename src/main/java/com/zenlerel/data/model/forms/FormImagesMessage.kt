/*
 * Pairs a string key with a list of FormImage records.
 */
package com.zenlerel.data.model.forms

data class FormImagesMessage(
    val key: String,
    val images: List<FormImage>
)
