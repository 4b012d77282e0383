/*
 * Builds FormLocalDataSource objects for Dagger. Each get() asks the AppDatabase provider for a
 * database and passes it to newInstance, which calls the constructor. create only wraps a provider
 * in a new factory.
 */
package com.zenlerel.data.forms.dataSource;

import com.zenlerel.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormLocalDataSource_Factory implements Factory<FormLocalDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public FormLocalDataSource_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FormLocalDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static FormLocalDataSource_Factory create(Provider<AppDatabase> databaseProvider) {
    return new FormLocalDataSource_Factory(databaseProvider);
  }

  public static FormLocalDataSource newInstance(AppDatabase database) {
    return new FormLocalDataSource(database);
  }
}
