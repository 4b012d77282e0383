/*
 * Events for quick tips requests and the help center, tagged with the Origin and UserType.
 */
package com.zenlerel.domain.analytics

import com.zenlerel.data.model.Origin
import com.zenlerel.data.model.UserType

interface TipsAnalytics {
    fun trackQuickTipsRemoteRequest(successful: Boolean, error: String?)
    fun trackEnterHelpCenter(from: Origin, userType: UserType)
    /**
     * Reports a help center report attempt with enabled and successful flags; error may be null.
     */
    fun trackHelpCenterReport(
        from: Origin,
        userType: UserType,
        enabled: Boolean,
        successful: Boolean,
        error: String?
    )
}
