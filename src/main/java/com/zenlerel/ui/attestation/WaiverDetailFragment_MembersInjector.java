/*
 * Sets the DialogManager field on a WaiverDetailFragment for Dagger. injectMembers takes a value
 * from the stored provider on each call and hands it to the static injectDialogManager. That
 * method assigns the field directly, so it can also be called with a value supplied by hand.
 */
package com.zenlerel.ui.attestation;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaiverDetailFragment_MembersInjector implements MembersInjector<WaiverDetailFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  public WaiverDetailFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<WaiverDetailFragment> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new WaiverDetailFragment_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(WaiverDetailFragment instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(WaiverDetailFragment instance,
      DialogManager dialogManager) {
    // Writes the field with no check, so whatever value is passed replaces any earlier one.
    instance.dialogManager = dialogManager;
  }
}
