/*
 * Fills BaseAuditsListFragment's dialogManager field after the fragment already exists.
 * injectMembers takes a DialogManager from the provider and passes it to the static
 * injectDialogManager, which assigns the field directly.
 */
package com.zenlerel.ui.toDoList.audits;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseAuditsListFragment_MembersInjector implements MembersInjector<BaseAuditsListFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  public BaseAuditsListFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<BaseAuditsListFragment> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new BaseAuditsListFragment_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(BaseAuditsListFragment instance) {
    // The provider is queried on each injection, so fragments share one DialogManager only if the
    // provider returns the same instance.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(BaseAuditsListFragment instance,
      DialogManager dialogManager) {
    // This direct field write needs dialogManager to be visible from this package. A null argument
    // is stored as is.
    instance.dialogManager = dialogManager;
  }
}
