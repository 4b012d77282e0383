/*
 * Holds the search EditText and an included site-selection binding for the
 * item_optional_audits_header layout. The siteSelector field is itself a binding, so callers reach
 * its views through it. The static inflate and bind factories use this layout id, and the forms
 * without a component pass DataBindingUtil's default component.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ItemOptionalAuditsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchField;

  /**
   * A nested binding for the included optional_audits_site_selection layout, not a plain view.
   */
  @NonNull
  public final OptionalAuditsSiteSelectionBinding siteSelector;

  protected ItemOptionalAuditsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchField, OptionalAuditsSiteSelectionBinding siteSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchField = searchField;
    this.siteSelector = siteSelector;
  }

  @NonNull
  public static ItemOptionalAuditsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionalAuditsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this abstract class, while the concrete instance comes from the
    // binding mapper for the layout id.
    return ViewDataBinding.<ItemOptionalAuditsHeaderBinding>inflateInternal(inflater, R.layout.item_optional_audits_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionalAuditsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionalAuditsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the header comes back unattached.
    return ViewDataBinding.<ItemOptionalAuditsHeaderBinding>inflateInternal(inflater, R.layout.item_optional_audits_header, null, false, component);
  }

  public static ItemOptionalAuditsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionalAuditsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_optional_audits_header for this cast to succeed.
    return (ItemOptionalAuditsHeaderBinding)bind(component, view, R.layout.item_optional_audits_header);
  }
}
