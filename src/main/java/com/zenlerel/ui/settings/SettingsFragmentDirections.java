/*
 * Navigation directions from the settings screen. Each static method returns a NavDirections that
 * carries only a navigation action id, with no arguments, for the help, debug or punch history
 * destination.
 */
package com.zenlerel.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlerel.R;

public class SettingsFragmentDirections {
  /**
   * Private constructor: the class holds only static factories and is never instantiated.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_helpFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToDebugFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_debugFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToPunchHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_punchHistoryFragment);
  }
}
