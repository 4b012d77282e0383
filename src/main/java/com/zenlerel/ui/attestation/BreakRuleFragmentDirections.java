/*
 * Describes the two navigation actions that leave the break rule screen: one to the waiver detail
 * screen carrying an Agreement, and one to the rule info screen carrying a long tipId. Each action
 * keeps its argument in a raw HashMap under a fixed key, exposes a chained setter, and turns the
 * map into a Bundle in getArguments. getActionId gives the resource id that navigation uses to
 * find the route. equals, hashCode and toString cover the argument and the action id, so actions
 * with equal arguments compare equal.
 */
package com.zenlerel.ui.attestation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlerel.R;
import com.zenlerel.domain.attestation.Agreement;

import java.io.Serializable;
import java.util.HashMap;

public class BreakRuleFragmentDirections {
  /**
   * Private and empty: the outer class only hosts the two static factory methods.
   */
  private BreakRuleFragmentDirections() {
  }

  @NonNull
  public static ActionBreakRuleFragmentToWaiverDetailFragment actionBreakRuleFragmentToWaiverDetailFragment(
      @NonNull Agreement agreement) {
    return new ActionBreakRuleFragmentToWaiverDetailFragment(agreement);
  }

  @NonNull
  public static ActionBreakRuleFragmentToRuleInfoFragment actionBreakRuleFragmentToRuleInfoFragment(
      long tipId) {
    return new ActionBreakRuleFragmentToRuleInfoFragment(tipId);
  }

  @SuppressWarnings("unused")
  public static class ActionBreakRuleFragmentToWaiverDetailFragment implements NavDirections {
    /**
     * Holds the "agreement" entry. The constructor always fills it and nothing removes it.
     */
    private final HashMap arguments = new HashMap();

    private ActionBreakRuleFragmentToWaiverDetailFragment(@NonNull Agreement agreement) {
      // Run-time guard behind the @NonNull annotation; the setter repeats it, so a stored
      // agreement is never null.
      if (agreement == null) {
        throw new IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("agreement", agreement);
    }

    @NonNull
    public ActionBreakRuleFragmentToWaiverDetailFragment setAgreement(@NonNull Agreement agreement) {
      if (agreement == null) {
        throw new IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("agreement", agreement);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("agreement")) {
        Agreement agreement = (Agreement) arguments.get("agreement");
        // Branch choice depends only on the class Agreement, so every call takes the same path.
        // Parcelable is preferred over Serializable when both apply.
        if (Parcelable.class.isAssignableFrom(Agreement.class) || agreement == null) {
          __result.putParcelable("agreement", (Parcelable) Parcelable.class.cast(agreement));
        } else if (Serializable.class.isAssignableFrom(Agreement.class)) {
          __result.putSerializable("agreement", (Serializable) Serializable.class.cast(agreement));
        } else {
          // Only reached if Agreement implements neither interface, and then it fails at
          // navigation time when the Bundle is built.
          throw new UnsupportedOperationException(Agreement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Route for the waiver detail screen, distinct from the rule info route, so the two action
      // classes never compare equal through getActionId alone.
      return R.id.action_breakRuleFragment_to_waiverDetailFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public Agreement getAgreement() {
      return (Agreement) arguments.get("agreement");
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
      ActionBreakRuleFragmentToWaiverDetailFragment that = (ActionBreakRuleFragmentToWaiverDetailFragment) object;
      if (arguments.containsKey("agreement") != that.arguments.containsKey("agreement")) {
        return false;
      }
      // Null-safe delegation to Agreement.equals; with non-null agreements guaranteed, this
      // reduces to comparing the two agreements.
      if (getAgreement() != null ? !getAgreement().equals(that.getAgreement()) : that.getAgreement() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Combines the agreement hash and the action id with multiplier 31. An agreement hash of 2
      // and an action id of 4 give 31 * 33 + 4 = 1027.
      result = 31 * result + (getAgreement() != null ? getAgreement().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      StringBuilder __result = new StringBuilder("ActionBreakRuleFragmentToWaiverDetailFragment(actionId=").append(getActionId()).append("){");
      __result.append("agreement=").append(getAgreement());
      __result.append("}");
      return __result.toString();
    }
  }

  @SuppressWarnings("unused")
  public static class ActionBreakRuleFragmentToRuleInfoFragment implements NavDirections {
    /**
     * Holds the "tipId" entry, boxed as a Long because the map stores objects.
     */
    private final HashMap arguments = new HashMap();

    private ActionBreakRuleFragmentToRuleInfoFragment(long tipId) {
      // Autoboxes the long into a Long. The key is always present after construction, so getTipId
      // never unboxes a missing value.
      this.arguments.put("tipId", tipId);
    }

    @NonNull
    public ActionBreakRuleFragmentToRuleInfoFragment setTipId(long tipId) {
      this.arguments.put("tipId", tipId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tipId")) {
        // Casting the map value to long unboxes the stored Long. This would throw if something
        // other than a Long were stored, which the typed constructor and setter prevent.
        long tipId = (long) arguments.get("tipId");
        __result.putLong("tipId", tipId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_breakRuleFragment_to_ruleInfoFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getTipId() {
      // Unboxes the stored Long. It is safe because the key is set in the constructor and never
      // removed.
      return (long) arguments.get("tipId");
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
      ActionBreakRuleFragmentToRuleInfoFragment that = (ActionBreakRuleFragmentToRuleInfoFragment) object;
      if (arguments.containsKey("tipId") != that.arguments.containsKey("tipId")) {
        return false;
      }
      // Compares primitive values, so equal tip ids match regardless of which Long objects hold
      // them.
      if (getTipId() != that.getTipId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR-ing its high and low halves, like Long.hashCode.
      // For tipId 7 the fold is 7, giving 31 * 38 + actionId = 1178 + actionId.
      result = 31 * result + (int) (getTipId() ^ (getTipId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Renders as the class name, the action id and then the tipId inside braces.
      StringBuilder __result = new StringBuilder("ActionBreakRuleFragmentToRuleInfoFragment(actionId=").append(getActionId()).append("){");
      __result.append("tipId=").append(getTipId());
      __result.append("}");
      return __result.toString();
    }
  }
}
