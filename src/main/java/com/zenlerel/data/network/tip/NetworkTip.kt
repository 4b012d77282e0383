/*
 * Holds a tip as Gson parses it from the network, and maps it to its local database entity.
 */
package com.zenlerel.data.network.tip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.data.local.entities.tip.TipEntity
import com.zenlerel.data.model.LocalizedString

data class NetworkTip(
    @SerializedName("id")
    @Expose
    val id: Long,
    @SerializedName("title")
    @Expose
    var title: LocalizedString,
    @SerializedName("sections")
    @Expose
    val sections: List<NetworkTipSection>
) {
    /**
     * The entity keeps only the id, stored as remoteId, and the title. Sections are not carried
     * over and need their own entities.
     */
    fun asEntity(): TipEntity {
        return TipEntity(
            remoteId = id,
            title = title
        )
    }
}
