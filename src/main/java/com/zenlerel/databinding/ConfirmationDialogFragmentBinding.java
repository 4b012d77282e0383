/*
 * Holds typed references to every view of the confirmation_dialog_fragment layout and offers
 * static factories that either inflate that layout or wrap a copy of it that is already inflated.
 * The protected constructor receives each view once and keeps it in a final public field, so
 * callers reach views directly instead of looking them up by id. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.confirmation_dialog_fragment.
 * The overloads without a component argument supply DataBindingUtil's default component. The class
 * is abstract, and ConfirmationDialogFragmentBindingImpl is the concrete form that maps the views
 * and fills these fields.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ConfirmationDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final TextView descriptionHeader;

    /**
     * Each disclaimer is a LinearLayout container paired with a TextView field for its text. The
     * danger disclaimer has a before and an after variant, while warning and info have only an
     * after variant.
     */
    @NonNull
    public final LinearLayout disclaimerDangerAfter;

    @NonNull
    public final TextView disclaimerDangerAfterText;

    @NonNull
    public final LinearLayout disclaimerDangerBefore;

    @NonNull
    public final TextView disclaimerDangerBeforeText;

    @NonNull
    public final LinearLayout disclaimerInfoAfter;

    @NonNull
    public final TextView disclaimerInfoAfterText;

    @NonNull
    public final LinearLayout disclaimerWarningAfter;

    @NonNull
    public final TextView disclaimerWarningAfterText;

    @NonNull
    public final TextView finalMessage;

    @NonNull
    public final ImageButton iconClose;

    /**
     * The dialog exposes a neutral and a positive Button, with no negative button field.
     */
    @NonNull
    public final Button neutralButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View spacerView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final FrameLayout viewContainer;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its storage for
     * observable-field listeners from it; ConfirmationDialogFragmentBindingImpl passes 0. Views
     * are stored by parameter position, so a caller must pass them in exactly this order. Swapping
     * two views of the same type, such as title and subTitle, still compiles but wires the wrong
     * view to each field.
     */
    protected ConfirmationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView contentScrollView, TextView descriptionHeader, LinearLayout disclaimerDangerAfter,
            TextView disclaimerDangerAfterText, LinearLayout disclaimerDangerBefore,
            TextView disclaimerDangerBeforeText, LinearLayout disclaimerInfoAfter,
            TextView disclaimerInfoAfterText, LinearLayout disclaimerWarningAfter,
            TextView disclaimerWarningAfterText, TextView finalMessage, ImageButton iconClose,
            Button neutralButton, Button positiveButton, ProgressBar progressBar, View spacerView,
            TextView subTitle, TextView title, ImageView titleIcon, FrameLayout viewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentScrollView = contentScrollView;
        this.descriptionHeader = descriptionHeader;
        this.disclaimerDangerAfter = disclaimerDangerAfter;
        this.disclaimerDangerAfterText = disclaimerDangerAfterText;
        this.disclaimerDangerBefore = disclaimerDangerBefore;
        this.disclaimerDangerBeforeText = disclaimerDangerBeforeText;
        this.disclaimerInfoAfter = disclaimerInfoAfter;
        this.disclaimerInfoAfterText = disclaimerInfoAfterText;
        this.disclaimerWarningAfter = disclaimerWarningAfter;
        this.disclaimerWarningAfterText = disclaimerWarningAfterText;
        this.finalMessage = finalMessage;
        this.iconClose = iconClose;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
        this.progressBar = progressBar;
        this.spacerView = spacerView;
        this.subTitle = subTitle;
        this.title = title;
        this.titleIcon = titleIcon;
        this.viewContainer = viewContainer;
    }

    /**
     * Inflates a new copy of the layout. A non-null root supplies the layout parameters, and with
     * attachToRoot true the new view is also added to it as a child. With a null root,
     * attachToRoot has no effect.
     */
    @NonNull
    public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic result of inflateInternal be returned as
        // this binding type.
        return ViewDataBinding.<ConfirmationDialogFragmentBinding>inflateInternal(inflater, R.layout.confirmation_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like a null root with attachToRoot false: the view comes back detached, and the
        // caller must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ConfirmationDialogFragmentBinding>inflateInternal(inflater, R.layout.confirmation_dialog_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from confirmation_dialog_fragment, such as a
     * fragment's root view, instead of inflating a new one. The view passed in must be that
     * layout's root.
     */
    public static ConfirmationDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmationDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ConfirmationDialogFragmentBinding)bind(component, view, R.layout.confirmation_dialog_fragment);
    }
}
