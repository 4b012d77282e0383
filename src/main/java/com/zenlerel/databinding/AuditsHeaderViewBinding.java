/*
 * Exposes the views of the audits_header_view layout: the included site-selection binding, a
 * Flexbox container, a text field and a text view. The static inflate overloads pass that layout
 * id to ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads
 * without a component argument use DataBindingUtil's default component. All four fields are final
 * and are set once by the constructor from the mapped views.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zenlerel.R;

@SuppressWarnings("unchecked")
public abstract class AuditsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final OptionalAuditsSiteSelectionBinding optionalAuditsSiteSelector;

  /**
   * FlexboxLayout from the Google flexbox library, which wraps children onto a new line when a row
   * is full.
   */
  @NonNull
  public final FlexboxLayout pillsContainer;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView sortBtn;

  /**
   * The parameters follow alphabetical field order, not layout position, so callers must pass the
   * search field before the sort view.
   */
  protected AuditsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionalAuditsSiteSelectionBinding optionalAuditsSiteSelector, FlexboxLayout pillsContainer,
      EditText searchField, TextView sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalAuditsSiteSelector = optionalAuditsSiteSelector;
    this.pillsContainer = pillsContainer;
    this.searchField = searchField;
    this.sortBtn = sortBtn;
  }

  public static AuditsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditsHeaderViewBinding>inflateInternal(inflater, R.layout.audits_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static AuditsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuditsHeaderViewBinding>inflateInternal(inflater, R.layout.audits_header_view, null, false, component);
  }

  public static AuditsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuditsHeaderViewBinding)bind(component, view, R.layout.audits_header_view);
  }
}
