/*
 * Names the screen a form was opened from; value is passed under KEY, and fromString maps null or
 * unknown strings to UNKNOWN.
 */
package com.zenlerel.ui.forms

enum class FormSource(val value: String) {
    HOME("home"),
    CLOCK("clock"),
    SNAPSHOT("snapshot"),
    AUDITS("audits"),
    TICKET_LIST("ticket_list"),
    ACTIVITY_HISTORY("activity_history"),
    UNKNOWN("unknown");

    companion object {
        const val KEY = "source_fragment"

        fun fromString(value: String?): FormSource {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
