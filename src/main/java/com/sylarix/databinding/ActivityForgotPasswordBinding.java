/*
 * Exposes the username input of activity_forgot_password and holds the ForgotPasswordVM that the
 * layout's click handlers are wired to. Creation goes through four inflate factories and two bind
 * factories, all resolving to R.layout.activity_forgot_password. The view model lives in the
 * @Bindable protected field. The subclass setter writes that field and schedules a rebind, while
 * the getter only reads it. So the getter returns a newly set model even before the views have
 * been updated.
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

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText username;

  @Bindable
  protected com.sylarix.launch.viewmodel.ForgotPasswordVM mForgotPasswordVM;

  /**
   * Stores the one id-mapped view. The click buttons are held only by the subclass.
   */
  protected ActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.username = username;
  }

  /**
   * The implementation stores the model in mForgotPasswordVM, marks it dirty and requests a rebind
   * that rewires the buttons.
   */
  public abstract void setForgotPasswordVM(@Nullable com.sylarix.launch.viewmodel.ForgotPasswordVM forgotPasswordVM);

  @Nullable
  public com.sylarix.launch.viewmodel.ForgotPasswordVM getForgotPasswordVM() {
    return mForgotPasswordVM;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Returns a detached root: there is no parent and nothing is attached.
    return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing tree inflated from activity_forgot_password rather than inflating one.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
