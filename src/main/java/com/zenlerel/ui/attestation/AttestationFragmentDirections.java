/*
 * Describes one navigation action, from the attestation screen to the waiver detail screen,
 * carrying a single Agreement argument. A caller gets an instance from the static method, may swap
 * the agreement through the chained setter, and passes it wherever a NavDirections is accepted.
 * Navigation then reads getActionId and turns getArguments into the destination's Bundle. The
 * agreement sits in a raw HashMap under the key "agreement" until getArguments converts it. equals
 * and hashCode are defined over the agreement and the action id.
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

public class AttestationFragmentDirections {
  /**
   * Private and empty: the class only groups static factory methods and is never instantiated.
   */
  private AttestationFragmentDirections() {
  }

  @NonNull
  public static ActionAttestationFragmentToWaiverDetailFragment actionAttestationFragmentToWaiverDetailFragment(
      @NonNull Agreement agreement) {
    return new ActionAttestationFragmentToWaiverDetailFragment(agreement);
  }

  @SuppressWarnings("unused")
  public static class ActionAttestationFragmentToWaiverDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts "agreement", so the key is
     * present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionAttestationFragmentToWaiverDetailFragment(@NonNull Agreement agreement) {
      // The @NonNull annotation alone does not stop a null at run time, so the check is repeated
      // here and in the setter.
      if (agreement == null) {
        throw new IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("agreement", agreement);
    }

    @NonNull
    public ActionAttestationFragmentToWaiverDetailFragment setAgreement(@NonNull Agreement agreement) {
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
        // The test is on the class Agreement, not on the object, so the same branch is taken on
        // every call. If Agreement is Parcelable it is written with putParcelable, otherwise with
        // putSerializable when it is Serializable.
        if (Parcelable.class.isAssignableFrom(Agreement.class) || agreement == null) {
          __result.putParcelable("agreement", (Parcelable) Parcelable.class.cast(agreement));
        } else if (Serializable.class.isAssignableFrom(Agreement.class)) {
          __result.putSerializable("agreement", (Serializable) Serializable.class.cast(agreement));
        } else {
          // Reached only when Agreement implements neither interface. The failure then shows when
          // the Bundle is built, not at compile time.
          throw new UnsupportedOperationException(Agreement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_attestationFragment_to_waiverDetailFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public Agreement getAgreement() {
      // Cannot return null in practice, because the constructor and setter both reject null and
      // nothing removes the key.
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
      ActionAttestationFragmentToWaiverDetailFragment that = (ActionAttestationFragmentToWaiverDetailFragment) object;
      // Key presence is compared before the values. Since the constructor always sets the key,
      // this check passes for any two instances of this class.
      if (arguments.containsKey("agreement") != that.arguments.containsKey("agreement")) {
        return false;
      }
      // Null-safe comparison that delegates to Agreement.equals, so two actions are equal exactly
      // when their agreements are.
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
      // Standard 31-multiplier hash consistent with equals. For an agreement hash of 5 and an
      // action id of 10, the result is 31 * (31 * 1 + 5) + 10 = 1126.
      result = 31 * result + (getAgreement() != null ? getAgreement().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      StringBuilder __result = new StringBuilder("ActionAttestationFragmentToWaiverDetailFragment(actionId=").append(getActionId()).append("){");
      __result.append("agreement=").append(getAgreement());
      __result.append("}");
      return __result.toString();
    }
  }
}
