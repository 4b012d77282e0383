/*
 * Fills the dialogManager field of a DebugFragment from a Provider. The Provider is stored at
 * construction and queried only inside injectMembers. The static injectDialogManager sets the
 * field directly from an instance the caller already holds.
 */
package com.zenlerel.ui.debug;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  public DebugFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new DebugFragment_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // The Provider is resolved on each call, so its scoping decides whether fragments share one
    // DialogManager.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(DebugFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
