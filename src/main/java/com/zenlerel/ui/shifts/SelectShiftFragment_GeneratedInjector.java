/*
 * Declares the method through which a SelectShiftFragment receives its dependencies.
 */
package com.zenlerel.ui.shifts;

public interface SelectShiftFragment_GeneratedInjector {
  void injectSelectShiftFragment(SelectShiftFragment selectShiftFragment);
}
