/*
 * Abstract binding for the main_activity layout. It holds final references to the dialog overlay
 * frame, drawer, toolbar, navigation host container and navigation view, plus a bindable
 * MainViewModel that a subclass stores through setViewModel. The static inflate and bind methods
 * create instances through ViewDataBinding for R.layout.main_activity, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zenlerel.R;
import com.zenlerel.ui.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dialogOverlay;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final Toolbar mainToolbar;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;
    @NonNull
    public final NavigationView navView;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The view references are assigned once here from the views the subclass has mapped, and
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout dialogOverlay, DrawerLayout drawerLayout, Toolbar mainToolbar,
        androidx.fragment.app.FragmentContainerView navHostFragment, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogOverlay = dialogOverlay;
        this.drawerLayout = drawerLayout;
        this.mainToolbar = mainToolbar;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, a non-null root supplies only layout parameters; when it is
     * true, the inflated view is added to root.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the new view is left detached.
     */
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }

    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a main_activity layout, and the result of bind is cast to this
     * type.
     */
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
