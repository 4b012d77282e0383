/*
 * Room converter that stores a List<String> as a Gson JSON array and reads it back through a
 * TypeToken, so the element type is kept.
 */
package com.zenlerel.data.local.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ListStringConverter {

    @TypeConverter
    fun toString(list: List<String>?): String {
        // Gson writes a null list as the text "null".
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toArray(string: String?): List<String>? {
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(string, type)
    }
}
