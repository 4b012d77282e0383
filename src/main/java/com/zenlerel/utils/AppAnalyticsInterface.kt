package com.zenlerel.utils

/**
 * Implementers may return null when no analytics instance exists.
 */
interface AppAnalyticsInterface {
    val appAnalytics: AppAnalytics?
}
