/*
 * Injects a DialogManager into a LoginActivity. The constructor keeps a provider, and
 * injectMembers fetches a value from it on each call and writes it straight into the activity's
 * field.
 */
package com.zenlerel.ui.login;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DialogManager> dialogManagerProvider;

  public LoginActivity_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new LoginActivity_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A new get() runs on every injection, so whether activities share a DialogManager depends on
    // how the provider is bound.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(LoginActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
