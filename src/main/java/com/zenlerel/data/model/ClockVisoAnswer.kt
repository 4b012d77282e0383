/*
 * Stores one VISO question and its answer in Room, linked to a clock by clockId. @JvmField exposes
 * each field to Java directly, without getters or setters.
 */
package com.zenlerel.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "clocks_viso_answers")
class ClockVisoAnswer {
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @JvmField
    @ColumnInfo(name = "question")
    var question: String? = null

    @JvmField
    @ColumnInfo(name = "answer")
    var answer: String? = null

    @JvmField
    @ColumnInfo(name = "clock_id")
    var clockId: Long = 0

    /**
     * A null question or answer prints as null inside the quotes.
     */
    override fun toString(): String {
        return "ClockVisoAnswer{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", clockId=" + clockId +
                '}'
    }
}
