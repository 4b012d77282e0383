/*
 * Sets the dialogManager and presenceNetworkUtils fields of an existing SnapshotFragment for
 * Dagger members injection. injectMembers takes one value from each provider and hands it to a
 * static setter. The setters write the fields directly and can also be used alone with values
 * already in hand.
 */
package com.zenlerel.ui.snapshot;

import com.zenlerel.ui.dialog.manager.DialogManager;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapshotFragment_MembersInjector implements MembersInjector<SnapshotFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  /**
   * The providers are only stored here, and no value is fetched until injectMembers runs.
   */
  public SnapshotFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
  }

  public static MembersInjector<SnapshotFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider) {
    return new SnapshotFragment_MembersInjector(dialogManagerProvider, presenceNetworkUtilsProvider);
  }

  /**
   * Fields are set in a fixed order, dialog manager first, so if the second provider throws, only
   * the dialog manager has been set.
   */
  @Override
  public void injectMembers(SnapshotFragment instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
    injectPresenceNetworkUtils(instance, presenceNetworkUtilsProvider.get());
  }

  /**
   * The field is written directly, so SnapshotFragment must keep it non-private and in this
   * package.
   */
  public static void injectDialogManager(SnapshotFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectPresenceNetworkUtils(SnapshotFragment instance,
      PresenceNetworkUtils presenceNetworkUtils) {
    instance.presenceNetworkUtils = presenceNetworkUtils;
  }
}
