/*
 * Builds ShiftCapAlerts objects from a DialogManager supplied by a Provider. get asks the provider
 * again on each call and passes the result to newInstance, which only calls the constructor.
 * create and newInstance let callers obtain either the factory or a finished instance.
 */
package com.zenlerel.shiftCap;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShiftCapAlerts_Factory implements Factory<ShiftCapAlerts> {
  private final Provider<DialogManager> dialogManagerProvider;

  public ShiftCapAlerts_Factory(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public ShiftCapAlerts get() {
    // Nothing is cached, so each get returns a new ShiftCapAlerts.
    return newInstance(dialogManagerProvider.get());
  }

  public static ShiftCapAlerts_Factory create(Provider<DialogManager> dialogManagerProvider) {
    return new ShiftCapAlerts_Factory(dialogManagerProvider);
  }

  public static ShiftCapAlerts newInstance(DialogManager dialogManager) {
    return new ShiftCapAlerts(dialogManager);
  }
}
