/*
 * Builds SendDiagnosticEntry objects from providers of a logger, a remote data source and
 * analytics. Construction only stores the three providers. Each get call resolves all three, in
 * that order, and passes them to newInstance, so every request produces a new SendDiagnosticEntry.
 * create is a static equivalent of the constructor.
 */
package com.zenlerel.domain.useCases.diagnostic;

import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.remote.AppRemoteDataSource;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendDiagnosticEntry_Factory implements Factory<SendDiagnosticEntry> {
  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<AppRemoteDataSource> appRemoteDataSourceProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public SendDiagnosticEntry_Factory(Provider<AppLogger> appLoggerProvider,
      Provider<AppRemoteDataSource> appRemoteDataSourceProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.appLoggerProvider = appLoggerProvider;
    this.appRemoteDataSourceProvider = appRemoteDataSourceProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  // If any provider throws, the exception propagates and nothing is returned. The providers later
  // in the argument list are then never called.
  @Override
  public SendDiagnosticEntry get() {
    return newInstance(appLoggerProvider.get(), appRemoteDataSourceProvider.get(), appAnalyticsProvider.get());
  }

  public static SendDiagnosticEntry_Factory create(Provider<AppLogger> appLoggerProvider,
      Provider<AppRemoteDataSource> appRemoteDataSourceProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new SendDiagnosticEntry_Factory(appLoggerProvider, appRemoteDataSourceProvider, appAnalyticsProvider);
  }

  public static SendDiagnosticEntry newInstance(AppLogger appLogger,
      AppRemoteDataSource appRemoteDataSource, AppAnalytics appAnalytics) {
    return new SendDiagnosticEntry(appLogger, appRemoteDataSource, appAnalytics);
  }
}
