/*
 * Declares the typed view holder for the change-password layout. It exposes three password text
 * fields, for the confirmation, the current password and the new password, and keeps the bound
 * ChangePasswordVM in a bindable field that only a subclass's setter writes. The static inflate
 * and bind factories all go through DataBindingUtil with the activity_change_password layout. The
 * shorter overloads fill in the default component before delegating.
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

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText currentPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText newPassword;

  @Bindable
  protected com.sylarix.account.viewmodel.ChangePasswordVM mChangePasswordVM;

  /**
   * The constructor parameters run confirm, current, new, which differs from the slot order the
   * subclass finds them in, so callers must pass the views by role rather than by slot.
   */
  protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText confirmPassword, com.google.android.material.textfield.TextInputEditText currentPassword, com.google.android.material.textfield.TextInputEditText newPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
  }

  public abstract void setChangePasswordVM(@Nullable com.sylarix.account.viewmodel.ChangePasswordVM changePasswordVM);

  @Nullable
  public com.sylarix.account.viewmodel.ChangePasswordVM getChangePasswordVM() {
    // Returns null until the subclass setter has stored a VM.
    return mChangePasswordVM;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true makes the inflated view a child of root.
    return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attaching: the root view comes back standalone.
    return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from this layout; the base lookup returns its binding, and the
    // cast narrows it to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
