/*
 * Declares the binding for the fragment_snapshot layout: public fields expose its views and an
 * included ticket header binding, and static inflate and bind methods create or attach a binding
 * through ViewDataBinding. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work.
 * setViewModel is left to the implementing subclass, while the view model itself sits in the
 * protected mViewModel that getViewModel returns.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;
import com.zenlerel.ui.snapshot.SnapshotViewModel;

public abstract class FragmentSnapshotBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton activityHistoryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout draftMessage;
    @NonNull
    public final TextView draftStatusTextView;
    @NonNull
    public final ImageView emptySnapshotImageView;
    @NonNull
    public final TextView emptySnapshotTextView;
    @NonNull
    public final MaterialButton fillButton;
    @NonNull
    public final TextView formTitleTextView;
    /**
     * Written only through the subclass's setViewModel, and null until a view model is supplied.
     */
    @Bindable
    protected SnapshotViewModel mViewModel;
    /**
     * A binding for the included ticket header layout rather than a plain view, so its own
     * variables and pending bindings are managed by that binding.
     */
    @NonNull
    public final TicketHeaderItemBinding headerView;
    @NonNull
    public final TextView imageStatusTextView;
    @NonNull
    public final ImageView imagesStatusImageView;
    @NonNull
    public final ConstraintLayout snapshotContainer;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView stepsDoneTextView;
    @NonNull
    public final TextView subServiceTypeLabel;
    @NonNull
    public final TextView subServiceTypeTextView;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the view arguments are stored as given, without checks.
     */
    protected FragmentSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton activityHistoryButton, View divider, LinearLayout draftMessage,
        TextView draftStatusTextView, ImageView emptySnapshotImageView,
        TextView emptySnapshotTextView, MaterialButton fillButton, TextView formTitleTextView,
        TicketHeaderItemBinding headerView, TextView imageStatusTextView,
        ImageView imagesStatusImageView, ConstraintLayout snapshotContainer,
        TextView statusTextView, TextView stepsDoneTextView, TextView subServiceTypeLabel,
        TextView subServiceTypeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityHistoryButton = activityHistoryButton;
        this.divider = divider;
        this.draftMessage = draftMessage;
        this.draftStatusTextView = draftStatusTextView;
        this.emptySnapshotImageView = emptySnapshotImageView;
        this.emptySnapshotTextView = emptySnapshotTextView;
        this.fillButton = fillButton;
        this.formTitleTextView = formTitleTextView;
        this.headerView = headerView;
        this.imageStatusTextView = imageStatusTextView;
        this.imagesStatusImageView = imagesStatusImageView;
        this.snapshotContainer = snapshotContainer;
        this.statusTextView = statusTextView;
        this.stepsDoneTextView = stepsDoneTextView;
        this.subServiceTypeLabel = subServiceTypeLabel;
        this.subServiceTypeTextView = subServiceTypeTextView;
    }

    /**
     * The implementation decides whether setting a view model marks anything dirty or triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SnapshotViewModel viewModel);

    @Nullable
    public SnapshotViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSnapshotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new root is added to root is governed by attachToRoot, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentSnapshotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_snapshot and returns its binding cast to this type.
        return ViewDataBinding.<FragmentSnapshotBinding>inflateInternal(inflater, R.layout.fragment_snapshot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentSnapshotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the hierarchy is inflated on its own, so the caller must add
        // the root view itself.
        return ViewDataBinding.<FragmentSnapshotBinding>inflateInternal(inflater, R.layout.fragment_snapshot, null, false, component);
    }

    public static FragmentSnapshotBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_snapshot, such as an existing root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    public static FragmentSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind takes the component first and the layout id last, and
        // its result is cast to this type.
        return (FragmentSnapshotBinding)bind(component, view, R.layout.fragment_snapshot);
    }
}
