/*
 * Declares the single hook that injects dependencies into a HomeFragment instance.
 */
package com.zenlerel.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
