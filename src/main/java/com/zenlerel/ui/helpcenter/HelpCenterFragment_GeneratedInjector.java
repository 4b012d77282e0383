/*
 * Declares the Hilt hook that injects members into a HelpCenterFragment.
 */
package com.zenlerel.ui.helpcenter;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HelpCenterFragment.class
)
public interface HelpCenterFragment_GeneratedInjector {
  void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment);
}
