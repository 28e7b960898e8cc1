/*
 * Gives typed access to the add-contact layout's email and username fields and to its bound
 * AddContactVM variable. It also offers static ways to inflate or bind that layout.
 * ActivityAddContactBindingImpl supplies the view lookup and the setter. Each overload that takes
 * no component passes DataBindingUtil's default component, and each overload that takes no parent
 * inflates the tree detached.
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

public abstract class ActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText email;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText username;

  /**
   * Only read here; the subclass setter writes it and marks the binding dirty, so the buttons'
   * listeners are rebuilt on the next binding pass.
   */
  @Bindable
  protected com.sylarix.contacts.viewmodel.AddContactVM mAddContactVM;

  protected ActivityAddContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText email, com.google.android.material.textfield.TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.username = username;
  }

  /**
   * The subclass stores the view model, notifies observers and schedules a rebind; a null view
   * model leaves both buttons without click listeners after that pass.
   */
  public abstract void setAddContactVM(@Nullable com.sylarix.contacts.viewmodel.AddContactVM addContactVM);

  @Nullable
  public com.sylarix.contacts.viewmodel.AddContactVM getAddContactVM() {
    return mAddContactVM;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddContactBinding>inflate(inflater, R.layout.activity_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent with attachToRoot false returns the inflated tree unattached to any parent.
    return DataBindingUtil.<ActivityAddContactBinding>inflate(inflater, R.layout.activity_add_contact, null, false, component);
  }

  public static ActivityAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddContactBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root inflated from activity_add_contact; the library's
    // generic result is cast to this type.
    return (ActivityAddContactBinding)bind(component, view, R.layout.activity_add_contact);
  }
}
