package com.zenlerel.data.screenshot.dataSource;

import android.content.Context;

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
public final class ImageFileDataSource_Factory implements Factory<ImageFileDataSource> {
  private final Provider<Context> contextProvider;

  public ImageFileDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFileDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static ImageFileDataSource_Factory create(Provider<Context> contextProvider) {
    return new ImageFileDataSource_Factory(contextProvider);
  }

  public static ImageFileDataSource newInstance(Context context) {
    return new ImageFileDataSource(context);
  }
}
