package com.zenlerel.domain.analytics

interface TimeCardAnalytics {
    fun trackTimeCardPeriodsDataLoaded()
    fun trackTimeCardPeriodsDetailsDataLoaded()
    fun trackTimeCardEnterDetails()
    /**
     * The error is non-null, so callers pass a string even when successful is true.
     */
    fun trackTimeCardRemoteRequest(type: String, successful: Boolean, amount: Int?, error: String)
    fun trackEnterTimeCardSection()
}
