/*
 * Builds the navigation actions that leave the login start screen, one to vendor login and one to
 * employee login, each carrying only an action id.
 */
package com.zenlerel.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlerel.R;

public class LoginStartFragmentDirections {
  private LoginStartFragmentDirections() {
  }

  public static NavDirections actionLoginStartFragmentToLoginVendorFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginStartFragment_to_loginVendorFragment);
  }

  public static NavDirections actionLoginStartFragmentToLoginEmployeeFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginStartFragment_to_loginEmployeeFragment);
  }
}
