/*
 * Builds the navigation action from the submission screen back to FormFragment, carrying an
 * optional source_fragment argument. The action starts with an empty map, and setSourceFragment
 * fills it and returns the same action so calls chain. getArguments always emits the key, using
 * null when it is unset, which is the form FormFragmentArgs.fromBundle reads. equals and hashCode
 * combine the argument with the action id.
 */
package com.zenlerel.ui.forms;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlerel.R;

import java.util.HashMap;

public class FormSubmissionFragmentDirections {
  private FormSubmissionFragmentDirections() {
  }

  public static ActionSubmissionToFormFragment actionSubmissionToFormFragment() {
    return new ActionSubmissionToFormFragment();
  }

  public static class ActionSubmissionToFormFragment implements NavDirections {
    /**
     * A missing key and an explicit null are distinct here and in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionSubmissionToFormFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSubmissionToFormFragment setSourceFragment(String sourceFragment) {
      this.arguments.put("source_fragment", sourceFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so callers can modify it without changing the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("source_fragment")) {
        String sourceFragment = (String) arguments.get("source_fragment");
        __result.putString("source_fragment", sourceFragment);
      } else {
        // Writes an explicit null so the receiving side always finds the key, even when no source
        // was set.
        __result.putString("source_fragment", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id that navigation resolves against the graph; equals and hashCode also use it.
      return R.id.actionSubmission_to_formFragment;
    }

    public String getSourceFragment() {
      return (String) arguments.get("source_fragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionSubmissionToFormFragment that = (ActionSubmissionToFormFragment) object;
      // A fresh action with no key is unequal to one given setSourceFragment(null), though both
      // report null.
      if (arguments.containsKey("source_fragment") != that.arguments.containsKey("source_fragment")) {
        return false;
      }
      if (getSourceFragment() != null ? !getSourceFragment().equals(that.getSourceFragment()) : that.getSourceFragment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with no source and action id A: 31 * 1 + 0 = 31, then 31 * 31 + A = 961 + A.
      result = 31 * result + (getSourceFragment() != null ? getSourceFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubmissionToFormFragment(actionId=" + getActionId() + "){"
          + "sourceFragment=" + getSourceFragment()
          + "}";
    }
  }
}
