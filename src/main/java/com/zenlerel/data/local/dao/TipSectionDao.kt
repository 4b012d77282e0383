/*
 * Room access for tip section rows, with only the shared BaseDao operations.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import com.zenlerel.data.local.entities.tip.TipSectionEntity

@Dao
interface TipSectionDao : BaseDao<TipSectionEntity>
