/*
 * Holds one public final reference to each view of R.layout.custom_alert_dialog, and offers the
 * static ways to obtain one: inflate builds the views from that layout, and bind wraps views
 * already inflated from it. Each overload that takes no component forwards to its deprecated twin
 * with DataBindingUtil's default component, and that twin hands the layout id to ViewDataBinding.
 * The concrete subclass created on that path supplies the views to the protected constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerel.R;

/**
 * Base type for the custom alert dialog layout: header, optional input, checkbox, message, list and
 * the button row. It has no variables.
 */
public abstract class CustomAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout buttonsContainer;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final ImageButton iconClose;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView infoDescriptionTextView;

    @NonNull
    public final TextView infoTitleTextView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView message;

    @NonNull
    public final ScrollView messageScrollView;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button neutralButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialButton signAuditsFormBtn;

    @NonNull
    public final TextView titleTextView;

    /**
     * The parameters follow the field names in alphabetical order, not the layout's order. A
     * subclass must pass its views in exactly this order: neighbouring parameters share types,
     * such as the negative, neutral and positive Buttons or the two ScrollViews, so a swap would
     * still compile.
     */
    protected CustomAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout buttonsContainer, CheckBox checkbox, TextView descriptionTextView,
            TextInputEditText editText, ImageButton iconClose, LinearLayout infoContainer,
            TextView infoDescriptionTextView, TextView infoTitleTextView,
            TextInputLayout inputLayout, ListView listView, TextView message,
            ScrollView messageScrollView, Button negativeButton, Button neutralButton,
            Button positiveButton, ProgressBar progressBar, RadioGroup radioGroup,
            ScrollView scrollView, MaterialButton signAuditsFormBtn, TextView titleTextView) {
        // _localFieldCount is the number of observed fields the subclass tracks, passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.checkbox = checkbox;
        this.descriptionTextView = descriptionTextView;
        this.editText = editText;
        this.iconClose = iconClose;
        this.infoContainer = infoContainer;
        this.infoDescriptionTextView = infoDescriptionTextView;
        this.infoTitleTextView = infoTitleTextView;
        this.inputLayout = inputLayout;
        this.listView = listView;
        this.message = message;
        this.messageScrollView = messageScrollView;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.signAuditsFormBtn = signAuditsFormBtn;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view to a parent itself.
        return ViewDataBinding.<CustomAlertDialogBinding>inflateInternal(inflater, R.layout.custom_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied to the dialog's
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above but with null and false fixed, so the view comes back
        // detached.
        return ViewDataBinding.<CustomAlertDialogBinding>inflateInternal(inflater, R.layout.custom_alert_dialog, null, false, component);
    }

    public static CustomAlertDialogBinding bind(@NonNull View view) {
        // Meant only for a view inflated from custom_alert_dialog; it forwards with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is tied to R.layout.custom_alert_dialog, whose binding
        // type is this class.
        return (CustomAlertDialogBinding)bind(component, view, R.layout.custom_alert_dialog);
    }
}
