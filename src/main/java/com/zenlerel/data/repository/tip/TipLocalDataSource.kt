/*
 * Backs the local tip store with AppDatabase: tips and their joined sections are read and written
 * through tipDao, while sections are inserted separately through tipSectionDao.
 */
package com.zenlerel.data.repository.tip

import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.local.entities.tip.TipEntity
import com.zenlerel.data.local.entities.tip.TipSectionEntity
import com.zenlerel.data.local.entities.tip.TipWithSections
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TipLocalDataSource @Inject constructor(
    val database: AppDatabase
): TipLocalSource {
    override fun getTips(): Flow<List<TipWithSections>> = database.tipDao().getAllTips()

    override suspend fun getTipById(tipId: Long): TipWithSections? =
        database.tipDao().getTipById(tipId)

    override fun deleteAllTips() {
        database.tipDao().deleteAllTips()
    }

    /**
     * Returns the id from tipDao's insert, which the repository uses as the parent id for that
     * tip's sections.
     */
    override fun save(tip: TipEntity): Long =
        database.tipDao().insert(tip)

    override fun saveAllSections(tipsSections: List<TipSectionEntity>) {
        database.tipSectionDao().insertAll(tipsSections)
    }
}
