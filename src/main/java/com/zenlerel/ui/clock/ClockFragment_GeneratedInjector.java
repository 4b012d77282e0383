/*
 * Declares the hook through which a component injects a ClockFragment.
 */
package com.zenlerel.ui.clock;

public interface ClockFragment_GeneratedInjector {
  void injectClockFragment(ClockFragment clockFragment);
}
