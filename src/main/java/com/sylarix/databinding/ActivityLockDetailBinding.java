/*
 * Declares the binding for the lock detail layout: eight views handed over by the subclass
 * constructor, a LockDetailVM and a LockItem as bindable variables, and static inflate and bind
 * factories. The inflate overloads call DataBindingUtil with the activity_lock_detail layout, and
 * the shorter overloads fill in the default component or a null, unattached parent. The two
 * setters are abstract, so a subclass decides how a new variable reaches the views, while the
 * getters just return the stored field.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.lock.model.LockItem;
import com.sylarix.lock.viewmodel.LockDetailVM;

public abstract class ActivityLockDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llBatteryIndicator;

  @NonNull
  public final LinearLayout llBatteryIndicatorOff;

  @NonNull
  public final SeekBar seekBattery;

  @NonNull
  public final TextView tvLockBatteryLvl;

  @NonNull
  public final TextView tvWifiState;

  /**
   * Protected so the subclass setters can store into them; both are null until their setter runs.
   */
  @Bindable
  protected LockDetailVM mLockDetailVM;

  @Bindable
  protected LockItem mLockItem;

  /**
   * Assigns each view once; the fields are final, so callers reuse these references instead of
   * looking views up again.
   */
  protected ActivityLockDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, CardView cardImage, ImageView image, LinearLayout llBatteryIndicator,
      LinearLayout llBatteryIndicatorOff, SeekBar seekBattery, TextView tvLockBatteryLvl,
      TextView tvWifiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cardImage = cardImage;
    this.image = image;
    this.llBatteryIndicator = llBatteryIndicator;
    this.llBatteryIndicatorOff = llBatteryIndicatorOff;
    this.seekBattery = seekBattery;
    this.tvLockBatteryLvl = tvLockBatteryLvl;
    this.tvWifiState = tvWifiState;
  }

  public abstract void setLockDetailVM(@Nullable LockDetailVM lockDetailVM);

  @Nullable
  public LockDetailVM getLockDetailVM() {
    return mLockDetailVM;
  }

  public abstract void setLockItem(@Nullable LockItem lockItem);

  @Nullable
  public LockItem getLockItem() {
    return mLockItem;
  }

  @NonNull
  public static ActivityLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLockDetailBinding>inflate(inflater, com.sylarix.R.layout.activity_lock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller attaches the returned root itself.
    return DataBindingUtil.<ActivityLockDetailBinding>inflate(inflater, com.sylarix.R.layout.activity_lock_detail, null, false, component);
  }

  public static ActivityLockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLockDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses the given component, or the default one through the single-argument overload, to create
    // the binding for this layout id, then casts it.
    return (ActivityLockDetailBinding)bind(component, view, com.sylarix.R.layout.activity_lock_detail);
  }
}
