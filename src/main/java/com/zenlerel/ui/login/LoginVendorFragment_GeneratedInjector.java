/*
 * Declares the entry point through which a LoginVendorFragment's injectable members are filled.
 */
package com.zenlerel.ui.login;

public interface LoginVendorFragment_GeneratedInjector {
  void injectLoginVendorFragment(LoginVendorFragment loginVendorFragment);
}
