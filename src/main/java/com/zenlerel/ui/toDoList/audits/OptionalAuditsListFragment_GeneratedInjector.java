/*
 * Declares the single method through which Hilt injects an OptionalAuditsListFragment's
 * dependencies.
 */
package com.zenlerel.ui.toDoList.audits;

public interface OptionalAuditsListFragment_GeneratedInjector {
  void injectOptionalAuditsListFragment(OptionalAuditsListFragment optionalAuditsListFragment);
}
