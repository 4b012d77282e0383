/*
 * Stores one labor record as a tb_labor row and turns it back into the domain Labor. The row adds
 * its own id and a laborKey that Labor lacks, and keeps the hours type as text.
 */
package com.zenlerel.data.model.labor.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.zenlerel.domain.model.entities.Labor

/**
 * Rows are keyed only by id, so several rows may share a laborKey or timesheetItemId.
 */
@Entity(tableName = "tb_labor", primaryKeys = ["id"])
data class LaborEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "laborKey")
    val laborKey: String,
    @ColumnInfo(name = "timesheetItemId")
    val timesheetItemId: String,
    @ColumnInfo(name = "siteId")
    val siteId: String,
    @ColumnInfo(name = "siteName")
    val siteName: String,
    @ColumnInfo(name = "punchInAt")
    val punchInAt: String?,
    @ColumnInfo(name = "punchOutAt")
    val punchOutAt: String?,
    @ColumnInfo(name = "missedPunch")
    val missedPunch: Boolean,
    @ColumnInfo(name = "jobCode")
    val jobCode: String,
    @ColumnInfo(name = "jobCodeName")
    val jobCodeName: String,
    @ColumnInfo(name = "hours")
    val hours: String,
    @ColumnInfo(name = "hoursType")
    val hoursType: String,
    @ColumnInfo(name = "timeZoneName")
    val timeZoneName: String,
) {

    /**
     * Passes the columns after id and laborKey in order and drops those two. hoursType is parsed
     * back to the enum, so an unrecognised label becomes UNKNOWN.
     */
    fun toLabor(): Labor =
        Labor(
            timesheetItemId,
            siteId,
            siteName,
            punchInAt,
            punchOutAt,
            missedPunch,
            jobCode,
            jobCodeName,
            hours,
            hoursType.toHoursType(),
            timeZoneName
        )
}
