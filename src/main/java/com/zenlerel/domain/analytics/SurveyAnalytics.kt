/*
 * Events for showing the survey alert and opening a customer's survey link.
 */
package com.zenlerel.domain.analytics

interface SurveyAnalytics {
    fun trackSurveyAlertShown()
    fun trackSurveyLinkOpened(customerId: String, surveyLink: String)
}
