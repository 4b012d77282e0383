/*
 * Declares the entry point that injects dependencies into a TicketListFragment.
 */
package com.zenlerel.ui.ticket;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
