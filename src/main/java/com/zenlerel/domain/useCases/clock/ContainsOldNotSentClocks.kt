/*
 * Reports whether any clock in a list has a punch time older than the allowed maximum punch age.
 * It logs when the check starts and what it found.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils

import javax.inject.Inject

class ContainsOldNotSentClocks @Inject constructor(
    private val appLogger: AppLogger,
    private val appPreferences: AppPreferences
) {
    operator fun invoke(user: User, clocks: List<Clock>): Boolean {
        appLogger.logInfo("Check Contains Old Not Sent Clock Start")
        var isContains = false
        for (clock in clocks) {
            val punchDate = PresenceDateUtils.getDateFromISO8601String(clock.punchAt)
            // The debug preference supplies the limit only when debug options are enabled in a
            // non-release build. Otherwise the user's maxPunchAgeInMilliseconds is used.
            val maxPunchAgeInMillis =
                if (isDebugOptionsEnabled()) appPreferences.debugPunchMaxAgeInMillis
                else user.maxPunchAgeInMilliseconds.toLong()
            // A punch 10 hours old with an 8-hour limit counts as old. Punch dates that do not
            // parse are skipped. The loop stops at the first old clock, and an empty list gives
            // false.
            if (punchDate != null && punchDate.time + maxPunchAgeInMillis < System.currentTimeMillis()) {
                isContains = true
                break
            }
        }
        appLogger.logInfo(
            String.format(
                "Check Contains Old Not Sent Clock Done, isOldNotSentClock=%s",
                isContains
            )
        )
        return isContains
    }

    private fun isDebugOptionsEnabled(): Boolean {
        return appPreferences.debugOptionsEnabled && !AppUtils.isRelease()
    }
}
