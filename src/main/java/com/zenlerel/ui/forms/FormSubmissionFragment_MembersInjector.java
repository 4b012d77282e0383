/*
 * Sets a FormSubmissionFragment's presenceNetworkUtils field from a Provider. The Provider is
 * stored at construction and resolved on every injectMembers call. The static
 * injectPresenceNetworkUtils assigns a caller-supplied instance directly and does not check it, so
 * null is assigned as given.
 */
package com.zenlerel.ui.forms;

import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormSubmissionFragment_MembersInjector implements MembersInjector<FormSubmissionFragment> {
  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  public FormSubmissionFragment_MembersInjector(
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider) {
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
  }

  public static MembersInjector<FormSubmissionFragment> create(
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider) {
    return new FormSubmissionFragment_MembersInjector(presenceNetworkUtilsProvider);
  }

  @Override
  public void injectMembers(FormSubmissionFragment instance) {
    // The instance comes from the Provider at injection time, so the Provider's scoping decides
    // whether fragments share it.
    injectPresenceNetworkUtils(instance, presenceNetworkUtilsProvider.get());
  }

  public static void injectPresenceNetworkUtils(FormSubmissionFragment instance,
      PresenceNetworkUtils presenceNetworkUtils) {
    instance.presenceNetworkUtils = presenceNetworkUtils;
  }
}
