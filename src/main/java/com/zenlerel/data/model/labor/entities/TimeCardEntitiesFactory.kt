/*
 * Builds Room rows from domain Period and Labor values, giving each new row a fresh random UUID as
 * its primary key.
 */
package com.zenlerel.data.model.labor.entities

import com.zenlerel.domain.model.entities.Labor
import com.zenlerel.domain.model.entities.Period
import java.util.UUID

class TimeCardEntitiesFactory {

    companion object {
        @JvmStatic
        fun createPeriodEntityFrom(period: Period): PeriodEntity {
            // A new id on every call means saving the same Period twice inserts two rows rather
            // than replacing one.
            return PeriodEntity(
                UUID.randomUUID().toString(),
                period.periodStart,
                period.periodEnd,
                period.payFrequency
            )
        }

        @JvmStatic
        fun createLaborEntityFrom(labor: Labor, laborKey: String): LaborEntity {

            // laborKey is stored as the caller gives it; the hours type is written as its label,
            // with UNKNOWN stored as an empty string.
            with(labor) {
                return LaborEntity(
                    UUID.randomUUID().toString(),
                    laborKey,
                    timesheetItemId,
                    siteId,
                    siteName,
                    punchInAt,
                    punchOutAt,
                    missedPunch,
                    jobCode,
                    jobCodeName,
                    hours,
                    hoursType.toStringType(),
                    timeZoneName
                )
            }
        }
    }

}
