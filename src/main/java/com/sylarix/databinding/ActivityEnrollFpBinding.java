/*
 * Exposes the five views of the activity_enroll_fp layout as final fields and offers static ways
 * to get a binding for that layout. Each inflate and bind overload either fills in
 * DataBindingUtil's default component and delegates to its sibling, or passes
 * R.layout.activity_enroll_fp to the data binding library and casts the result. This keeps the
 * layout id only in the variants that take a component. The constructor is protected, so instances
 * come from a subclass such as ActivityEnrollFpBindingImpl, which finds the views and hands them
 * in.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public abstract class ActivityEnrollFpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnrollBack;

  @NonNull
  public final Button btnEnrollSubmit;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvOfflineNote;

  @NonNull
  public final TextView tvStartScan;

  /**
   * Takes views that were already found in the inflated hierarchy. _localFieldCount is the number
   * of observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ActivityEnrollFpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnEnrollBack, Button btnEnrollSubmit, TextView titleName,
      TextView tvOfflineNote, TextView tvStartScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnrollBack = btnEnrollBack;
    this.btnEnrollSubmit = btnEnrollSubmit;
    this.titleName = titleName;
    this.tvOfflineNote = tvOfflineNote;
    this.tvStartScan = tvStartScan;
  }

  @NonNull
  public static ActivityEnrollFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnrollFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the library maps activity_enroll_fp to this binding type. With
    // attachToRoot true, the inflated hierarchy is also added to root.
    return (ActivityEnrollFpBinding)DataBindingUtil.inflate(inflater, R.layout.activity_enroll_fp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnrollFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnrollFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityEnrollFpBinding)DataBindingUtil.inflate(inflater, R.layout.activity_enroll_fp, null, false, component);
  }

  public static ActivityEnrollFpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEnrollFpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of inflating a new one. For the cast to hold,
    // the view must be the root of an activity_enroll_fp hierarchy.
    return (ActivityEnrollFpBinding)bind(component, view, R.layout.activity_enroll_fp);
  }
}
