/*
 * Describes the navigation from the proof screen to the clock screen.
 * actionProofFragmentToClockFragment() returns a new action object, and optional setters record
 * tab and sub_tab. The navigation library reads getActionId() and getArguments() when the action
 * is performed. Both arguments are nullable, and any argument that was not set is sent as null.
 */
package com.zenlerel.ui.proofofcompletion;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlerel.R;

import java.util.HashMap;

public class ProofFragmentDirections {
  private ProofFragmentDirections() {
  }

  public static ActionProofFragmentToClockFragment actionProofFragmentToClockFragment() {
    return new ActionProofFragmentToClockFragment();
  }

  public static class ActionProofFragmentToClockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProofFragmentToClockFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionProofFragmentToClockFragment setTab(String tab) {
      // Accepts null and stores the value as given; returns this same object so calls can be
      // chained.
      this.arguments.put("tab", tab);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProofFragmentToClockFragment setSubTab(String subTab) {
      this.arguments.put("sub_tab", subTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Always writes both keys, so the destination sees an explicit null rather than a missing
      // key for any argument that was not set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("tab")) {
        String tab = (String) arguments.get("tab");
        __result.putString("tab", tab);
      } else {
        __result.putString("tab", null);
      }
      if (arguments.containsKey("sub_tab")) {
        String subTab = (String) arguments.get("sub_tab");
        __result.putString("sub_tab", subTab);
      } else {
        __result.putString("sub_tab", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this action in the navigation graph by its resource id.
      return R.id.action_proofFragment_to_clockFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTab() {
      return (String) arguments.get("tab");
    }

    @SuppressWarnings("unchecked")
    public String getSubTab() {
      return (String) arguments.get("sub_tab");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProofFragmentToClockFragment that = (ActionProofFragmentToClockFragment) object;
      // Key presence is compared before the values. An action whose tab was explicitly set to null
      // therefore differs from one where setTab was never called, although both produce the same
      // bundle.
      if (arguments.containsKey("tab") != that.arguments.containsKey("tab")) {
        return false;
      }
      if (getTab() != null ? !getTab().equals(that.getTab()) : that.getTab() != null) {
        return false;
      }
      if (arguments.containsKey("sub_tab") != that.arguments.containsKey("sub_tab")) {
        return false;
      }
      if (getSubTab() != null ? !getSubTab().equals(that.getSubTab()) : that.getSubTab() != null) {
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
      result = 31 * result + (getTab() != null ? getTab().hashCode() : 0);
      result = 31 * result + (getSubTab() != null ? getSubTab().hashCode() : 0);
      // Folds tab, sub_tab and the action id together with the multiplier 31. With neither
      // argument set, the result goes 1, 31, 961, and then 29791 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProofFragmentToClockFragment(actionId=" + getActionId() + "){"
          + "tab=" + getTab()
          + ", subTab=" + getSubTab()
          + "}";
    }
  }
}
