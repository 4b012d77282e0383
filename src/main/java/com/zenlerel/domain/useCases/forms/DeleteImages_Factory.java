/*
 * Creates DeleteImages objects from a FormRepository provider. The provider is stored at
 * construction and called on every get. newInstance passes that value to the DeleteImages
 * constructor, so each call results in a new DeleteImages.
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
public final class DeleteImages_Factory implements Factory<DeleteImages> {
  private final Provider<FormRepository> formRepositoryProvider;

  public DeleteImages_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public DeleteImages get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static DeleteImages_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new DeleteImages_Factory(formRepositoryProvider);
  }

  // Builds one directly when a FormRepository is already at hand, with no provider involved.
  public static DeleteImages newInstance(FormRepository formRepository) {
    return new DeleteImages(formRepository);
  }
}
