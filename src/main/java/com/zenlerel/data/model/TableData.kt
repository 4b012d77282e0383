/*
 * Carries a titled table of localized header and row cells and writes it to a Parcel by hand.
 * writeToParcel emits the title, then the header count and headers, then the row count and, for
 * each row, its cell count and cells. Creator reads back in exactly that order, so a change on one
 * side must be mirrored on the other.
 */
package com.zenlerel.data.model

import android.os.Parcel
import android.os.Parcelable

data class TableData(
    val title: LocalizedString,
    val headers: List<LocalizedString>,
    val rows: List<List<LocalizedString>>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableData> = Creator()
    }

    class Creator : Parcelable.Creator<TableData> {
        override fun createFromParcel(parcel: Parcel): TableData {
            return TableData(
                title = LocalizedString.CREATOR.createFromParcel(parcel),
                headers = mutableListOf<LocalizedString>().apply {
                    // The count written before the items sizes the loop, e.g. 2 then two encoded
                    // headers.
                    val headerCount = parcel.readInt()
                    repeat(headerCount) {
                        add(LocalizedString.CREATOR.createFromParcel(parcel))
                    }
                },
                rows = mutableListOf<List<LocalizedString>>().apply {
                    val rowCount = parcel.readInt()
                    // A table with 2 rows of 3 cells reads 2, then 3 and three cells, then 3 and
                    // three cells.
                    repeat(rowCount) {
                        add(mutableListOf<LocalizedString>().apply {
                            val cellCount = parcel.readInt()
                            repeat(cellCount) {
                                add(LocalizedString.CREATOR.createFromParcel(parcel))
                            }
                        })
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TableData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        dest.writeInt(headers.size)
        headers.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(rows.size)
        rows.forEach { row ->
            dest.writeInt(row.size)
            row.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
