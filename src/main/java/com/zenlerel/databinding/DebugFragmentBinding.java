/*
 * Binds the debug_fragment layout, exposing its single SwitchCompat and holding a DebugViewModel
 * as a bindable variable. The static factories inflate or bind that layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. setViewModel is
 * left abstract, and getViewModel reads back the protected field that a subclass writes.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.debug.DebugViewModel;

public abstract class DebugFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat debugEnabledSwitch;

    @Bindable
    protected DebugViewModel mViewModel;

    /**
     * Only the switch is stored here; _localFieldCount is passed to ViewDataBinding, which sizes
     * its listener storage from it.
     */
    protected DebugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat debugEnabledSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugEnabledSwitch = debugEnabledSwitch;
    }

    /**
     * Abstract, so the concrete binding decides what setting a view model does; a null argument is
     * allowed.
     */
    public abstract void setViewModel(@Nullable DebugViewModel viewModel);

    @Nullable
    public DebugViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    /**
     * A non-null root supplies layout parameters and, with attachToRoot true, takes the new view
     * as a child.
     */
    @NonNull
    public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DebugFragmentBinding>inflateInternal(inflater, R.layout.debug_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DebugFragmentBinding>inflateInternal(inflater, R.layout.debug_fragment, null, false, component);
    }

    /**
     * Binds an already inflated debug_fragment root view instead of inflating a new one.
     */
    public static DebugFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DebugFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DebugFragmentBinding)bind(component, view, R.layout.debug_fragment);
    }
}
