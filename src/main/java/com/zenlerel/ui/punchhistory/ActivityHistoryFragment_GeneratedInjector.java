/*
 * Declares the hook that injects dependencies into an ActivityHistoryFragment.
 */
package com.zenlerel.ui.punchhistory;

public interface ActivityHistoryFragment_GeneratedInjector {
  void injectActivityHistoryFragment(ActivityHistoryFragment activityHistoryFragment);
}
