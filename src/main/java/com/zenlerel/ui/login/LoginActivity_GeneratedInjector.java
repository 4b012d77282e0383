/*
 * Declares the entry point through which a LoginActivity's injectable members are filled.
 */
package com.zenlerel.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
