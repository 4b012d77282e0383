/*
 * Holds the display fields of one punch history entry as mutable properties, plus a comparator
 * that orders entries by their dateToCompare.
 */
package com.zenlerel.ui.punchhistory

import java.util.Comparator
import java.util.Date

class PunchHistoryItem {

    var type: String? = null
    var status: String? = null
    var store: String? = null
    var date: String? = null
    var location: String? = null
    var note: String? = null
    var failed: Boolean = false
    var iconResId: Int = 0
    var dateToCompare: Date? = null

    companion object {
        /**
         * Orders items newest first; items without a date go last.
         */
        var PunchHistoryItemComparator = Comparator<PunchHistoryItem> { op1, op2 ->
            val date1 = op1.dateToCompare
            val date2 = op2.dateToCompare

            if (date1 == null && date2 == null) {
                0
            } else if (date1 == null) {
                1
            } else if (date2 == null) {
                -1
            } else {
                // The arguments are swapped to get descending order: with date1 at 9:00 and date2
                // at 10:00 the result is positive, so op1 sorts after op2.
                date2.compareTo(date1)
            }
        }
    }
}
