/*
 * Exposes the fully qualified view model class name that serves as the lazy map key for the binds
 * entry.
 */
package com.zenlerel.ui.profileMenu;

public final class ProfileMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.profileMenu.ProfileMenuViewModel"; static ProfileMenuViewModel keepFieldType;
}
