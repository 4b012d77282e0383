/*
 * Produces ClearData objects from five providers. get resolves the context, local data source,
 * preferences and analytics at once, in that order. The TicketRepository provider is instead
 * wrapped with DoubleCheck.lazy and not called. ClearData therefore receives a Lazy handle, and
 * the repository is obtained only when that handle is first read. Each get builds both a new
 * ClearData and a new Lazy.
 */
package com.zenlerel.domain.useCases.data;

import android.content.Context;

import com.zenlerel.data.local.dataSource.AppLocalDataSource;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.utils.AppAnalytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearData_Factory implements Factory<ClearData> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLocalDataSource> localDataSourceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  // This is the one field that get does not call directly; it is reached only through the Lazy
  // handed to ClearData.
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public ClearData_Factory(Provider<Context> contextProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public ClearData get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get, and returns that
    // same repository on later reads of the handle. A ClearData from a separate get call gets its
    // own handle.
    return newInstance(contextProvider.get(), localDataSourceProvider.get(), preferencesProvider.get(), appAnalyticsProvider.get(), DoubleCheck.lazy(ticketRepositoryProvider));
  }

  public static ClearData_Factory create(Provider<Context> contextProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new ClearData_Factory(contextProvider, localDataSourceProvider, preferencesProvider, appAnalyticsProvider, ticketRepositoryProvider);
  }

  // Expects the repository already wrapped as a Lazy, so callers that bypass get must supply the
  // wrapper themselves.
  public static ClearData newInstance(Context context, AppLocalDataSource localDataSource,
      AppPreferences preferences, AppAnalytics appAnalytics,
      Lazy<TicketRepository> ticketRepository) {
    return new ClearData(context, localDataSource, preferences, appAnalytics, ticketRepository);
  }
}
