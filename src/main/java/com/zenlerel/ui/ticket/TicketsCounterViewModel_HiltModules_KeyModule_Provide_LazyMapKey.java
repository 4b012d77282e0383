package com.zenlerel.ui.ticket;

/**
 * A class to obtain a "lazy map key value" when used with `@LazyClassKey`.
 */
public final class TicketsCounterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TicketsCounterViewModel keepFieldType;

  /**
   * Must equal TicketsCounterViewModel's fully qualified name, so moving or renaming that class
   * needs this string changed too.
   */
  public static String lazyClassKeyName =
      "com.zenlerel.ui.ticket.TicketsCounterViewModel";
}
