/*
 * Supplies FormService objects by combining four providers, for Context, UserRepository,
 * AppAnalytics and AppRemoteDataSource, into one constructor call. The providers are stored at
 * construction and read only when get runs, so each get yields a new FormService built from the
 * values they return at that moment.
 */
package com.zenlerel.domain.service.forms;

import android.content.Context;

import com.zenlerel.data.remote.AppRemoteDataSource;
import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormService_Factory implements Factory<FormService> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppRemoteDataSource> appRemoteDataSourceProvider;

  /**
   * Resolves nothing yet; a null provider only fails once get dereferences it.
   */
  public FormService_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppRemoteDataSource> appRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appRemoteDataSourceProvider = appRemoteDataSourceProvider;
  }

  @Override
  public FormService get() {
    // Providers are queried in constructor order; if any of them throws, no FormService is
    // created.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), appAnalyticsProvider.get(), appRemoteDataSourceProvider.get());
  }

  public static FormService_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppRemoteDataSource> appRemoteDataSourceProvider) {
    return new FormService_Factory(contextProvider, userRepositoryProvider, appAnalyticsProvider, appRemoteDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies; argument order
   * matches the FormService constructor.
   */
  public static FormService newInstance(Context context, UserRepository userRepository,
      AppAnalytics appAnalytics, AppRemoteDataSource appRemoteDataSource) {
    return new FormService(context, userRepository, appAnalytics, appRemoteDataSource);
  }
}
