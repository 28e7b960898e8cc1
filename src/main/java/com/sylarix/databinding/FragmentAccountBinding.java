/*
 * Declares the typed binding for the account fragment, which exposes no views and holds an
 * AccountVM that subclasses set. Each inflate and bind overload ends in DataBindingUtil with
 * R.layout.fragment_account, passing the default component when none is given. The model is read
 * back through getAccountVM.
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

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; null until a model is set.
   */
  @Bindable
  protected com.sylarix.account.viewmodel.AccountVM mAccountVM;

  /**
   * Only the root and field count are passed on, since no views are exposed as fields.
   */
  protected FragmentAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setAccountVM(@Nullable com.sylarix.account.viewmodel.AccountVM accountVM);

  @Nullable
  public com.sylarix.account.viewmodel.AccountVM getAccountVM() {
    return mAccountVM;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentAccountBinding>inflate(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentAccountBinding>inflate(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Narrows the base result to this binding type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
