/*
 * Fills ProofFragment's dialogManager and appAnalytics fields after the fragment has been created.
 * injectMembers resolves both providers and assigns the values through the static methods, which
 * can also be called alone to set a single field.
 */
package com.zenlerel.ui.proofofcompletion;

import com.zenlerel.ui.dialog.manager.DialogManager;
import com.zenlerel.utils.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProofFragment_MembersInjector implements MembersInjector<ProofFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ProofFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<ProofFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new ProofFragment_MembersInjector(dialogManagerProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProofFragment instance) {
    // Sets the dialog manager first and the analytics second; if the second provider throws, the
    // first field is already set and the second stays unset.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. Each injection
   * overwrites the previous value.
   */
  public static void injectDialogManager(ProofFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAppAnalytics(ProofFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
