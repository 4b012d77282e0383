/*
 * Holds a news entry read through Gson. The title falls back to the entry's start date when no
 * localized title text is present.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.zenlerel.utils.PresenceDateUtils

data class NewsItem(@field:Expose var id: Int) {

    @Expose
    var message: LocalizedString? = null
        private set

    @Expose
    private var startsAt: String? = null

    @Expose
    private var title: LocalizedString? = null

    fun getText(): String? = message!!.text

    /**
     * A null or empty title text yields startsAt parsed as ISO 8601 and formatted with the pattern
     * "EEEE, MMM dd".
     */
    fun getTitle(): String? {
        return if (title?.text?.isNotEmpty() == true) {
            title?.text
        } else {
            formattedDate()
        }
    }

    private fun formattedDate(): String = PresenceDateUtils.formatDate(
        PresenceDateUtils.getDateFromISO8601String(startsAt),
        "EEEE, MMM dd",
    )
}
