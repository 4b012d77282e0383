/*
 * Declares one method through which a Hilt component fills the injected fields of a StartActivity.
 */
package com.zenlerel.ui.start;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
