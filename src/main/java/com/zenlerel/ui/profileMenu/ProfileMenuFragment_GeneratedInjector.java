/*
 * Declares the hook through which Hilt injects fields into ProfileMenuFragment.
 */
package com.zenlerel.ui.profileMenu;

public interface ProfileMenuFragment_GeneratedInjector {
  void injectProfileMenuFragment(ProfileMenuFragment profileMenuFragment);
}
