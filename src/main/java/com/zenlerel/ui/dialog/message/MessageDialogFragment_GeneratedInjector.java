/*
 * Declares the one method for injecting a MessageDialogFragment's dependencies.
 */
package com.zenlerel.ui.dialog.message;

public interface MessageDialogFragment_GeneratedInjector {
  void injectMessageDialogFragment(MessageDialogFragment messageDialogFragment);
}
