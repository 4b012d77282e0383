/*
 * Fills the injected dialogManager field of HelpCenterFragment. injectMembers takes a
 * DialogManager from the provider on every call and passes it to the static injectDialogManager,
 * which assigns the field.
 */
package com.zenlerel.ui.helpcenter;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCenterFragment_MembersInjector implements MembersInjector<HelpCenterFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  public HelpCenterFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<HelpCenterFragment> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new HelpCenterFragment_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(HelpCenterFragment instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.zenlerel.ui.helpcenter.HelpCenterFragment.dialogManager")
  public static void injectDialogManager(HelpCenterFragment instance,
      DialogManager dialogManager) {
    // The field is assigned directly, so it must be reachable from this package and not private.
    instance.dialogManager = dialogManager;
  }
}
