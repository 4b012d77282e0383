/*
 * Creates UploadFormImages objects from a FormRepository provider. The provider is stored at
 * construction. Each get resolves it and passes the repository to newInstance, so a new
 * UploadFormImages comes back on every call.
 */
package com.zenlerel.domain.useCases.forms;

import com.zenlerel.data.forms.repository.FormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadFormImages_Factory implements Factory<UploadFormImages> {
  private final Provider<FormRepository> formRepositoryProvider;

  public UploadFormImages_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public UploadFormImages get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static UploadFormImages_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new UploadFormImages_Factory(formRepositoryProvider);
  }

  // Lets callers that already hold a FormRepository build the use case without a provider.
  public static UploadFormImages newInstance(FormRepository formRepository) {
    return new UploadFormImages(formRepository);
  }
}
