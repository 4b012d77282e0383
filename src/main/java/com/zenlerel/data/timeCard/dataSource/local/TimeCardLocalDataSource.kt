/*
 * Converts domain Period and Labor objects to and from their Room entities: saving maps them
 * through TimeCardEntitiesFactory, reading maps entities back, and labors are grouped by a key the
 * caller supplies. saveLabors, deleteLaborsFor and getLaborsFor run their queries inside
 * Dispatchers.IO, while the other methods call the suspend DAOs directly.
 */
package com.zenlerel.data.timeCard.dataSource.local

import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.labor.entities.TimeCardEntitiesFactory
import com.zenlerel.domain.model.entities.Labor
import com.zenlerel.domain.model.entities.Period

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class TimeCardLocalDataSource @Inject constructor(
    private val database: AppDatabase,
) {
    suspend fun savePeriods(periods: List<Period>) {
        val periodEntities = periods.map { period ->
            TimeCardEntitiesFactory.createPeriodEntityFrom(period)
        }
        database.periodDao().insertAll(periodEntities)
    }

    suspend fun getPeriods(): List<Period> {
        return database.periodDao().getAll().map { periodEntity -> periodEntity.toPeriod() }
    }

    /**
     * Periods are cleared first, then labors, so if the period delete throws, the labors stay.
     */
    suspend fun deleteTimeCardData() {
        database.periodDao().deleteAllSuspend()
        database.laborDao().deleteAllSuspend()
    }

    /**
     * Null labors are skipped, so passing [a, null, b] stores two rows, each tagged with laborKey.
     */
    suspend fun saveLabors(labors: List<Labor?>, laborKey: String) {
        val laborEntities = labors.mapNotNull { labor ->
            labor?.let { TimeCardEntitiesFactory.createLaborEntityFrom(it, laborKey) }
        }
        withContext(Dispatchers.IO) {
            database.laborDao().insertAll(laborEntities)
        }
    }

    suspend fun deleteLaborsFor(laborKey: String) = withContext(Dispatchers.IO) {
        // A null result from the DAO becomes an empty list, and then nothing is deleted.
        val existingLabor = database.laborDao().getForKey(laborKey).orEmpty()
        database.laborDao().deleteLabors(existingLabor.filterNotNull())
    }

    suspend fun getLaborsFor(key: String) = withContext(Dispatchers.IO) {
        // Duplicates are dropped while keeping the first-seen order
        database.laborDao().getForKey(key).orEmpty()
            .mapNotNull { laborEntity ->
                laborEntity?.toLabor()
            }.toSet().toList()
    }
}
