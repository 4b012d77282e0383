/*
 * Holds the fully qualified FormSubmissionViewModel name used as the KeyModule lazy map key, plus
 * a static field of that type.
 */
package com.zenlerel.ui.forms;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormSubmissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FormSubmissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.forms.FormSubmissionViewModel";
}
