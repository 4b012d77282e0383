/*
 * Holds one section of a tip as Gson parses it, and maps it either to the domain TipSection or to
 * a database entity.
 */
package com.zenlerel.data.network.tip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.data.local.entities.tip.TipSectionEntity
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.TipSection

@Suppress("unused")
data class NetworkTipSection(
    @SerializedName("colored_background")
    @Expose
    val coloredBackground: Boolean,
    @SerializedName("content")
    @Expose
    val content: LocalizedString
) {

    fun asExternalModel() = TipSection(
        content = content,
        coloredBackground = coloredBackground
    )

    /**
     * ownerId is written as tipOwnerId to link the section row to its tip. The section holds no id
     * of its own, so the caller must supply the owning tip's id.
     */
    fun asEntity(ownerId: Long) =
        TipSectionEntity(
            tipOwnerId = ownerId,
            coloredBackground = coloredBackground,
            content = content
        )
}
