/*
 * Holds one tip, made of a localized title, ordered sections, an id and an optional code, and
 * turns lists of tips from JSON into objects. It also lets a tip be passed between Android
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order: title, section count, each section, id, then code. parseRulesInfoToTips
 * decodes the JSON with Gson and then resets each section's type from which of its fields are
 * filled.
 */
package com.zenlerel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Constructor order matters to createFromParcel; id defaults to 0 and code to null when not
 * supplied.
 */
data class Tip(
    val title: LocalizedString,
    val sections: List<TipSection>,
    val id: Long = 0,
    val code: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        // The count goes before the sections so the reader knows how many TipSection records
        // follow.
        dest.writeInt(sections.size)
        sections.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(id)
        dest.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tip> = object : Parcelable.Creator<Tip> {
            override fun createFromParcel(parcel: Parcel): Tip {
                val title = LocalizedString.CREATOR.createFromParcel(parcel)
                // A count of 0 reads no sections and gives an empty list.
                val sectionsSize = parcel.readInt()
                val sections = mutableListOf<TipSection>()
                repeat(sectionsSize) {
                    sections.add(TipSection.CREATOR.createFromParcel(parcel))
                }
                val id = parcel.readLong()
                // A null code written by writeString comes back as null, so an absent code
                // survives the round trip.
                val code = parcel.readString()
                return Tip(title, sections, id, code)
            }
            override fun newArray(size: Int): Array<Tip?> = arrayOfNulls(size)
        }

        /**
         * Parse tips from rulesInfo JSON string
         * Assigns section types based on structure:
         * - table_data != null → TABLE
         * - subtitle != null → SUBTITLE
         * - content != null → CONTENT
         */
        fun parseRulesInfoToTips(rulesInfoJson: String?): List<Tip> {
            // Null or "" returns an empty list without calling Gson.
            if (rulesInfoJson.isNullOrEmpty()) return emptyList()
            return try {
                val gson = Gson()
                val type = object : TypeToken<List<Tip>>() {}.type
                // orEmpty covers Gson returning null, for example for the JSON literal null.
                val rawTips = gson.fromJson<List<Tip>>(rulesInfoJson, type).orEmpty()
                // Assign section types based on structure
                rawTips.map { tip ->
                    tip.copy(
                        sections = tip.sections.map { section ->
                            assignSectionType(section)
                        }
                    )
                }
            } catch (e: Exception) {
                // Malformed JSON or any other parse failure also gives an empty list, which
                // callers cannot tell apart from no tips.
                emptyList()
            }
        }

        /**
         * Assign SectionType based on which fields are populated.
         * Priority: table_data > subtitle > content
         */
        private fun assignSectionType(section: TipSection): TipSection {
            // Example: a section with both table_data and subtitle becomes TABLE, and one with
            // none of the three fields still becomes CONTENT.
            return when {
                section.tableData != null -> section.copy(sectionType = SectionType.TABLE)
                section.subtitle != null -> section.copy(sectionType = SectionType.SUBTITLE)
                section.content != null -> section.copy(sectionType = SectionType.CONTENT)
                else -> section.copy(sectionType = SectionType.CONTENT)
            }
        }
    }
}
