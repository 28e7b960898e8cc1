/*
 * Exposes the shared-lock detail layout as a typed binding with two public views, a SeekBar and a
 * battery-level TextView, and two bindable values, a SharedLockDetailVM and a SharedLockItem.
 * Static inflate and bind methods load or adopt R.layout.activity_shared_lock_detail and return
 * whichever concrete binding is chosen for that layout. Either value is changed through its
 * abstract setter, so the subclass can schedule a view refresh.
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

public abstract class ActivitySharedLockDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.SeekBar seekSharedBattery;

  @NonNull
  public final android.widget.TextView tvSharedLockBatteryLvl;

  @Bindable
  protected com.sylarix.sharedlock.viewmodel.SharedLockDetailVM mSharedLockDetailVM;

  /**
   * Read by getSharedLockItem; written by the subclass setter.
   */
  @Bindable
  protected com.sylarix.sharedlock.model.SharedLockItem mSharedLockItem;

  protected ActivitySharedLockDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.SeekBar seekSharedBattery, android.widget.TextView tvSharedLockBatteryLvl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekSharedBattery = seekSharedBattery;
    this.tvSharedLockBatteryLvl = tvSharedLockBatteryLvl;
  }

  public abstract void setSharedLockDetailVM(@Nullable com.sylarix.sharedlock.viewmodel.SharedLockDetailVM sharedLockDetailVM);

  @Nullable
  public com.sylarix.sharedlock.viewmodel.SharedLockDetailVM getSharedLockDetailVM() {
    return mSharedLockDetailVM;
  }

  /**
   * Either value may be set first or left null; the subclass checks each for null before reading
   * from it.
   */
  public abstract void setSharedLockItem(@Nullable com.sylarix.sharedlock.model.SharedLockItem sharedLockItem);

  @Nullable
  public com.sylarix.sharedlock.model.SharedLockItem getSharedLockItem() {
    return mSharedLockItem;
  }

  @NonNull
  public static ActivitySharedLockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySharedLockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySharedLockDetailBinding>inflate(inflater, R.layout.activity_shared_lock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharedLockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySharedLockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent: the root is neither attached nor given parent layout parameters, so the caller
    // adds it, for example with setContentView(binding.getRoot()).
    return DataBindingUtil.<ActivitySharedLockDetailBinding>inflate(inflater, R.layout.activity_shared_lock_detail, null, false, component);
  }

  public static ActivitySharedLockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adopts an already inflated activity_shared_lock_detail view tree; the cast holds because the
   * layout id selects the binding class.
   */
  public static ActivitySharedLockDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySharedLockDetailBinding)bind(component, view, R.layout.activity_shared_lock_detail);
  }
}
