/*
 * Gives typed access to sixteen views of the activity_internet_mode_lock_detail layout and holds
 * two bindable values, a LockItem and an InternetModeLockDetailVM. Their setters are abstract and
 * must be supplied by a subclass. The static inflate and bind factories all resolve that layout
 * through DataBindingUtil, using its default component unless the caller passes one, and cast the
 * result to this type. The constructor only stores the views it is handed; nothing in this class
 * writes to them.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sylarix.lock.viewmodel.InternetModeLockDetailVM;

public abstract class ActivityInternetModeLockDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOnlineUnlock;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnRepair;

  @NonNull
  public final Button btnRepairshem;

  @NonNull
  public final Button btnUpdateFirmware;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llRepairshem;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView lockShouldBeOnline;

  @NonNull
  public final TextView tvOfflineNote;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvWifiState;

  /**
   * Null until a subclass's setLockItem assigns it. getLockItem returns the stored reference as
   * is.
   */
  @Bindable
  protected LockItem mLockItem;

  @Bindable
  protected InternetModeLockDetailVM mInternetModeLockDetailVM;

  protected ActivityInternetModeLockDetailBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnBack, Button btnOnlineUnlock, Button btnRefresh,
      Button btnRepair, Button btnRepairshem, Button btnUpdateFirmware, CardView cardImage,
      ImageView image, ImageView ivOnlineStatus, LinearLayout llRepair, LinearLayout llRepairshem,
      LinearLayout llUpdate, TextView lockShouldBeOnline, TextView tvOfflineNote,
      TextView tvOnlineStatus, TextView tvWifiState) {
    // Each view argument is stored in the field of the same name, so a subclass must pass them in
    // this parameter order. Swapping two arguments of the same type would wire the wrong view to a
    // field without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOnlineUnlock = btnOnlineUnlock;
    this.btnRefresh = btnRefresh;
    this.btnRepair = btnRepair;
    this.btnRepairshem = btnRepairshem;
    this.btnUpdateFirmware = btnUpdateFirmware;
    this.cardImage = cardImage;
    this.image = image;
    this.ivOnlineStatus = ivOnlineStatus;
    this.llRepair = llRepair;
    this.llRepairshem = llRepairshem;
    this.llUpdate = llUpdate;
    this.lockShouldBeOnline = lockShouldBeOnline;
    this.tvOfflineNote = tvOfflineNote;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvWifiState = tvWifiState;
  }

  /**
   * getLockItem returns mLockItem, so an implementation must assign that field for the getter to
   * see the value it was given.
   */
  public abstract void setLockItem(@Nullable LockItem lockItem);

  @Nullable
  public LockItem getLockItem() {
    return mLockItem;
  }

  /**
   * As with setLockItem, an implementation must store into mInternetModeLockDetailVM for
   * getInternetModeLockDetailVM to return it.
   */
  public abstract void setInternetModeLockDetailVM(
      @Nullable InternetModeLockDetailVM internetModeLockDetailVM);

  @Nullable
  public InternetModeLockDetailVM getInternetModeLockDetailVM() {
    return mInternetModeLockDetailVM;
  }

  @NonNull
  public static ActivityInternetModeLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. Every factory here ends
    // in one of two DataBindingUtil calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInternetModeLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return (ActivityInternetModeLockDetailBinding)DataBindingUtil.<ActivityInternetModeLockDetailBinding>inflate(inflater, R.layout.activity_internet_mode_lock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInternetModeLockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInternetModeLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so no parent layout params apply and the caller must add the
    // returned root view to a hierarchy itself.
    return (ActivityInternetModeLockDetailBinding)DataBindingUtil.<ActivityInternetModeLockDetailBinding>inflate(inflater, R.layout.activity_internet_mode_lock_detail, null, false, component);
  }

  public static ActivityInternetModeLockDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInternetModeLockDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an activity_internet_mode_lock_detail layout, because the layout id
    // passed here decides which binding is built before the cast.
    return (ActivityInternetModeLockDetailBinding)bind(component, view, R.layout.activity_internet_mode_lock_detail);
  }
}
