/*
 * Declares the Hilt injection entry point for MainActivity's fields.
 */
package com.zenlerel.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
