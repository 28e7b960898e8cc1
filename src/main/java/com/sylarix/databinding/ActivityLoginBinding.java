/*
 * Declares the binding type for the activity_login layout: the views it exposes by id and the
 * LoginVM variable, whose setter a subclass must supply. The static inflate and bind overloads
 * route through DataBindingUtil. The overloads without a component fall back to the default
 * DataBindingComponent, and each result is cast to this type.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarix.R;
import com.sylarix.launch.viewmodel.LoginVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox loginFingerScanCheck;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final LinearLayout signupLayout;

  @NonNull
  public final TableRow trLoginFingerScan;

  @NonNull
  public final TextInputLayout userNameTextInput;

  @NonNull
  public final TextInputEditText username;

  /**
   * Holds the bound view model. It is read by getLoginVM and assigned by the subclass in
   * setLoginVM.
   */
  @Bindable
  protected LoginVM mLoginVM;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox loginFingerScanCheck, TextInputEditText password,
      TextInputLayout passwordTextInput, LinearLayout signupLayout, TableRow trLoginFingerScan,
      TextInputLayout userNameTextInput, TextInputEditText username) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginFingerScanCheck = loginFingerScanCheck;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.signupLayout = signupLayout;
    this.trLoginFingerScan = trLoginFingerScan;
    this.userNameTextInput = userNameTextInput;
    this.username = username;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @Nullable
  public LoginVM getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on activity_login producing a binding of this type.
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated activity_login view instead of inflating a new one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
