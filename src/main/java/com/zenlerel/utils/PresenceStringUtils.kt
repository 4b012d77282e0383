package com.zenlerel.utils

import java.util.Locale

object PresenceStringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * Upper-cases the first letter of each space-separated word and lower-cases the rest, e.g.
     * "mON, JAN 5" gives "Mon, Jan 5".
     */
    @JvmStatic
    fun capitalizeFully(text: String?): String? =
        text?.split(" ")?.joinToString(" ") { capitalizeFirst(it.lowercase(Locale.getDefault())) }

    /**
     * Upper-cases the first character only; the rest is left as it is.
     */
    @JvmStatic
    fun capitalizeFirst(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
