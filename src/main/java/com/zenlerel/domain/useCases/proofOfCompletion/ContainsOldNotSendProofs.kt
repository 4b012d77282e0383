/*
 * Reports whether any given proof is older than the allowed punch age, logging the start and the
 * result. The age limit comes from a debug preference when debug options are on in a non-release
 * build, otherwise from the user.
 */
package com.zenlerel.domain.useCases.proofOfCompletion

import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils
import javax.inject.Inject

class ContainsOldNotSendProofs @Inject constructor(
    private val appLogger: AppLogger,
    private val appPreferences: AppPreferences
) {

    operator fun invoke(user: User, proofs: List<ClockProofOfCompletion>): Boolean {
        appLogger.logInfo("Check Contains Old Not Sent Proofs Start")

        var isOldNotSentProofs = false

        // check if any local proof is older than the allowed punch age
        for (item in proofs) {
            // A proof whose date does not parse to a non-null value is skipped and never counts as
            // old.
            val localProofDate = PresenceDateUtils.getDateFromISO8601String(item.submitAt)
            val maxPunchAge = if (isDebugOptionsEnabled())
                appPreferences.debugPunchMaxAgeInMillis
            else
                user.maxPunchAgeInMilliseconds.toLong()
            // Example: submitted at 1,000,000 ms with a max age of 600,000 counts as old once the
            // current time passes 1,600,000. An empty list returns false.
            if (localProofDate != null && (localProofDate.time + maxPunchAge < System.currentTimeMillis())) {
                isOldNotSentProofs = true
                // The loop stops at the first old proof, since one match decides the result.
                break
            }
        }

        val isOldProofOfCompletionLog = String.format(
            "Check Contains Old Not Sent Proofs Done, " + "isOldNotSentProofs=%s", isOldNotSentProofs
        )
        appLogger.logInfo(isOldProofOfCompletionLog)

        return isOldNotSentProofs
    }

    /**
     * Both conditions are needed, so the debug flag has no effect in a release build.
     */
    private fun isDebugOptionsEnabled(): Boolean {
        return appPreferences.debugOptionsEnabled && !AppUtils.isRelease()
    }

}
