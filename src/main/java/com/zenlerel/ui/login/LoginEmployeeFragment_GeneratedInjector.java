/*
 * Declares the entry point through which a LoginEmployeeFragment's injectable members are filled.
 */
package com.zenlerel.ui.login;

public interface LoginEmployeeFragment_GeneratedInjector {
  void injectLoginEmployeeFragment(LoginEmployeeFragment loginEmployeeFragment);
}
