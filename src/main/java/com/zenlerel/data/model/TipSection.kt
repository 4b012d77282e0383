/*
 * Describes one section of a tip: optional localized content and subtitle, two styling flags, a
 * background colour string, a section type and an optional table. writeToParcel puts a 1 or 0
 * presence marker before each nullable object and stores booleans as ints. CREATOR reads the same
 * sequence back in the same order, so adding a field means changing both sides together.
 */
package com.zenlerel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * content has no default value, so callers must pass it explicitly even when it is null.
 */
data class TipSection(
    val content: LocalizedString?,
    val subtitle: LocalizedString? = null,
    @SerializedName("colored_background") val coloredBackground: Boolean = false,
    @SerializedName("header_colored") val headerColored: Boolean = false,
    @SerializedName("section_type") val sectionType: SectionType = SectionType.CONTENT,
    @SerializedName("table_data") val tableData: TableData? = null,
    @SerializedName("background_color") val backgroundColor: String? = null  // Background color for sections
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present value is written as marker 1 followed by its payload, and an absent one as 0
        // alone.
        content?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        subtitle?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(if (coloredBackground) 1 else 0)
        dest.writeInt(if (headerColored) 1 else 0)
        // The enum is stored by its constant name, and createFromParcel needs valueOf to find that
        // same name.
        dest.writeString(sectionType.name)
        tableData?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(backgroundColor)
    }

    /**
     * Naming the companion CREATOR is what lets Tip call TipSection.CREATOR.createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<TipSection> {
        override fun createFromParcel(parcel: Parcel): TipSection {
            val content = if (parcel.readInt() != 0) {
                LocalizedString.CREATOR.createFromParcel(parcel)
            } else null
            val subtitle = if (parcel.readInt() != 0) {
                LocalizedString.CREATOR.createFromParcel(parcel)
            } else null
            val coloredBackground = parcel.readInt() != 0
            val headerColored = parcel.readInt() != 0
            // valueOf throws for a name with no matching constant, and the !! throws if the string
            // read is null.
            val sectionType = SectionType.valueOf(parcel.readString()!!)
            val tableData = if (parcel.readInt() != 0) {
                TableData.CREATOR.createFromParcel(parcel)
            } else null
            // A null colour is written as null and read back as null.
            val backgroundColor = parcel.readString()
            return TipSection(content, subtitle, coloredBackground, headerColored, sectionType, tableData, backgroundColor)
        }
        override fun newArray(size: Int): Array<TipSection?> = arrayOfNulls(size)
    }
}
