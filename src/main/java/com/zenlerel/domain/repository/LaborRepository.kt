/*
 * Suspending lookups for a number of labor periods, and for labor entries between two period
 * boundary strings.
 */
package com.zenlerel.domain.repository

import com.zenlerel.domain.model.entities.Labor
import com.zenlerel.domain.model.entities.Period

interface LaborRepository {

    suspend fun getPeriods(amount: Int): List<Period>

    suspend fun getLaborDetails(periodStart: String, periodEnd: String): List<Labor>

}
