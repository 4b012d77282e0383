/*
 * Builds the navigation action from the tips screen to the tip detail screen and packs its
 * arguments into a Bundle. The static factory requires a Tip, and isLoggedIn is optional and set
 * afterwards through chained setters. Both values live in one shared map that getArguments, the
 * getters, equals, hashCode and toString all read. A value counts as set only when its key is
 * present in that map.
 */
package com.zenlerel.ui.tips;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlerel.R;
import com.zenlerel.data.model.Tip;

import java.io.Serializable;
import java.util.HashMap;

public class TipsFragmentDirections {
  /**
   * Private, so the class is used only through its static factory method.
   */
  private TipsFragmentDirections() {
  }

  @NonNull
  public static ActionTipsFragmentToTipsDetailFragment actionTipsFragmentToTipsDetailFragment(@NonNull Tip tip) {
    return new ActionTipsFragmentToTipsDetailFragment(tip);
  }

  /**
   * Holds the action's arguments by name: "tip" is present from construction on, while
   * "isLoggedIn" appears only after setIsLoggedIn is called.
   */
  public static class ActionTipsFragmentToTipsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTipsFragmentToTipsDetailFragment(@NonNull Tip tip) {
      // The @NonNull annotation does not stop a null at run time, so the constructor rejects it
      // here with an exception.
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTipsFragmentToTipsDetailFragment setTip(@NonNull Tip tip) {
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTipsFragmentToTipsDetailFragment setIsLoggedIn(boolean isLoggedIn) {
      // Once this is called the key is present even when the value is false, which equals takes
      // into account.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tip")) {
        Tip tip = (Tip) arguments.get("tip");
        // Chooses the Bundle form by Tip's type: Parcelable first, then Serializable. If Tip is
        // neither, the argument cannot be stored and the method throws.
        if (Parcelable.class.isAssignableFrom(Tip.class) || tip == null) {
          __result.putParcelable("tip", (Parcelable) Parcelable.class.cast(tip));
        } else if (Serializable.class.isAssignableFrom(Tip.class)) {
          __result.putSerializable("tip", (Serializable) Serializable.class.cast(tip));
        } else {
          throw new UnsupportedOperationException(Tip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // If setIsLoggedIn was never called, the bundle still carries isLoggedIn as false, so the
        // receiving screen always finds the key.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_tipsFragment_to_tipsDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Tip getTip() {
      // Never null after construction, because both the constructor and setTip reject null.
      return (Tip) arguments.get("tip");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Reads false when the key is absent, matching the default that getArguments writes.
      return arguments.containsKey("isLoggedIn") && (boolean) arguments.get("isLoggedIn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTipsFragmentToTipsDetailFragment that = (ActionTipsFragmentToTipsDetailFragment) object;
      // Equality compares whether each key is present, not only the values. An action given
      // setIsLoggedIn(false) is therefore not equal to one never given the flag, even though both
      // produce the same Bundle.
      if (arguments.containsKey("tip") != that.arguments.containsKey("tip")) {
        return false;
      }
      if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
        return false;
      }
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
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
      // Example: a Tip with hash 5, logged in, and action id a gives 31*(31*(31+5)+1)+a =
      // 31*1117+a = 34627+a.
      result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTipsFragmentToTipsDetailFragment(actionId=" + getActionId() + "){"
          + "tip=" + getTip()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }
  }
}
