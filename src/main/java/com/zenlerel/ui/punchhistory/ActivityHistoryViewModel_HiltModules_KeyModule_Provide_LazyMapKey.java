package com.zenlerel.ui.punchhistory;

public final class ActivityHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to ActivityHistoryViewModel's fully qualified name for the key to match.
   */
  public static String lazyClassKeyName = "com.zenlerel.ui.punchhistory.ActivityHistoryViewModel";

  /**
   * Keeps a reference to the {@link ActivityHistoryViewModel} type.
   */
  static ActivityHistoryViewModel keepFieldType;
}
