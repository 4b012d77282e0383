/*
 * Supplies LoginEmployeeViewModel's class name as the string key for the BindsModule map entry.
 */
package com.zenlerel.ui.login;

public final class LoginEmployeeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.login.LoginEmployeeViewModel";

  static LoginEmployeeViewModel keepFieldType;
}
