/*
 * Builds the navigation requests that leave the home screen, each pairing an action id from R.id
 * with a Bundle of arguments. Actions without arguments return an ActionOnlyNavDirections. The
 * three actions that carry a string argument each have their own NavDirections class, which keeps
 * the value in a map and writes it to a Bundle in getArguments. A caller gets an instance from a
 * static factory, may chain setters, and then passes it to navigation, which reads getActionId and
 * getArguments. The argument-carrying classes compare, hash and print by their argument and action
 * id.
 */
package com.zenlerel.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlerel.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to use this class.
   */
  private HomeFragmentDirections() {
  }

  /**
   * The returned request has no key set, so getArguments supplies the string "default" unless
   * setProofOfCompletionKey is called first.
   */
  @NonNull
  public static ActionClockFragmentToProofFragment actionClockFragmentToProofFragment() {
    return new ActionClockFragmentToProofFragment();
  }

  /**
   * These actions carry only an action id; ActionOnlyNavDirections supplies their bundle.
   */
  @NonNull
  public static NavDirections actionClockFragmentToAttestationFragment() {
    return new ActionOnlyNavDirections(R.id.action_clockFragment_to_attestationFragment);
  }

  @NonNull
  public static ActionHomeFragmentToFormFragment actionHomeFragmentToFormFragment() {
    return new ActionHomeFragmentToFormFragment();
  }

  /**
   * The argument is required here because the constructor throws IllegalArgumentException when
   * given null.
   */
  @NonNull
  public static ActionClockFragmentToQrFragment actionClockFragmentToQrFragment(
      @NonNull String targetQrContent) {
    return new ActionClockFragmentToQrFragment(targetQrContent);
  }

  @NonNull
  public static NavDirections actionProfileMenuFragmentToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_helpFragment);
  }

  @NonNull
  public static NavDirections actionProfileMenuFragmentToDebugFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_debugFragment);
  }

  @NonNull
  public static NavDirections actionProfileMenuFragmentToPunchHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_punchHistoryFragment);
  }

  @NonNull
  public static NavDirections actionProfileMenuFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_settingsFragment);
  }

  public static class ActionHomeFragmentToFormFragment implements NavDirections {
    /**
     * Stays empty until setSourceFragment is called, and getArguments handles that empty case.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToFormFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToFormFragment setSourceFragment(
        @Nullable String sourceFragment) {
      // Accepts null, unlike the setters of the other two action classes.
      this.arguments.put("source_fragment", sourceFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes "source_fragment" with a null value when the setter was never called, so the bundle
      // always has the key.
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
      return R.id.action_homeFragment_to_formFragment;
    }

    @Nullable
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
      ActionHomeFragmentToFormFragment that = (ActionHomeFragmentToFormFragment) object;
      // An instance whose setter was called with null differs from one whose setter was never
      // called, although getSourceFragment returns null for both.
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
      // Mixes the argument's hash with the action id; for a null sourceFragment the result is 31 *
      // (31 * 1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getSourceFragment() != null ? getSourceFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToFormFragment(actionId=" + getActionId() + "){"
          + "sourceFragment=" + getSourceFragment()
          + "}";
    }
  }

  public static class ActionClockFragmentToQrFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClockFragmentToQrFragment(@NonNull String targetQrContent) {
        if (targetQrContent == null) {
            throw new IllegalArgumentException("Argument \"targetQrContent\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("targetQrContent", targetQrContent);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClockFragmentToQrFragment setTargetQrContent(@NonNull String targetQrContent) {
      if (targetQrContent == null) {
        throw new IllegalArgumentException("Argument \"targetQrContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetQrContent", targetQrContent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so the check holds for every instance and the bundle
      // always carries the value.
      if (arguments.containsKey("targetQrContent")) {
        String targetQrContent = (String) arguments.get("targetQrContent");
        __result.putString("targetQrContent", targetQrContent);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clockFragment_to_qrFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTargetQrContent() {
      return (String) arguments.get("targetQrContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClockFragmentToQrFragment that = (ActionClockFragmentToQrFragment) object;
      if (arguments.containsKey("targetQrContent") != that.arguments.containsKey("targetQrContent")) {
        return false;
      }
      if (getTargetQrContent() != null ? !getTargetQrContent().equals(that.getTargetQrContent()) : that.getTargetQrContent() != null) {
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
      result = 31 * result + (getTargetQrContent() != null ? getTargetQrContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClockFragmentToQrFragment(actionId=" + getActionId() + "){"
          + "targetQrContent=" + getTargetQrContent()
          + "}";
    }
  }

  public static class ActionClockFragmentToProofFragment implements NavDirections {
    /**
     * Stays empty until setProofOfCompletionKey runs; getArguments handles that empty case.
     */
    private final HashMap arguments = new HashMap();

    private ActionClockFragmentToProofFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClockFragmentToProofFragment setProofOfCompletionKey(
        @NonNull String proofOfCompletionKey) {
      // Throws IllegalArgumentException on null, so once set, the stored key is never null.
      if (proofOfCompletionKey == null) {
        throw new IllegalArgumentException("Argument \"proofOfCompletionKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("proofOfCompletionKey", proofOfCompletionKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("proofOfCompletionKey")) {
        String proofOfCompletionKey = (String) arguments.get("proofOfCompletionKey");
        __result.putString("proofOfCompletionKey", proofOfCompletionKey);
      } else {
        // When the setter was never called, the bundle carries the literal string "default"
        // instead of leaving the key out.
        __result.putString("proofOfCompletionKey", "default");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clockFragment_to_proofFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProofOfCompletionKey() {
      return (String) arguments.get("proofOfCompletionKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClockFragmentToProofFragment that = (ActionClockFragmentToProofFragment) object;
      // Key presence is compared first, so an unset request and one set explicitly to "default"
      // are unequal, even though both produce the same bundle.
      if (arguments.containsKey("proofOfCompletionKey") != that.arguments.containsKey("proofOfCompletionKey")) {
        return false;
      }
      if (getProofOfCompletionKey() != null ? !getProofOfCompletionKey().equals(that.getProofOfCompletionKey()) : that.getProofOfCompletionKey() != null) {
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
      // getActionId returns the same constant for every instance, so the hash changes only with
      // the stored key.
      result = 31 * result + (getProofOfCompletionKey() != null ? getProofOfCompletionKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClockFragmentToProofFragment(actionId=" + getActionId() + "){"
          + "proofOfCompletionKey=" + getProofOfCompletionKey()
          + "}";
    }
  }
}
