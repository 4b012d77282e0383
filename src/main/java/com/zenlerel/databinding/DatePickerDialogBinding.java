/*
 * Gives typed access to the views of the date_picker_dialog layout and provides static factories
 * that inflate it or bind to an existing copy of it. The protected constructor stores 14 views in
 * final public fields. These include start and end date TextViews, their selected-date
 * counterparts, and a FrameLayout container for each calendar. The factories without a component
 * argument pass DataBindingUtil's default component into the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.date_picker_dialog.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    /**
     * calendarView is typed as a FrameLayout, not as a calendar widget, so callers can only treat
     * it as a container.
     */
    @NonNull
    public final FrameLayout calendarView;

    @NonNull
    public final LinearLayout dateSelector;

    @NonNull
    public final ImageButton edit;

    @NonNull
    public final FrameLayout endCalendarContainer;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final ImageButton iconClose;

    @NonNull
    public final Button neutralButton;

    @NonNull
    public final Button positiveButton;

    /**
     * selectedStartDate and selectedEndDate are separate TextViews from startDate and endDate, and
     * each pair is set independently.
     */
    @NonNull
    public final TextView selectedEndDate;

    @NonNull
    public final TextView selectedStartDate;

    @NonNull
    public final TextView separator;

    @NonNull
    public final FrameLayout startCalendarContainer;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView title;

    /**
     * The parameters are stored by position, and many share a type. For example, swapping endDate
     * and startDate, or neutralButton and positiveButton, compiles but crosses the fields.
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout calendarView, LinearLayout dateSelector, ImageButton edit,
            FrameLayout endCalendarContainer, TextView endDate, ImageButton iconClose,
            Button neutralButton, Button positiveButton, TextView selectedEndDate,
            TextView selectedStartDate, TextView separator, FrameLayout startCalendarContainer,
            TextView startDate, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.dateSelector = dateSelector;
        this.edit = edit;
        this.endCalendarContainer = endCalendarContainer;
        this.endDate = endDate;
        this.iconClose = iconClose;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
        this.selectedEndDate = selectedEndDate;
        this.selectedStartDate = selectedStartDate;
        this.separator = separator;
        this.startCalendarContainer = startCalendarContainer;
        this.startDate = startDate;
        this.title = title;
    }

    /**
     * A non-null root gives layout parameters and, with attachToRoot true, receives the dialog
     * view as a child. With a null root the flag is ignored.
     */
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, R.layout.date_picker_dialog, root, attachToRoot, component);
    }

    /**
     * Equivalent to a null root and attachToRoot false, so the returned root view has no parent
     * yet.
     */
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, R.layout.date_picker_dialog, null, false, component);
    }

    /**
     * Wraps an already inflated date_picker_dialog root view rather than inflating a new one.
     */
    public static DatePickerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DatePickerDialogBinding)bind(component, view, R.layout.date_picker_dialog);
    }
}
