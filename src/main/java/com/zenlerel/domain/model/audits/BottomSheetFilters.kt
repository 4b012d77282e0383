/*
 * Passes the bottom sheet's two AuditFilter lists through an Android Parcel with hand-written
 * code. writeToParcel stores each list as a count followed by its items, radio list first. CREATOR
 * reads them back in exactly that order, so both sides must change together.
 */
package com.zenlerel.domain.model.audits

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Wrapper for filter result from bottom sheet
 */
data class BottomSheetFilters(
    val radioFilters: List<AuditFilter>,
    val listFilters: List<AuditFilter>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many items to read before the list filters start.
        parcel.writeInt(radioFilters.size)
        radioFilters.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(listFilters.size)
        listFilters.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetFilters> {
        override fun createFromParcel(parcel: Parcel): BottomSheetFilters {
            val radioSize = parcel.readInt()
            val radioFilters = List(radioSize) { parcelableCreator<AuditFilter>().createFromParcel(parcel) }
            val listSize = parcel.readInt()
            val listFilters = List(listSize) { parcelableCreator<AuditFilter>().createFromParcel(parcel) }
            return BottomSheetFilters(radioFilters, listFilters)
        }

        override fun newArray(size: Int): Array<BottomSheetFilters?> {
            return arrayOfNulls(size)
        }
    }
}
