/*
 * Stores a pay period as a tb_period row with its own id and converts it back to the domain
 * Period.
 */
package com.zenlerel.data.model.labor.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.zenlerel.domain.model.entities.Period

@Entity(tableName = "tb_period", primaryKeys = ["id"])
data class PeriodEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "periodStart")
    val periodStart: String,
    @ColumnInfo(name = "periodEnd")
    val periodEnd: String,
    @ColumnInfo(name = "payFrequency")
    val payFrequency: String
) {
    /**
     * The id stays in the row; Period gets only the stored date and frequency strings.
     */
    fun toPeriod(): Period =
        Period(
            periodStart,
            periodEnd,
            payFrequency
        )
}
