/*
 * Declares the single method through which a DebugFragment gets its injected fields filled.
 */
package com.zenlerel.ui.debug;

public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}
