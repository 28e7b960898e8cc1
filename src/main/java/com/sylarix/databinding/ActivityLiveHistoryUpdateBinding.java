/*
 * Declares the binding for the live history update layout: five views taken from the layout, a
 * lock item and a LiveHistoryUpdateVM as bindable variables, and static factories. The inflate
 * overloads inflate the layout through DataBindingUtil, while bind wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default one. Subclasses
 * implement the two setters and decide how a change reaches the views.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.lock.model.LockItem;
import com.sylarix.lock.viewmodel.LiveHistoryUpdateVM;

public abstract class ActivityLiveHistoryUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final RadioButton rbLiveHistory;

  @NonNull
  public final RadioButton rbTimeHistory;

  @NonNull
  public final RadioGroup rgHistory;

  @NonNull
  public final Switch swtHistoryOff;

  /**
   * Held for subclasses; each getter returns what the last setter stored, null until one is
   * called.
   */
  @Bindable
  protected LockItem mLockItem;

  @Bindable
  protected LiveHistoryUpdateVM mLivehistoryupdatevm;

  /**
   * The subclass supplies the views after it maps the layout; the local field count tells the base
   * class how many observed fields to track.
   */
  protected ActivityLiveHistoryUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, RadioButton rbLiveHistory, RadioButton rbTimeHistory, RadioGroup rgHistory,
      Switch swtHistoryOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rbLiveHistory = rbLiveHistory;
    this.rbTimeHistory = rbTimeHistory;
    this.rgHistory = rgHistory;
    this.swtHistoryOff = swtHistoryOff;
  }

  public abstract void setLockItem(@Nullable LockItem lockItem);

  @Nullable
  public LockItem getLockItem() {
    return mLockItem;
  }

  public abstract void setLivehistoryupdatevm(@Nullable LiveHistoryUpdateVM livehistoryupdatevm);

  @Nullable
  public LiveHistoryUpdateVM getLivehistoryupdatevm() {
    return mLivehistoryupdatevm;
  }

  @NonNull
  public static ActivityLiveHistoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveHistoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLiveHistoryUpdateBinding>inflate(inflater, com.sylarix.R.layout.activity_live_history_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveHistoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveHistoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the returned root is not attached to any view group.
    return DataBindingUtil.<ActivityLiveHistoryUpdateBinding>inflate(inflater, com.sylarix.R.layout.activity_live_history_update, null, false, component);
  }

  public static ActivityLiveHistoryUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveHistoryUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding that DataBindingUtil creates for the activity_live_history_update layout
    // id.
    return (ActivityLiveHistoryUpdateBinding)bind(component, view, com.sylarix.R.layout.activity_live_history_update);
  }
}
