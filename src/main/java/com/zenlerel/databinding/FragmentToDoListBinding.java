/*
 * Gives typed access to the tab strip and pager of the fragment_to_do_list layout, with no bound
 * variables. Static factories either inflate that layout or bind a view that is already inflated.
 * Overloads without a component supply DataBindingUtil's default component and delegate to the
 * overloads that take one, which hand R.layout.fragment_to_do_list to ViewDataBinding. Both view
 * fields are final and set once by the constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlerel.R;

public abstract class FragmentToDoListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The two views
   * must already be found by that subclass.
   */
  protected FragmentToDoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToDoListBinding>inflateInternal(inflater, R.layout.fragment_to_do_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentToDoListBinding>inflateInternal(inflater, R.layout.fragment_to_do_list, null, false, component);
  }

  @NonNull
  public static FragmentToDoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentToDoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for fragment_to_do_list, and the result
    // is cast to this type.
    return (FragmentToDoListBinding)bind(component, view, R.layout.fragment_to_do_list);
  }
}
