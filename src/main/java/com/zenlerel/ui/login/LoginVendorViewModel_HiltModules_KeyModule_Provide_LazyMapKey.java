/*
 * Supplies LoginVendorViewModel's class name as the string key for the KeyModule marker entry.
 */
package com.zenlerel.ui.login;

public final class LoginVendorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.login.LoginVendorViewModel";

  static LoginVendorViewModel keepFieldType;
}
