/*
 * Base type for the registration screen's binding. It exposes six input views, including a country
 * code picker, as public final fields and holds two bindable variables: a RegisterVM and a
 * RegisterRequest. Subclasses implement both setters, and the getters return whatever was last
 * stored, possibly null. The static overloads inflate activity_register or bind an existing view,
 * using DataBindingUtil's default component when none is passed.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmPassword;

  @NonNull
  public final com.hbb20.CountryCodePicker countryCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText email;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText mobileNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText password;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText username;

  /**
   * Null until setRegisterVM stores a value in a subclass.
   */
  @Bindable
  protected com.sylarix.launch.viewmodel.RegisterVM mRegisterVM;

  /**
   * Null until setRegisterRequest stores a value in a subclass; the text fields read from and
   * write to this object.
   */
  @Bindable
  protected com.sylarix.launch.model.RegisterRequest mRegisterRequest;

  /**
   * Five of the six views share the TextInputEditText type, so a subclass must keep this argument
   * order exactly; a swap would compile.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText confirmPassword, com.hbb20.CountryCodePicker countryCode, com.google.android.material.textfield.TextInputEditText email, com.google.android.material.textfield.TextInputEditText mobileNumber, com.google.android.material.textfield.TextInputEditText password, com.google.android.material.textfield.TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.countryCode = countryCode;
    this.email = email;
    this.mobileNumber = mobileNumber;
    this.password = password;
    this.username = username;
  }

  public abstract void setRegisterVM(@Nullable com.sylarix.launch.viewmodel.RegisterVM registerVM);

  @Nullable
  public com.sylarix.launch.viewmodel.RegisterVM getRegisterVM() {
    return mRegisterVM;
  }

  public abstract void setRegisterRequest(@Nullable com.sylarix.launch.model.RegisterRequest registerRequest);

  @Nullable
  public com.sylarix.launch.model.RegisterRequest getRegisterRequest() {
    return mRegisterRequest;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is not attached.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast throws if the binding found for this view is not an ActivityRegisterBinding.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
