/*
 * Room converter that stores a List<Long> as bracketed, comma-separated text, such as "[4, 5]",
 * and parses that text back.
 */
package com.zenlerel.data.local.converter

import androidx.room.TypeConverter

object ListLongConverter {

    @TypeConverter
    fun toString(list: List<Long>?): String {
        return (list?.toTypedArray() ?: emptyList<Long>().toTypedArray()).contentToString()
    }

    @TypeConverter
    fun toArray(string: String?): List<Long> {
        // Null, "[]" or blank text gives an empty list. For example, "[4, 5]" becomes "4, 5", then
        // ["4", " 5"], then [4, 5]. A non-numeric element makes toLong throw.
        return string?.replace("[", "")
            ?.replace("]", "")
            ?.trim { it <= ' ' }
            ?.takeIf { it.isNotEmpty() }
            ?.split(",".toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.map { it.trim { c -> c <= ' ' }.toLong() }
            ?: emptyList()
    }
}
