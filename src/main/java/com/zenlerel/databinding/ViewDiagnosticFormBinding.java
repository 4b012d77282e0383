/*
 * Gives typed access to the twelve views of view_diagnostic_form: six Material TextInputLayout
 * fields and six TextInputEditText fields. A subclass finds the views and the protected
 * constructor stores them. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.view_diagnostic_form, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. The binding itself never reads or writes any text, so all input handling is left to
 * callers.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerel.R;

public abstract class ViewDiagnosticFormBinding extends ViewDataBinding {
  /**
   * The TextInputLayout fields expose hint and error methods such as setError. The typed text
   * itself is read from the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout crewIdLayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  /**
   * getText() on these fields returns the live Editable, so it reflects every change made after
   * the view is inflated.
   */
  @NonNull
  public final TextInputEditText diagnosticCrewId;

  @NonNull
  public final TextInputEditText diagnosticDescription;

  @NonNull
  public final TextInputEditText diagnosticEmail;

  @NonNull
  public final TextInputEditText diagnosticEmployeeNumber;

  @NonNull
  public final TextInputEditText diagnosticName;

  @NonNull
  public final TextInputEditText diagnosticVendorId;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout employeeNumberLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout vendorIdLayout;

  /**
   * The parameters alternate between two types in alphabetical order, not in the order the views
   * appear on screen. A subclass that passes two fields of the same type in swapped order still
   * compiles and wires one input to the other's field, for example diagnosticEmail and
   * diagnosticName.
   */
  protected ViewDiagnosticFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout crewIdLayout, TextInputLayout descriptionLayout,
      TextInputEditText diagnosticCrewId, TextInputEditText diagnosticDescription,
      TextInputEditText diagnosticEmail, TextInputEditText diagnosticEmployeeNumber,
      TextInputEditText diagnosticName, TextInputEditText diagnosticVendorId,
      TextInputLayout emailLayout, TextInputLayout employeeNumberLayout,
      TextInputLayout nameLayout, TextInputLayout vendorIdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crewIdLayout = crewIdLayout;
    this.descriptionLayout = descriptionLayout;
    this.diagnosticCrewId = diagnosticCrewId;
    this.diagnosticDescription = diagnosticDescription;
    this.diagnosticEmail = diagnosticEmail;
    this.diagnosticEmployeeNumber = diagnosticEmployeeNumber;
    this.diagnosticName = diagnosticName;
    this.diagnosticVendorId = diagnosticVendorId;
    this.emailLayout = emailLayout;
    this.employeeNumberLayout = employeeNumberLayout;
    this.nameLayout = nameLayout;
    this.vendorIdLayout = vendorIdLayout;
  }

  @NonNull
  public static ViewDiagnosticFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_diagnostic_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDiagnosticFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the form's root is not
    // added to it.
    return (ViewDiagnosticFormBinding)ViewDataBinding.<ViewDiagnosticFormBinding>inflateInternal(inflater, R.layout.view_diagnostic_form, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiagnosticFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container before
    // it is laid out.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_diagnostic_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDiagnosticFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDiagnosticFormBinding)ViewDataBinding.<ViewDiagnosticFormBinding>inflateInternal(inflater, R.layout.view_diagnostic_form, null, false, component);
  }

  public static ViewDiagnosticFormBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It should be the root of view_diagnostic_form, or the
    // fields will not line up with this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDiagnosticFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class return the binding class that matches
    // view_diagnostic_form.
    return (ViewDiagnosticFormBinding)bind(component, view, R.layout.view_diagnostic_form);
  }
}
