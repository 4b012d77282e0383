/*
 * Shift entry dated by its punch time; clockOut starts null and isCurrent false, and both can be
 * changed after construction.
 */
package com.zenlerel.ui.activityhistory

import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockVisoAnswer

class ShiftHistoryItem(val clockIn: Clock,
                       punchAt: String,
                       val jobType: String?,
                       val visoAnswers: List<ClockVisoAnswer>?
) : ActivityHistoryItem(date = punchAt) {
    var clockOut: Clock? = null
    var isCurrent = false
}
