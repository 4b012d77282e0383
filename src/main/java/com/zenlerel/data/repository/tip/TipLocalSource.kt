/*
 * Abstracts the local tip store so the repository can read tips with their sections and rewrite
 * them.
 */
package com.zenlerel.data.repository.tip

import com.zenlerel.data.local.entities.tip.TipEntity
import com.zenlerel.data.local.entities.tip.TipSectionEntity
import com.zenlerel.data.local.entities.tip.TipWithSections
import kotlinx.coroutines.flow.Flow

interface TipLocalSource {
    fun getTips(): Flow<List<TipWithSections>>

    suspend fun getTipById(tipId: Long): TipWithSections?

    fun deleteAllTips()

    /**
     * Returns the stored tip's id, used to attach its sections.
     */
    fun save(tip: TipEntity): Long

    fun saveAllSections(tipsSections: List<TipSectionEntity>)
}
