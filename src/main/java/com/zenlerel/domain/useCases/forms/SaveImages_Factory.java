/*
 * Creates SaveImages objects using a FormRepository provider. get calls the provider on each
 * request and passes the repository to newInstance, which builds a new SaveImages every time.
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
public final class SaveImages_Factory implements Factory<SaveImages> {
  private final Provider<FormRepository> formRepositoryProvider;

  public SaveImages_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public SaveImages get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static SaveImages_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new SaveImages_Factory(formRepositoryProvider);
  }

  // Builds a SaveImages when a FormRepository is already available, skipping the provider.
  public static SaveImages newInstance(FormRepository formRepository) {
    return new SaveImages(formRepository);
  }
}
