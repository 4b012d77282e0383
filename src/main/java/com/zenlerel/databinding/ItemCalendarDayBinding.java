/*
 * Holds the day text view and the rangeBackground view of the item_calendar_day layout. Its static
 * factories either inflate that layout or bind to a view already inflated from it. An overload
 * without a component fills in DataBindingUtil's default component, and all of them resolve
 * through the same layout id.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ItemCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final View rangeBackground;

  protected ItemCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, View rangeBackground) {
    // The local field count passed here tells the superclass how many observable fields the
    // concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.rangeBackground = rangeBackground;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing null for root inflates without parent layout parameters.
    return ViewDataBinding.<ItemCalendarDayBinding>inflateInternal(inflater, R.layout.item_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shortcut for a detached inflate: null parent, not attached.
    return ViewDataBinding.<ItemCalendarDayBinding>inflateInternal(inflater, R.layout.item_calendar_day, null, false, component);
  }

  public static ItemCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemCalendarDayBinding holds only for views from item_calendar_day.
    return (ItemCalendarDayBinding)bind(component, view, R.layout.item_calendar_day);
  }
}
