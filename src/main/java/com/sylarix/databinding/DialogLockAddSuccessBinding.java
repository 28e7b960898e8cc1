/*
 * Declares the typed binding for the dialog shown after a lock is added, exposing a button and two
 * text views and holding no bindable variables. Each inflate and bind overload ends in
 * DataBindingUtil with R.layout.dialog_lock_add_success, using the default component when none is
 * supplied. Callers reach the views through the final fields after inflation.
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

public abstract class DialogLockAddSuccessBinding extends ViewDataBinding {
  /**
   * Button located when the layout is inflated; callers attach its click handling.
   */
  @NonNull
  public final android.widget.Button btn;

  /**
   * Message text view, set by callers rather than by a binding expression.
   */
  @NonNull
  public final android.widget.TextView txtMsg1;

  /**
   * Second text view, also filled and handled by callers.
   */
  @NonNull
  public final android.widget.TextView txtTroubleLink;

  /**
   * Stores the views the subclass has already located.
   */
  protected DialogLockAddSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button btn, android.widget.TextView txtMsg1, android.widget.TextView txtTroubleLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.txtMsg1 = txtMsg1;
    this.txtTroubleLink = txtTroubleLink;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static DialogLockAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLockAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogLockAddSuccessBinding>inflate(inflater, R.layout.dialog_lock_add_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLockAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogLockAddSuccessBinding>inflate(inflater, R.layout.dialog_lock_add_success, null, false, component);
  }

  public static DialogLockAddSuccessBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLockAddSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Narrows the base result to this binding type.
    return (DialogLockAddSuccessBinding)bind(component, view, R.layout.dialog_lock_add_success);
  }
}
