/*
 * Declares the method through which a SettingsFragment receives its dependencies.
 */
package com.zenlerel.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
