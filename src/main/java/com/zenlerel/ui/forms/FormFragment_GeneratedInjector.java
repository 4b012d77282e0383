/*
 * Declares the single method through which a FormFragment gets its injected fields filled.
 */
package com.zenlerel.ui.forms;

public interface FormFragment_GeneratedInjector {
  void injectFormFragment(FormFragment formFragment);
}
