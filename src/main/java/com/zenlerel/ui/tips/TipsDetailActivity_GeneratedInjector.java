/*
 * Declares one method that injects dependencies into a given TipsDetailActivity instance.
 */
package com.zenlerel.ui.tips;

public interface TipsDetailActivity_GeneratedInjector {
  void injectTipsDetailActivity(TipsDetailActivity tipsDetailActivity);
}
