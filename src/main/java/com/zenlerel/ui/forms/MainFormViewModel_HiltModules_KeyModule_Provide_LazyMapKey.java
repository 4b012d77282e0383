/*
 * Keeps MainFormViewModel's fully qualified class name as the key map entry string.
 */
package com.zenlerel.ui.forms;

public final class MainFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainFormViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.forms.MainFormViewModel";
}
