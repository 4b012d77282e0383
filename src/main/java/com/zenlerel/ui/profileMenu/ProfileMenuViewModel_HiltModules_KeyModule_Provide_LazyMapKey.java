/*
 * Records the view model class name used as the lazy map key for the KeyModule entry.
 */
package com.zenlerel.ui.profileMenu;

public final class ProfileMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.profileMenu.ProfileMenuViewModel"; static ProfileMenuViewModel keepFieldType;
}
