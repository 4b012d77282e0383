/*
 * Builds the NavDirections used to leave the help center screen. The three routes go to the break
 * rule screen with no arguments, to the tips screen with a required userType and an optional
 * isLoggedIn flag, and to the payroll contact screen with a required PayrollContactInfo. Each
 * action class keeps its arguments in a raw HashMap, and getArguments turns that map into the
 * Bundle that navigation sends along with getActionId. Constructors and setters reject null for
 * required arguments, so getArguments finds those keys on instances made by these factory methods.
 */
package com.zenlerel.ui.helpcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlerel.R;
import com.zenlerel.data.model.UserType;
import com.zenlerel.domain.model.PayrollContactInfo;

import java.io.Serializable;
import java.util.HashMap;

public class HelpCenterFragmentDirections {
  private HelpCenterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHelpCenterFragmentToBreakRuleFragment() {
    // With no arguments, the shared ActionOnlyNavDirections carries only the action id.
    return new ActionOnlyNavDirections(R.id.action_helpCenterFragment_to_breakRuleFragment);
  }

  @NonNull
  public static ActionHelpCenterListToTipsFragment actionHelpCenterListToTipsFragment(
      @NonNull UserType userType) {
    // isLoggedIn is left unset here; call setIsLoggedIn on the result to send true.
    return new ActionHelpCenterListToTipsFragment(userType);
  }

  @NonNull
  public static ActionHelpCenterFragmentToPayrollContactFragment actionHelpCenterFragmentToPayrollContactFragment(
      @NonNull PayrollContactInfo payrollContactInfo) {
    return new ActionHelpCenterFragmentToPayrollContactFragment(payrollContactInfo);
  }

  public static class ActionHelpCenterListToTipsFragment implements NavDirections {
    /**
     * Holds only the arguments set explicitly; the isLoggedIn default is applied in getArguments
     * and getIsLoggedIn.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHelpCenterListToTipsFragment(@NonNull UserType userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userType", userType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHelpCenterListToTipsFragment setIsLoggedIn(boolean isLoggedIn) {
      // Overwrites any earlier value; the parameter is primitive, so the boxed value is never
      // null.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHelpCenterListToTipsFragment setUserType(@NonNull UserType userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userType", userType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is still written as false, so the receiving screen always finds the key.
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (Boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        __result.putBoolean("isLoggedIn", false);
      }
      if (arguments.containsKey("userType")) {
        UserType userType = (UserType) arguments.get("userType");
        // A null value takes the Parcelable branch because Parcelable.class.cast(null) returns
        // null.
        if (Parcelable.class.isAssignableFrom(UserType.class) || userType == null) {
          __result.putParcelable("userType", Parcelable.class.cast(userType));
        } else if (Serializable.class.isAssignableFrom(UserType.class)) {
          __result.putSerializable("userType", Serializable.class.cast(userType));
        } else {
          throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_helpCenterList_to_tipsFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsLoggedIn() {
      // The short-circuit skips the cast when the key is missing and yields false as the default.
      return arguments.containsKey("isLoggedIn") && (boolean) arguments.get("isLoggedIn");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UserType getUserType() {
      return (UserType) arguments.get("userType");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHelpCenterListToTipsFragment that = (ActionHelpCenterListToTipsFragment) object;
      // Presence is checked before the value. An action given setIsLoggedIn(false) therefore
      // differs from one never given the flag, even though both produce the same Bundle.
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
        return false;
      }
      if (arguments.containsKey("userType") != that.arguments.containsKey("userType")) {
        return false;
      }
      if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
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
      // Example: isLoggedIn true, a userType hash h and an action id a give 31*(31*32 + h) + a =
      // 31*(992 + h) + a.
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHelpCenterListToTipsFragment(actionId=" + getActionId() + "){"
          + "isLoggedIn=" + getIsLoggedIn()
          + ", userType=" + getUserType()
          + "}";
    }
  }

  public static class ActionHelpCenterFragmentToPayrollContactFragment implements NavDirections {
    /**
     * Holds the one required argument under the key "payrollContactInfo", which getArguments also
     * uses as the Bundle key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHelpCenterFragmentToPayrollContactFragment(
        @NonNull PayrollContactInfo payrollContactInfo) {
      if (payrollContactInfo == null) {
        throw new IllegalArgumentException("Argument \"payrollContactInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payrollContactInfo", payrollContactInfo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHelpCenterFragmentToPayrollContactFragment setPayrollContactInfo(
        @NonNull PayrollContactInfo payrollContactInfo) {
      if (payrollContactInfo == null) {
        throw new IllegalArgumentException("Argument \"payrollContactInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payrollContactInfo", payrollContactInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("payrollContactInfo")) {
        PayrollContactInfo payrollContactInfo = (PayrollContactInfo) arguments.get("payrollContactInfo");
        // Parcelable is tried before Serializable, and a null value also goes through
        // putParcelable, since the cast of null returns null.
        if (Parcelable.class.isAssignableFrom(PayrollContactInfo.class) || payrollContactInfo == null) {
          __result.putParcelable("payrollContactInfo", Parcelable.class.cast(payrollContactInfo));
        } else if (Serializable.class.isAssignableFrom(PayrollContactInfo.class)) {
          __result.putSerializable("payrollContactInfo", Serializable.class.cast(payrollContactInfo));
        } else {
          throw new UnsupportedOperationException(PayrollContactInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_helpCenterFragment_to_payrollContactFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public PayrollContactInfo getPayrollContactInfo() {
      return (PayrollContactInfo) arguments.get("payrollContactInfo");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHelpCenterFragmentToPayrollContactFragment that = (ActionHelpCenterFragmentToPayrollContactFragment) object;
      if (arguments.containsKey("payrollContactInfo") != that.arguments.containsKey("payrollContactInfo")) {
        return false;
      }
      // Null-aware comparison; the action id check after it only matters between instances of this
      // class, which always share one id.
      if (getPayrollContactInfo() != null ? !getPayrollContactInfo().equals(that.getPayrollContactInfo()) : that.getPayrollContactInfo() != null) {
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
      // Example: a PayrollContactInfo hash p and action id a give 31*(31 + p) + a.
      result = 31 * result + (getPayrollContactInfo() != null ? getPayrollContactInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHelpCenterFragmentToPayrollContactFragment(actionId=" + getActionId() + "){"
          + "payrollContactInfo=" + getPayrollContactInfo()
          + "}";
    }
  }
}
