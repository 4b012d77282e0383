/*
 * Describes navigation from the activity history screen to the form screen as an object carrying
 * an action id and an optional source_fragment string. Callers build it with the static factory
 * and may chain setSourceFragment. The navigation library then reads getActionId and getArguments.
 */
package com.zenlerel.ui.punchhistory;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlerel.R;

import java.util.HashMap;

public class ActivityHistoryFragmentDirections {
  private ActivityHistoryFragmentDirections() {
  }

  public static ActionActivityhistoryToFormFragment actionActivityhistoryToFormFragment() {
    return new ActionActivityhistoryToFormFragment();
  }

  public static class ActionActivityhistoryToFormFragment implements NavDirections {
    /**
     * Holds only values set explicitly, so containsKey can tell an unset argument apart from one
     * set to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionActivityhistoryToFormFragment() {
    }

    public ActionActivityhistoryToFormFragment setSourceFragment(String sourceFragment) {
      this.arguments.put("source_fragment", sourceFragment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset argument is still written as a null string, so the receiving screen always finds
      // the source_fragment key.
      if (arguments.containsKey("source_fragment")) {
        String sourceFragment = (String) arguments.get("source_fragment");
        __result.putString("source_fragment", sourceFragment);
      } else {
        __result.putString("source_fragment", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_activityhistory_to_formFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSourceFragment() {
      return (String) arguments.get("source_fragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActivityhistoryToFormFragment that = (ActionActivityhistoryToFormFragment) object;
      // An unset argument and one set to null compare unequal here, yet hashCode gives 0 for the
      // argument in both cases. Either way the hash is 961 plus the action id, so equal objects
      // still have equal hashes.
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
      result = 31 * result + (getSourceFragment() != null ? getSourceFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActivityhistoryToFormFragment(actionId=" + getActionId() + "){"
          + "sourceFragment=" + getSourceFragment()
          + "}";
    }
  }
}
