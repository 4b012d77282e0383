/*
 * Holds FormViewModel's fully qualified class name as the binds map key string.
 */
package com.zenlerel.ui.forms;

public final class FormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FormViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.forms.FormViewModel";
}
