/*
 * Builds the navigation actions that leave the vendor login screen, one to employee login and one
 * to the help center, each carrying only an action id.
 */
package com.zenlerel.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlerel.R;

public class LoginVendorFragmentDirections {
  private LoginVendorFragmentDirections() {
  }

  public static NavDirections actionLoginVendorFragmentToLoginEmployeeFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginVendorFragment_to_loginEmployeeFragment);
  }

  public static NavDirections actionLoginVendorFragmentToHelpCenter() {
    return new ActionOnlyNavDirections(R.id.action_loginVendorFragment_to_helpCenter);
  }
}
