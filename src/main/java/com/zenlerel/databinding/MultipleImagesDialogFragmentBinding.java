/*
 * Abstract binding for the multiple_images_dialog_fragment layout. It exposes the back button, two
 * guidelines, the index text view and the RecyclerView as final fields, and holds a bindable
 * MultipleImagesDialog that the subclass sets through setDialog. The static inflate and bind
 * methods build instances via ViewDataBinding for R.layout.multiple_images_dialog_fragment, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;
import com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog;

public abstract class MultipleImagesDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Guideline bottomBaseline;
    @NonNull
    public final TextView index;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Guideline topBaseline;
    /**
     * Written by the subclass's setDialog, which also schedules a rebind; it stays null until a
     * dialog is set.
     */
    @Bindable
    protected MultipleImagesDialog mDialog;

    /**
     * Stores the views the subclass maps from the layout; _localFieldCount is the number of
     * observed fields the subclass tracks, which is zero in
     * MultipleImagesDialogFragmentBindingImpl.
     */
    protected MultipleImagesDialogFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton backButton, Guideline bottomBaseline, TextView index,
        RecyclerView recyclerView, Guideline topBaseline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomBaseline = bottomBaseline;
        this.index = index;
        this.recyclerView = recyclerView;
        this.topBaseline = topBaseline;
    }

    public abstract void setDialog(@Nullable MultipleImagesDialog dialog);

    @Nullable
    public MultipleImagesDialog getDialog() {
        return mDialog;
    }

    /**
     * root may be null. When attachToRoot is true the inflated view is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static MultipleImagesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultipleImagesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MultipleImagesDialogFragmentBinding>inflateInternal(inflater, R.layout.multiple_images_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MultipleImagesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the new view detached.
     */
    @NonNull
    @Deprecated
    public static MultipleImagesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MultipleImagesDialogFragmentBinding>inflateInternal(inflater, R.layout.multiple_images_dialog_fragment, null, false, component);
    }

    public static MultipleImagesDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, and the result of bind is cast to this type.
     */
    @Deprecated
    public static MultipleImagesDialogFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MultipleImagesDialogFragmentBinding)bind(component, view, R.layout.multiple_images_dialog_fragment);
    }
}
