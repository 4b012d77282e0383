/*
 * Room relation that pairs a tip with every section whose tipOwnerId equals its local id. The
 * domain Tip is exposed with remoteId as its id.
 */
package com.zenlerel.data.local.entities.tip

import androidx.room.Embedded
import androidx.room.Relation
import com.zenlerel.data.model.Tip

data class TipWithSections(
  @Embedded val tip: TipEntity,
  @Relation(
    parentColumn = "id",
    entityColumn = "tipOwnerId"
  )
  val tipSectionEntity: List<TipSectionEntity>,
) {
  fun asExternalModel() = Tip(
    title = tip.title,
    sections = tipSectionEntity.map { it.asExternalModel() },
    id = tip.remoteId
  )
}
