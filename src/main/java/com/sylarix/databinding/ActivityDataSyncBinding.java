/*
 * Gives typed access to the four views of the activity_data_sync layout: two buttons, a message
 * text view and a progress bar. It also supplies the static factories that produce the binding.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_data_sync, using
 * the default DataBindingComponent when none is passed. The two bind overloads wrap a hierarchy
 * that is already inflated. A concrete subclass supplies the views through the protected
 * constructor, so the public fields are set once and never reassigned.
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

public abstract class ActivityDataSyncBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnProcced;

  @NonNull
  public final android.widget.TextView messageTv;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  protected ActivityDataSyncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnProcced, android.widget.TextView messageTv, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProcced = btnProcced;
    this.messageTv = messageTv;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without a custom DataBindingComponent get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDataSyncBinding>inflate(inflater, R.layout.activity_data_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and is
    // not added anywhere until the caller does so.
    return DataBindingUtil.<ActivityDataSyncBinding>inflate(inflater, R.layout.activity_data_sync, null, false, component);
  }

  public static ActivityDataSyncBinding bind(@NonNull View view) {
    // Delegates with the default component, mirroring the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDataSyncBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree instead of inflating a new one. The cast relies on the layout id
    // passed here matching the tree.
    return (ActivityDataSyncBinding)bind(component, view, R.layout.activity_data_sync);
  }
}
