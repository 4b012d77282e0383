/*
 * Builds the navigation actions that leave the employee login screen, one to vendor login and one
 * to the help center, each carrying only an action id and no arguments.
 */
package com.zenlerel.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlerel.R;

public class LoginEmployeeFragmentDirections {
  private LoginEmployeeFragmentDirections() {
  }

  public static NavDirections actionLoginEmployeeFragmentToLoginVendorFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginEmployeeFragment_to_loginVendorFragment);
  }

  public static NavDirections actionLoginEmployeeFragmentToHelpCenter() {
    return new ActionOnlyNavDirections(R.id.action_loginEmployeeFragment_to_helpCenter);
  }
}
