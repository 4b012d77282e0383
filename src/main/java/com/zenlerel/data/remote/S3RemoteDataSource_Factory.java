/*
 * Builds S3RemoteDataSource instances from an ImageUploaderFactory supplied by a Provider. The
 * uploader factory is the data source's only dependency.
 */
package com.zenlerel.data.remote;

import com.zenlerel.data.ImageUploaderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class S3RemoteDataSource_Factory implements Factory<S3RemoteDataSource> {
  private final Provider<ImageUploaderFactory> imageUploaderFactoryProvider;

  public S3RemoteDataSource_Factory(Provider<ImageUploaderFactory> imageUploaderFactoryProvider) {
    this.imageUploaderFactoryProvider = imageUploaderFactoryProvider;
  }

  @Override
  public S3RemoteDataSource get() {
    // Resolves the ImageUploaderFactory when get() runs, not in the constructor. The factory can
    // therefore be created before that dependency is ready, as long as it is available by the
    // first get().
    return newInstance(imageUploaderFactoryProvider.get());
  }

  public static S3RemoteDataSource_Factory create(
      Provider<ImageUploaderFactory> imageUploaderFactoryProvider) {
    return new S3RemoteDataSource_Factory(imageUploaderFactoryProvider);
  }

  public static S3RemoteDataSource newInstance(ImageUploaderFactory imageUploaderFactory) {
    return new S3RemoteDataSource(imageUploaderFactory);
  }
}
