/*
 * Fills the dialogManager field of an already constructed TicketListFragment from a DialogManager
 * provider, so the field stays unset until injectMembers or injectDialogManager runs on that
 * instance.
 */
package com.zenlerel.ui.ticket;

import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketListFragment_MembersInjector implements MembersInjector<TicketListFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  public TicketListFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<TicketListFragment> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new TicketListFragment_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(TicketListFragment instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  // Assigns the field directly, so the field must stay non-private; calling this again overwrites
  // the earlier value.
  public static void injectDialogManager(TicketListFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
