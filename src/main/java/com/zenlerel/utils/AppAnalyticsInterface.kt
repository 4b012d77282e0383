package com.zenlerel.utils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Gives code outside injection (services, workers, Java statics) the singleton AppAnalytics.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppAnalyticsInterface {
    val appAnalytics: AppAnalytics
}
