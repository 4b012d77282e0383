/*
 * Fills the dialogManager field of a TipsFragment from a DialogManager provider. On each call,
 * injectMembers asks the provider for a value and hands it to the static injectDialogManager. That
 * method assigns the field directly and can also be called with an instance already in hand.
 */
package com.zenlerel.ui.tips;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipsFragment_MembersInjector implements MembersInjector<TipsFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  public TipsFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<TipsFragment> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new TipsFragment_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(TipsFragment instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(TipsFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
