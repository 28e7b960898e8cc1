/*
 * Exposes the otp, new-password and confirm-password inputs of activity_forgot_password_verify and
 * holds the ForgotPasswordVerifyVM that the layout's buttons call into. All four inflate factories
 * and both bind factories resolve to R.layout.activity_forgot_password_verify, using the default
 * DataBindingComponent when none is given. The subclass setter writes the @Bindable model field
 * and schedules a rebind. The getter just returns that field, so it reflects a new model before
 * the views catch up.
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

public abstract class ActivityForgotPasswordVerifyBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText newPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText otp;

  @Bindable
  protected com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM mForgotPasswordVerifyVM;

  /**
   * Parameters are in confirmPassword, newPassword, otp order. The subclass fills them from slots
   * 5, 4 and 3 of its bindings array, so any reordering here must be matched there.
   */
  protected ActivityForgotPasswordVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText confirmPassword, com.google.android.material.textfield.TextInputEditText newPassword, com.google.android.material.textfield.TextInputEditText otp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.otp = otp;
  }

  /**
   * The implementation stores the model, sets dirty bit 0, reports the change and requests a
   * rebind that reattaches both button listeners.
   */
  public abstract void setForgotPasswordVerifyVM(@Nullable com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM forgotPasswordVerifyVM);

  @Nullable
  public com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM getForgotPasswordVerifyVM() {
    return mForgotPasswordVerifyVM;
  }

  @NonNull
  public static ActivityForgotPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The only place the attach flag reaches DataBindingUtil; with attachToRoot true, the inflated
    // tree is added to the given parent.
    return DataBindingUtil.<ActivityForgotPasswordVerifyBinding>inflate(inflater, R.layout.activity_forgot_password_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Produces a detached root, with no parent and nothing attached.
    return DataBindingUtil.<ActivityForgotPasswordVerifyBinding>inflate(inflater, R.layout.activity_forgot_password_verify, null, false, component);
  }

  public static ActivityForgotPasswordVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing tree that was inflated from activity_forgot_password_verify.
    return (ActivityForgotPasswordVerifyBinding)bind(component, view, R.layout.activity_forgot_password_verify);
  }
}
