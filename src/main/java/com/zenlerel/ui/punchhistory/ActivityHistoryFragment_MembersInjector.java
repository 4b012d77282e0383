/*
 * Fills the dialogManager field of an ActivityHistoryFragment. On each call, injectMembers pulls a
 * DialogManager from the stored provider and passes it to the static setter. Callers that already
 * hold an instance can use that setter directly.
 */
package com.zenlerel.ui.punchhistory;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityHistoryFragment_MembersInjector implements MembersInjector<ActivityHistoryFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  public ActivityHistoryFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<ActivityHistoryFragment> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new ActivityHistoryFragment_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(ActivityHistoryFragment instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(ActivityHistoryFragment instance,
      DialogManager dialogManager) {
    // Assigns the field directly, which requires it to be visible from this package.
    instance.dialogManager = dialogManager;
  }
}
