package com.zenlerel.ui.ticket;

/**
 * A class to obtain a "lazy map key value" when used with `@LazyClassKey`.
 */
public final class TicketListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TicketListViewModel keepFieldType;

  /**
   * Must equal TicketListViewModel's fully qualified name, so moving or renaming that class needs
   * this string changed too.
   */
  public static String lazyClassKeyName =
      "com.zenlerel.ui.ticket.TicketListViewModel";
}
