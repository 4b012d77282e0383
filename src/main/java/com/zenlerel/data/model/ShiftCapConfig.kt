/*
 * Carries shift-cap settings that Gson reads from snake_case keys. The maxShiftDuration key names
 * its value in seconds. Every parameter has a default, so Kotlin also provides a no-argument
 * constructor.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShiftCapConfig(
    @SerializedName("shift_duration_seconds")
    @Expose
    var maxShiftDuration: Long = 0,

    @SerializedName("show_warning")
    @Expose
    var isShowWarning: Boolean = false,

    @SerializedName("warning_minutes")
    @Expose
    var warningMinutes: IntArray? = null,

    @SerializedName("max_alert_match_wait_minutes")
    @Expose
    var maxAlertMatchWaitMinutes: Int = 0,

    @SerializedName("disabled_clockin_minutes")
    @Expose
    var disabledClockInMinutes: Int = 0
)
