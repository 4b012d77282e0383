package com.zenlerel.data.local.entities.tip

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenlerel.data.model.LocalizedString

/**
 * Sections reference the local id, not remoteId.
 */
@Entity("tips")
data class TipEntity constructor(
  @PrimaryKey(autoGenerate = true) val id: Long = 0,
  val remoteId: Long,
  val title: LocalizedString
)
