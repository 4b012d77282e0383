/*
 * Creates TimeCardsPeriodsViewModel instances for Dagger from four Providers: GetPeriods,
 * ShouldShowWorkAndPayInfo, GetPayrollContactInfo and TimeCardAnalytics. create or the constructor
 * stores the providers, get pulls one value from each, and newInstance passes them to the view
 * model's constructor in that fixed order.
 */
package com.zenlerel.ui.timeCards;

import com.zenlerel.domain.analytics.TimeCardAnalytics;
import com.zenlerel.domain.useCases.timeCards.GetPayrollContactInfo;
import com.zenlerel.domain.useCases.timeCards.GetPeriods;
import com.zenlerel.domain.useCases.timeCards.ShouldShowWorkAndPayInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardsPeriodsViewModel_Factory implements Factory<TimeCardsPeriodsViewModel> {
  /**
   * The four providers are held as given and queried afresh on each get, so sharing of
   * dependencies is decided by the providers, not by this factory.
   */
  private final Provider<GetPeriods> getPeriodsProvider;

  private final Provider<ShouldShowWorkAndPayInfo> shouldShowWorkAndPayInfoProvider;

  private final Provider<GetPayrollContactInfo> getPayrollContactInfoProvider;

  private final Provider<TimeCardAnalytics> timeCardAnalyticsProvider;

  public TimeCardsPeriodsViewModel_Factory(Provider<GetPeriods> getPeriodsProvider,
      Provider<ShouldShowWorkAndPayInfo> shouldShowWorkAndPayInfoProvider,
      Provider<GetPayrollContactInfo> getPayrollContactInfoProvider,
      Provider<TimeCardAnalytics> timeCardAnalyticsProvider) {
    this.getPeriodsProvider = getPeriodsProvider;
    this.shouldShowWorkAndPayInfoProvider = shouldShowWorkAndPayInfoProvider;
    this.getPayrollContactInfoProvider = getPayrollContactInfoProvider;
    this.timeCardAnalyticsProvider = timeCardAnalyticsProvider;
  }

  @Override
  public TimeCardsPeriodsViewModel get() {
    // Argument order must match the TimeCardsPeriodsViewModel constructor, since newInstance
    // forwards them positionally.
    return newInstance(getPeriodsProvider.get(), shouldShowWorkAndPayInfoProvider.get(), getPayrollContactInfoProvider.get(), timeCardAnalyticsProvider.get());
  }

  public static TimeCardsPeriodsViewModel_Factory create(
      Provider<GetPeriods> getPeriodsProvider,
      Provider<ShouldShowWorkAndPayInfo> shouldShowWorkAndPayInfoProvider,
      Provider<GetPayrollContactInfo> getPayrollContactInfoProvider,
      Provider<TimeCardAnalytics> timeCardAnalyticsProvider) {
    return new TimeCardsPeriodsViewModel_Factory(getPeriodsProvider, shouldShowWorkAndPayInfoProvider, getPayrollContactInfoProvider, timeCardAnalyticsProvider);
  }

  /**
   * Static so a caller holding the four dependencies can build the view model without any
   * Providers.
   */
  public static TimeCardsPeriodsViewModel newInstance(GetPeriods getPeriods,
      ShouldShowWorkAndPayInfo shouldShowWorkAndPayInfo,
      GetPayrollContactInfo getPayrollContactInfo, TimeCardAnalytics timeCardAnalytics) {
    return new TimeCardsPeriodsViewModel(getPeriods, shouldShowWorkAndPayInfo, getPayrollContactInfo, timeCardAnalytics);
  }
}
