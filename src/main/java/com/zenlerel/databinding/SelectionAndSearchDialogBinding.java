/*
 * Exposes the views of the selection_and_search_dialog layout as typed final fields. These are a
 * close button, a title, a search box, a tip panel, a result list, a loading indicator, a switch
 * for more stores with its label, and an error text. The static inflate overloads create the
 * layout, and bind wraps a view already built from it. Both paths go through the ViewDataBinding
 * helpers with that layout id, using the default binding component unless one is given. The
 * constructor only stores views resolved by the subclass, and the class declares no data
 * variables.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class SelectionAndSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorGettingStoresTv;

  @NonNull
  public final ImageButton iconClose;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayoutCompat loadingStoresProgress;

  @NonNull
  public final LinearLayoutCompat moreStoresLinear;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwitchCompat switchToMoreStores;

  @NonNull
  public final TextView switchToMoreStoresText;

  @NonNull
  public final LinearLayout tipInfo;

  @NonNull
  public final TextView tipInfoText;

  @NonNull
  public final TextView title;

  /**
   * The view arguments arrive in alphabetical order of field name, not layout order, and the
   * subclass must pass them in exactly this order.
   */
  protected SelectionAndSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorGettingStoresTv, ImageButton iconClose,
      RecyclerView listView, LinearLayoutCompat loadingStoresProgress,
      LinearLayoutCompat moreStoresLinear, SearchView searchView, SwitchCompat switchToMoreStores,
      TextView switchToMoreStoresText, LinearLayout tipInfo, TextView tipInfoText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorGettingStoresTv = errorGettingStoresTv;
    this.iconClose = iconClose;
    this.listView = listView;
    this.loadingStoresProgress = loadingStoresProgress;
    this.moreStoresLinear = moreStoresLinear;
    this.searchView = searchView;
    this.switchToMoreStores = switchToMoreStores;
    this.switchToMoreStoresText = switchToMoreStoresText;
    this.tipInfo = tipInfo;
    this.tipInfoText = tipInfoText;
    this.title = title;
  }

  @NonNull
  public static SelectionAndSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog content is added to root immediately; with false, root is
    // only used to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionAndSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionAndSearchDialogBinding>inflateInternal(inflater, R.layout.selection_and_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionAndSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionAndSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectionAndSearchDialogBinding>inflateInternal(inflater, R.layout.selection_and_search_dialog, null, false, component);
  }

  public static SelectionAndSearchDialogBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere; no second copy of the views is
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionAndSearchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectionAndSearchDialogBinding)bind(component, view, R.layout.selection_and_search_dialog);
  }
}
