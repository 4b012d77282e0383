/*
 * Declares the single method through which Hilt injects an AuditsFragment's dependencies.
 */
package com.zenlerel.ui.toDoList.audits;

public interface AuditsFragment_GeneratedInjector {
  void injectAuditsFragment(AuditsFragment auditsFragment);
}
