/*
 * Declares the hook through which a TipsFragment receives its injected members.
 */
package com.zenlerel.ui.tips;

public interface TipsFragment_GeneratedInjector {
  void injectTipsFragment(TipsFragment tipsFragment);
}
