/*
 * Gives typed access to the layout for naming a fingerprint: one name text field and a bound
 * AddFPNameVM. ActivityAddFpnameBindingImpl implements the setter and wires the back and next
 * buttons to the view model. Every static inflate and bind method routes to DataBindingUtil with
 * the activity_add_fpname layout id, and uses the default component when none is passed.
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

public abstract class ActivityAddFpnameBinding extends ViewDataBinding {
  /**
   * Found by id, not bound, so its text is read and written directly by callers and no expression
   * in this binding updates it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText name;

  @Bindable
  protected com.sylarix.fingerprint.viewmodel.AddFPNameVM mAddFPNameVM;

  protected ActivityAddFpnameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * The subclass stores the view model and schedules a rebind; null leaves both buttons without
   * listeners after that pass.
   */
  public abstract void setAddFPNameVM(@Nullable com.sylarix.fingerprint.viewmodel.AddFPNameVM addFPNameVM);

  @Nullable
  public com.sylarix.fingerprint.viewmodel.AddFPNameVM getAddFPNameVM() {
    return mAddFPNameVM;
  }

  @NonNull
  public static ActivityAddFpnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFpnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddFpnameBinding>inflate(inflater, R.layout.activity_add_fpname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFpnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFpnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent with attachToRoot false returns the inflated tree unattached to any parent.
    return DataBindingUtil.<ActivityAddFpnameBinding>inflate(inflater, R.layout.activity_add_fpname, null, false, component);
  }

  public static ActivityAddFpnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddFpnameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root inflated from activity_add_fpname; the library's generic
    // result is cast to this type.
    return (ActivityAddFpnameBinding)bind(component, view, R.layout.activity_add_fpname);
  }
}
