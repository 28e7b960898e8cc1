/*
 * Declares the binding type for the lock settings layout: thirteen view references, a
 * LockSettingVM and a LockItem variable, and factories that inflate or bind that layout. A
 * subclass passes the found views to the constructor and implements the two setters. Each inflate
 * and bind overload ends in DataBindingUtil with R.layout.activity_lock_setting, using the default
 * binding component when none is given.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.lock.model.LockItem;
import com.sylarix.lock.viewmodel.LockSettingVM;

public abstract class ActivityLockSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RadioGroup fingeRegRadioGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llBatteryIndicator;

  @NonNull
  public final LinearLayout llBatteryIndicatorOff;

  @NonNull
  public final RadioButton lvl1;

  @NonNull
  public final RadioButton lvl2;

  @NonNull
  public final SeekBar seekBattery;

  @NonNull
  public final Switch switchBattery;

  @NonNull
  public final Switch switchVibrator;

  @NonNull
  public final TextView tvFingReg;

  @NonNull
  public final TextView tvLockBatteryLvl;

  /**
   * Written only by the subclass setter; the getter returns null until that setter runs.
   */
  @Bindable
  protected LockSettingVM mLockSettingVM;

  @Bindable
  protected LockItem mLockItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected ActivityLockSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, CardView cardImage, RadioGroup fingeRegRadioGroup, ImageView image,
      LinearLayout llBatteryIndicator, LinearLayout llBatteryIndicatorOff, RadioButton lvl1,
      RadioButton lvl2, SeekBar seekBattery, Switch switchBattery, Switch switchVibrator,
      TextView tvFingReg, TextView tvLockBatteryLvl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cardImage = cardImage;
    this.fingeRegRadioGroup = fingeRegRadioGroup;
    this.image = image;
    this.llBatteryIndicator = llBatteryIndicator;
    this.llBatteryIndicatorOff = llBatteryIndicatorOff;
    this.lvl1 = lvl1;
    this.lvl2 = lvl2;
    this.seekBattery = seekBattery;
    this.switchBattery = switchBattery;
    this.switchVibrator = switchVibrator;
    this.tvFingReg = tvFingReg;
    this.tvLockBatteryLvl = tvLockBatteryLvl;
  }

  public abstract void setLockSettingVM(@Nullable LockSettingVM lockSettingVM);

  @Nullable
  public LockSettingVM getLockSettingVM() {
    return mLockSettingVM;
  }

  public abstract void setLockItem(@Nullable LockItem lockItem);

  @Nullable
  public LockItem getLockItem() {
    return mLockItem;
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLockSettingBinding)DataBindingUtil.<ActivityLockSettingBinding>inflate(inflater, R.layout.activity_lock_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (ActivityLockSettingBinding)DataBindingUtil.<ActivityLockSettingBinding>inflate(inflater, R.layout.activity_lock_setting, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLockSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_lock_setting.
    return (ActivityLockSettingBinding)bind(bindingComponent, view, R.layout.activity_lock_setting);
  }
}
