/*
 * Builds FormDataRepository objects for Dagger from eight providers: context, the remote and local
 * form data sources, an I/O coroutine dispatcher, an S3 data source, an image file data source,
 * form analytics and app preferences. The constructor and create only keep the providers. Each
 * get() call reads every provider once and passes the results to newInstance, which calls the
 * repository constructor. No instance is cached here, so each get() returns a new repository, and
 * any sharing depends on how the component holds this factory.
 */
package com.zenlerel.data.forms.repository;

import android.content.Context;

import com.zenlerel.data.forms.FormAnalytics;
import com.zenlerel.data.forms.dataSource.FormLocalDataSource;
import com.zenlerel.data.forms.dataSource.FormRemoteDataSource;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.remote.S3RemoteDataSource;
import com.zenlerel.data.screenshot.dataSource.ImageFileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FormDataRepository_Factory implements Factory<FormDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FormRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FormLocalDataSource> formLocalDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<S3RemoteDataSource> s3RemoteDataSourceProvider;

  private final Provider<ImageFileDataSource> fileDataSourceProvider;

  private final Provider<FormAnalytics> formAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public FormDataRepository_Factory(Provider<Context> contextProvider,
      Provider<FormRemoteDataSource> remoteDataSourceProvider,
      Provider<FormLocalDataSource> formLocalDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<S3RemoteDataSource> s3RemoteDataSourceProvider,
      Provider<ImageFileDataSource> fileDataSourceProvider,
      Provider<FormAnalytics> formAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.formLocalDataSourceProvider = formLocalDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.s3RemoteDataSourceProvider = s3RemoteDataSourceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.formAnalyticsProvider = formAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FormDataRepository get() {
    // The providers are read in the repository constructor's parameter order. Every parameter has
    // a distinct type, so any change to that constructor's parameters must be matched here and in
    // newInstance or the code will not compile.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get(), formLocalDataSourceProvider.get(), ioDispatcherProvider.get(), s3RemoteDataSourceProvider.get(), fileDataSourceProvider.get(), formAnalyticsProvider.get(), appPreferencesProvider.get());
  }

  public static FormDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<FormRemoteDataSource> remoteDataSourceProvider,
      Provider<FormLocalDataSource> formLocalDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<S3RemoteDataSource> s3RemoteDataSourceProvider,
      Provider<ImageFileDataSource> fileDataSourceProvider,
      Provider<FormAnalytics> formAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FormDataRepository_Factory(contextProvider, remoteDataSourceProvider, formLocalDataSourceProvider, ioDispatcherProvider, s3RemoteDataSourceProvider, fileDataSourceProvider, formAnalyticsProvider, appPreferencesProvider);
  }

  /**
   * Calls the constructor directly with ready-made values and no providers. get() routes through
   * it, so both paths build the repository the same way.
   */
  public static FormDataRepository newInstance(Context context,
      FormRemoteDataSource remoteDataSource, FormLocalDataSource formLocalDataSource,
      CoroutineDispatcher ioDispatcher, S3RemoteDataSource s3RemoteDataSource,
      ImageFileDataSource fileDataSource, FormAnalytics formAnalytics,
      AppPreferences appPreferences) {
    return new FormDataRepository(context, remoteDataSource, formLocalDataSource, ioDispatcher, s3RemoteDataSource, fileDataSource, formAnalytics, appPreferences);
  }
}
