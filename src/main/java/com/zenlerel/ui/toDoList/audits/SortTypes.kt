/*
 * Lists the sort orders for audits, each tied to a string resource that holds its label.
 */
package com.zenlerel.ui.toDoList.audits

import android.content.Context
import androidx.annotation.StringRes
import com.zenlerel.R

enum class SortTypes(@StringRes val descriptionResId: Int) {
    DISTANCE_TO_SITE_FIRST(R.string.distance_then_date),
    DUE_DATE_FIRST(R.string.due_date_then_distance),
    ASCENDING(R.string.ascending),
    DESCENDING(R.string.descending);

    /**
     * Looks up the label each time it is called, so it needs a live context.
     */
    fun getDescription(context: Context): String = context.getString(descriptionResId)
}
