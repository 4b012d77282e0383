package com.zenlerel.data.screenshot;

import android.content.Context;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.remote.S3RemoteDataSource;
import com.zenlerel.data.screenshot.dataSource.ImageFileDataSource;
import com.zenlerel.data.screenshot.dataSource.ScreenshotLocalDataSource;
import com.zenlerel.domain.analytics.ScreenshotAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScreenshotDataRepository_Factory implements Factory<ScreenshotDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<S3RemoteDataSource> remoteDataSourceProvider;

  private final Provider<ScreenshotLocalDataSource> localDataSourceProvider;

  private final Provider<ImageFileDataSource> fileDataSourceProvider;

  private final Provider<ScreenshotAnalytics> screenshotAnalyticsProvider;

  public ScreenshotDataRepository_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<S3RemoteDataSource> remoteDataSourceProvider,
      Provider<ScreenshotLocalDataSource> localDataSourceProvider,
      Provider<ImageFileDataSource> fileDataSourceProvider,
      Provider<ScreenshotAnalytics> screenshotAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.screenshotAnalyticsProvider = screenshotAnalyticsProvider;
  }

  @Override
  public ScreenshotDataRepository get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), fileDataSourceProvider.get(), screenshotAnalyticsProvider.get());
  }

  public static ScreenshotDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<S3RemoteDataSource> remoteDataSourceProvider,
      Provider<ScreenshotLocalDataSource> localDataSourceProvider,
      Provider<ImageFileDataSource> fileDataSourceProvider,
      Provider<ScreenshotAnalytics> screenshotAnalyticsProvider) {
    return new ScreenshotDataRepository_Factory(contextProvider, preferencesProvider, remoteDataSourceProvider, localDataSourceProvider, fileDataSourceProvider, screenshotAnalyticsProvider);
  }

  public static ScreenshotDataRepository newInstance(Context context, AppPreferences preferences,
      S3RemoteDataSource remoteDataSource, ScreenshotLocalDataSource localDataSource,
      ImageFileDataSource fileDataSource, ScreenshotAnalytics screenshotAnalytics) {
    return new ScreenshotDataRepository(context, preferences, remoteDataSource, localDataSource, fileDataSource, screenshotAnalytics);
  }
}
