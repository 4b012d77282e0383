/*
 * Declares one method that injects dependencies into a given TipsDetailFragment instance.
 */
package com.zenlerel.ui.tips;

public interface TipsDetailFragment_GeneratedInjector {
  void injectTipsDetailFragment(TipsDetailFragment tipsDetailFragment);
}
