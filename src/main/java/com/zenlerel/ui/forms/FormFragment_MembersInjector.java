/*
 * Fills a FormFragment's dialogManager and appAnalytics fields from two Providers. injectMembers
 * resolves both Providers on each call and assigns dialogManager before appAnalytics. The static
 * inject methods set either field directly from a caller-supplied instance, one field at a time.
 */
package com.zenlerel.ui.forms;

import com.zenlerel.ui.dialog.manager.DialogManager;
import com.zenlerel.utils.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public FormFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<FormFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new FormFragment_MembersInjector(dialogManagerProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    // The fields are written directly, so they cannot be private in FormFragment, and they are
    // unset until this runs.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectDialogManager(FormFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAppAnalytics(FormFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
