/*
 * Events for loading time card periods and details, entering time card screens, and time card
 * remote requests.
 */
package com.zenlerel.domain.analytics

interface TimeCardAnalytics {
    fun trackTimeCardPeriodsDataLoaded()
    fun trackTimeCardPeriodsDetailsDataLoaded()
    fun trackTimeCardEnterDetails()
    /**
     * error is null when successful is true.
     */
    fun trackTimeCardRemoteRequest(type: String, successful: Boolean, amount: Int?, error: String?)
    fun trackEnterTimeCardSection()
}
