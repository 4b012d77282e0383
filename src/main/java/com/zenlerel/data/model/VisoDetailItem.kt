/*
 * Describes one detail item with localized texts, a data type string and flags. Only id and answer
 * carry @Expose, and checked and answer can change after construction.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VisoDetailItem(
    @Expose
    val id: Int?,
    val label: LocalizedString,
    val exclusive: Boolean,
    val obligatory: Boolean,
    @SerializedName("data_type") val dataType: String,
    @SerializedName("data_title") val dataTitle: LocalizedString? = null,
    val placeholder: LocalizedString? = null,
    var checked: Boolean = false,
    @Expose
    var answer: String? = null
) {
    /**
     * Exact, case-sensitive match against "boolean". The number and text types have no helper
     * here.
     */
    fun isBooleanDataType() = dataType == DATA_TYPE_BOOLEAN

    companion object {
        const val DATA_TYPE_BOOLEAN = "boolean"
        const val DATA_TYPE_NUMBER = "number"
        const val DATA_TYPE_TEXT = "text"
    }
}
