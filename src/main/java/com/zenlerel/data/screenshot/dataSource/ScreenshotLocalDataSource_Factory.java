package com.zenlerel.data.screenshot.dataSource;

import com.zenlerel.data.local.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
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
public final class ScreenshotLocalDataSource_Factory implements Factory<ScreenshotLocalDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public ScreenshotLocalDataSource_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScreenshotLocalDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static ScreenshotLocalDataSource_Factory create(Provider<AppDatabase> databaseProvider) {
    return new ScreenshotLocalDataSource_Factory(databaseProvider);
  }

  public static ScreenshotLocalDataSource newInstance(AppDatabase database) {
    return new ScreenshotLocalDataSource(database);
  }
}
