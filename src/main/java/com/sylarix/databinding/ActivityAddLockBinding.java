/*
 * Declares the typed view holder for the add-lock layout. It exposes the scan row and the QR code
 * text field as final fields, and keeps the bound AddLockVM in a bindable field that a subclass
 * fills through the abstract setter. Every static inflate and bind factory ends in DataBindingUtil
 * with the activity_add_lock layout, so the object returned is the subclass the library maps to
 * that layout.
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

public abstract class ActivityAddLockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout addLockTapToScan;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText qrCode;

  @Bindable
  protected com.sylarix.lock.viewmodel.AddLockVM mAddLockVM;

  /**
   * The view references arrive already resolved by the subclass, and _localFieldCount is passed on
   * for the base class to track observable fields.
   */
  protected ActivityAddLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout addLockTapToScan, com.google.android.material.textfield.TextInputEditText qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLockTapToScan = addLockTapToScan;
    this.qrCode = qrCode;
  }

  public abstract void setAddLockVM(@Nullable com.sylarix.lock.viewmodel.AddLockVM addLockVM);

  @Nullable
  public com.sylarix.lock.viewmodel.AddLockVM getAddLockVM() {
    // Returns whatever the subclass setter last stored, or null before any VM is set.
    return mAddLockVM;
  }

  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, which may itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root as its child.
    return DataBindingUtil.<ActivityAddLockBinding>inflate(inflater, R.layout.activity_add_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return DataBindingUtil.<ActivityAddLockBinding>inflate(inflater, R.layout.activity_add_lock, null, false, component);
  }

  public static ActivityAddLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddLockBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view: the inherited bind resolves the binding for this layout id,
    // and the cast narrows it to this type.
    return (ActivityAddLockBinding)bind(component, view, R.layout.activity_add_lock);
  }
}
