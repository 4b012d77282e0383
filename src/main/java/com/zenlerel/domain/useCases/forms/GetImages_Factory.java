/*
 * Supplies GetImages instances backed by a FormRepository provider. get resolves the provider on
 * every call and builds a new GetImages through newInstance, with nothing cached in this factory.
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
public final class GetImages_Factory implements Factory<GetImages> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetImages_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetImages get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetImages_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new GetImages_Factory(formRepositoryProvider);
  }

  // Skips the provider when a FormRepository value is already available.
  public static GetImages newInstance(FormRepository formRepository) {
    return new GetImages(formRepository);
  }
}
