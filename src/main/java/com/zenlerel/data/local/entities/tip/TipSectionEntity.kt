/*
 * Child rows of a tip, each linked to its parent through tipOwnerId, and mapped to the domain
 * TipSection.
 */
package com.zenlerel.data.local.entities.tip

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.TipSection

/**
 * tipOwnerId points to the local TipEntity.id, not remoteId. Deleting a tip deletes its sections,
 * and the index keeps lookups by owner fast.
 */
@Entity(
  tableName = "tip_sections",
  foreignKeys = [ForeignKey(
    entity = TipEntity::class,
    parentColumns = arrayOf("id"),
    childColumns = arrayOf("tipOwnerId"),
    onDelete = ForeignKey.CASCADE
  )],
  indices = [Index("tipOwnerId")]
)
data class TipSectionEntity(
  @PrimaryKey(autoGenerate = true) val id: Long = 0,
  val tipOwnerId: Long,
  val coloredBackground: Boolean,
  val content: LocalizedString
) {
  // Drops both ids, keeping only the content and the background flag.
  fun asExternalModel() = TipSection(
    content = content,
    coloredBackground = coloredBackground
  )
}
