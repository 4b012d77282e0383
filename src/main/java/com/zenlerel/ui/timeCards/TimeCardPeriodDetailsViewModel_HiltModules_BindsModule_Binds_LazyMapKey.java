/*
 * Keeps a field typed as TimeCardPeriodDetailsViewModel beside that class's fully qualified name
 * as a string.
 */
package com.zenlerel.ui.timeCards;

public final class TimeCardPeriodDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TimeCardPeriodDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.timeCards.TimeCardPeriodDetailsViewModel";
}
