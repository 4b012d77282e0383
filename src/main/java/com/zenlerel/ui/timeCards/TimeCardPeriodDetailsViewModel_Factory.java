/*
 * Builds TimeCardPeriodDetailsViewModel instances for Dagger from two Providers, one for
 * GetLaborTimeData and one for TimeCardAnalytics. create or the constructor stores the providers;
 * each get call asks both for a value and hands them to newInstance, which calls the view model's
 * constructor directly.
 */
package com.zenlerel.ui.timeCards;

import com.zenlerel.domain.analytics.TimeCardAnalytics;
import com.zenlerel.domain.useCases.timeCards.GetLaborTimeData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardPeriodDetailsViewModel_Factory implements Factory<TimeCardPeriodDetailsViewModel> {
  private final Provider<GetLaborTimeData> getLaborTimeDataProvider;

  private final Provider<TimeCardAnalytics> timeCardAnalyticsProvider;

  public TimeCardPeriodDetailsViewModel_Factory(
      Provider<GetLaborTimeData> getLaborTimeDataProvider,
      Provider<TimeCardAnalytics> timeCardAnalyticsProvider) {
    this.getLaborTimeDataProvider = getLaborTimeDataProvider;
    this.timeCardAnalyticsProvider = timeCardAnalyticsProvider;
  }

  @Override
  public TimeCardPeriodDetailsViewModel get() {
    // Providers are queried on every call, so whether each dependency is shared or fresh depends
    // on the providers passed in, not on this factory.
    return newInstance(getLaborTimeDataProvider.get(), timeCardAnalyticsProvider.get());
  }

  public static TimeCardPeriodDetailsViewModel_Factory create(
      Provider<GetLaborTimeData> getLaborTimeDataProvider,
      Provider<TimeCardAnalytics> timeCardAnalyticsProvider) {
    return new TimeCardPeriodDetailsViewModel_Factory(getLaborTimeDataProvider, timeCardAnalyticsProvider);
  }

  public static TimeCardPeriodDetailsViewModel newInstance(GetLaborTimeData getLaborTimeData,
      TimeCardAnalytics timeCardAnalytics) {
    return new TimeCardPeriodDetailsViewModel(getLaborTimeData, timeCardAnalytics);
  }
}
