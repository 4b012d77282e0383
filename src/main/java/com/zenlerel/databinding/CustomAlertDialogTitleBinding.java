/*
 * Exposes the close button and the title text of the custom_alert_dialog_title layout as final
 * fields, and supplies inflate and bind factories for that layout. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.custom_alert_dialog_title.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class CustomAlertDialogTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final TextView title;

    /**
     * The two views are stored by position, closeBtn and then title. A subclass must pass them in
     * that order, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected CustomAlertDialogTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton closeBtn, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.title = title;
    }

    /**
     * root provides layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated title view. A null root leaves the view detached.
     */
    @NonNull
    public static CustomAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomAlertDialogTitleBinding>inflateInternal(inflater, R.layout.custom_alert_dialog_title, root, attachToRoot, component);
    }

    /**
     * Inflates the title layout detached, with no parent and no attachment.
     */
    @NonNull
    public static CustomAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomAlertDialogTitleBinding>inflateInternal(inflater, R.layout.custom_alert_dialog_title, null, false, component);
    }

    /**
     * For a view already inflated from custom_alert_dialog_title; that view must be the layout's
     * root.
     */
    public static CustomAlertDialogTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomAlertDialogTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CustomAlertDialogTitleBinding)bind(component, view, R.layout.custom_alert_dialog_title);
    }
}
