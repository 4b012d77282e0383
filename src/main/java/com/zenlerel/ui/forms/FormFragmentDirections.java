/*
 * Provides a navigation action from FormFragment to the form submission fragment that carries no
 * arguments and is identified only by its resource id.
 */
package com.zenlerel.ui.forms;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlerel.R;

public class FormFragmentDirections {
  private FormFragmentDirections() {
  }

  public static NavDirections actionFormFragmentToFormSubmissionFragment() {
    return new ActionOnlyNavDirections(R.id.action_formFragment_to_FormSubmissionFragment);
  }
}
