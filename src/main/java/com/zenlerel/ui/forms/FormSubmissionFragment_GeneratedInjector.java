/*
 * Declares the single method through which a FormSubmissionFragment gets its injected field
 * filled.
 */
package com.zenlerel.ui.forms;

public interface FormSubmissionFragment_GeneratedInjector {
  void injectFormSubmissionFragment(FormSubmissionFragment formSubmissionFragment);
}
