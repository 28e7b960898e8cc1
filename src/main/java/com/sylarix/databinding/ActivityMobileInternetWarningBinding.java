/*
 * Base type for the mobile internet warning screen's binding. It holds the proceed and cancel
 * buttons as public final fields and has no bound variables. The static inflate and bind overloads
 * create or attach an instance for activity_mobile_internet_warning, falling back to
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityMobileInternetWarningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnProcced;

  @NonNull
  public final android.widget.Button buttonCancel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass may
   * track.
   */
  protected ActivityMobileInternetWarningBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnProcced, android.widget.Button buttonCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProcced = btnProcced;
    this.buttonCancel = buttonCancel;
  }

  @NonNull
  public static ActivityMobileInternetWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileInternetWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMobileInternetWarningBinding>inflate(inflater, R.layout.activity_mobile_internet_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileInternetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileInternetWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a view tree that is not attached anywhere.
    return DataBindingUtil.<ActivityMobileInternetWarningBinding>inflate(inflater, R.layout.activity_mobile_internet_warning, null, false, component);
  }

  public static ActivityMobileInternetWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMobileInternetWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast throws if the view was bound from a layout of another binding type.
    return (ActivityMobileInternetWarningBinding)bind(component, view, R.layout.activity_mobile_internet_warning);
  }
}
