/*
 * Declares the back button, floating action button and RecyclerView of the user finger list
 * layout, along with its bindable UserFingerListVM. It also gives static factories to inflate or
 * bind that layout. Each overload without a DataBindingComponent calls its partner with
 * DataBindingUtil.getDefaultComponent(), so every path uses R.layout.activity_user_finger_list. A
 * subclass supplies the views and implements setUserFingerListVM.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylarix.R;
import com.sylarix.fingerprint.viewmodel.UserFingerListVM;

public abstract class ActivityUserFingerListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected UserFingerListVM mUserFingerListVM;

  protected ActivityUserFingerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, FloatingActionButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  public abstract void setUserFingerListVM(@Nullable UserFingerListVM userFingerListVM);

  @Nullable
  public UserFingerListVM getUserFingerListVM() {
    return mUserFingerListVM;
  }

  @NonNull
  public static ActivityUserFingerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserFingerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if the binding DataBindingUtil creates for this layout is a subclass
    // of this type; otherwise it throws ClassCastException.
    return (ActivityUserFingerListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_finger_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFingerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserFingerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (ActivityUserFingerListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_finger_list, null, false, component);
  }

  public static ActivityUserFingerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserFingerListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to views already inflated from this layout instead of creating new ones.
    return (ActivityUserFingerListBinding)bind(component, view, R.layout.activity_user_finger_list);
  }
}
