/*
 * Fills three fields of a HomeFragment from Dagger providers. injectMembers asks each provider for
 * a value in a fixed order (snapshot alerts, then the dialog manager, then the network utilities)
 * and assigns each value straight to the fragment's field. Each static inject method performs one
 * of these assignments and can be called on its own.
 */
package com.zenlerel.ui.home;

import com.zenlerel.ui.dialog.manager.DialogManager;
import com.zenlerel.ui.snapshot.SnapshotAlerts;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SnapshotAlerts> snapshotAlertsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  public HomeFragment_MembersInjector(Provider<SnapshotAlerts> snapshotAlertsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider) {
    // Every provider must be non-null: they are stored without checks and used later in
    // injectMembers.
    this.snapshotAlertsProvider = snapshotAlertsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SnapshotAlerts> snapshotAlertsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider) {
    return new HomeFragment_MembersInjector(snapshotAlertsProvider, dialogManagerProvider, presenceNetworkUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Calls get() on each provider every time it runs, so whether the fragment receives a shared
    // object or a fresh one depends on how each provider is bound.
    injectSnapshotAlerts(instance, snapshotAlertsProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectPresenceNetworkUtils(instance, presenceNetworkUtilsProvider.get());
  }

  public static void injectSnapshotAlerts(HomeFragment instance, SnapshotAlerts snapshotAlerts) {
    // Writes the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.snapshotAlerts = snapshotAlerts;
  }

  public static void injectDialogManager(HomeFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectPresenceNetworkUtils(HomeFragment instance,
      PresenceNetworkUtils presenceNetworkUtils) {
    instance.presenceNetworkUtils = presenceNetworkUtils;
  }
}
