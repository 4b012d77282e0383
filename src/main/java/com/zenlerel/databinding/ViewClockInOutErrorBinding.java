/*
 * Gives typed access to the six views of view_clock_in_out_error: three TextViews and three
 * LinearLayouts. A subclass finds the views and the protected constructor stores them in final
 * fields. Every inflate and bind overload delegates to ViewDataBinding with
 * R.layout.view_clock_in_out_error. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ViewClockInOutErrorBinding extends ViewDataBinding {
  /**
   * This class writes no text to content, disclaimerBeforeText or reason, so each one shows only
   * what the layout defines or what a caller sets.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout disclaimerBefore;

  @NonNull
  public final TextView disclaimerBeforeText;

  /**
   * divisoryLineBottom and divisoryLineTop are both LinearLayout and carry no data of their own
   * here. Callers can change them only through ordinary view methods such as visibility.
   */
  @NonNull
  public final LinearLayout divisoryLineBottom;

  @NonNull
  public final LinearLayout divisoryLineTop;

  @NonNull
  public final TextView reason;

  /**
   * Arguments are stored in the order received. Three are TextView and three are LinearLayout, so
   * a subclass that passes two same-typed views in the wrong order still compiles and binds the
   * wrong widget to a field.
   */
  protected ViewClockInOutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, LinearLayout disclaimerBefore, TextView disclaimerBeforeText,
      LinearLayout divisoryLineBottom, LinearLayout divisoryLineTop, TextView reason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.disclaimerBefore = disclaimerBefore;
    this.disclaimerBeforeText = disclaimerBeforeText;
    this.divisoryLineBottom = divisoryLineBottom;
    this.divisoryLineTop = divisoryLineTop;
    this.reason = reason;
  }

  @NonNull
  public static ViewClockInOutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_clock_in_out_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewClockInOutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return (ViewClockInOutErrorBinding)ViewDataBinding.<ViewClockInOutErrorBinding>inflateInternal(inflater, R.layout.view_clock_in_out_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClockInOutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets parent LayoutParams only once a caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_clock_in_out_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewClockInOutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewClockInOutErrorBinding)ViewDataBinding.<ViewClockInOutErrorBinding>inflateInternal(inflater, R.layout.view_clock_in_out_error, null, false, component);
  }

  public static ViewClockInOutErrorBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists. The view is expected to be the root of
    // view_clock_in_out_error.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewClockInOutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses the layout id to choose the matching binding class.
    return (ViewClockInOutErrorBinding)bind(component, view, R.layout.view_clock_in_out_error);
  }
}
