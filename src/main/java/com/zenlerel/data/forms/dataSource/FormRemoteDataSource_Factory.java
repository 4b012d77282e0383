/*
 * Supplies FormRemoteDataSource objects for Dagger from a FormRemoteService provider. get() reads
 * the provider on every call and hands the service to newInstance, which calls the constructor.
 * create wraps a provider in a factory, and newInstance can also be called directly with a
 * service.
 */
package com.zenlerel.data.forms.dataSource;

import com.zenlerel.data.forms.FormRemoteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormRemoteDataSource_Factory implements Factory<FormRemoteDataSource> {
  private final Provider<FormRemoteService> remoteServiceProvider;

  public FormRemoteDataSource_Factory(Provider<FormRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public FormRemoteDataSource get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static FormRemoteDataSource_Factory create(
      Provider<FormRemoteService> remoteServiceProvider) {
    return new FormRemoteDataSource_Factory(remoteServiceProvider);
  }

  public static FormRemoteDataSource newInstance(FormRemoteService remoteService) {
    return new FormRemoteDataSource(remoteService);
  }
}
