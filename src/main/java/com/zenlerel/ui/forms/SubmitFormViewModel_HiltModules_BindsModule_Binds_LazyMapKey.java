/*
 * Keeps SubmitFormViewModel's fully qualified class name as the binds map key string.
 */
package com.zenlerel.ui.forms;

public final class SubmitFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SubmitFormViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.forms.SubmitFormViewModel";
}
