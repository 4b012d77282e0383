/*
 * Declares the single method through which Hilt injects a DueAuditsListFragment's dependencies.
 */
package com.zenlerel.ui.toDoList.audits;

public interface DueAuditsListFragment_GeneratedInjector {
  void injectDueAuditsListFragment(DueAuditsListFragment dueAuditsListFragment);
}
