/*
 * Declares the views and the WifiLockSettingVM variable of the Wi-Fi lock setting layout, plus
 * static factories that inflate or bind that layout. The factories delegate to DataBindingUtil,
 * which builds the concrete binding for R.layout.activity_wifi_lock_setting, and the casts assume
 * that layout maps to this type. Each overload without a component passes DataBindingUtil's
 * default component.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.lock.viewmodel.WifiLockSettingVM;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityWifiLockSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnWifiLockYes;

  @NonNull
  public final CheckBox cbIsBlueBlinking;

  @NonNull
  public final GifImageView gifTutorial;

  @NonNull
  public final TextView networkPageTitle;

  @NonNull
  public final TableRow trRedIndicationAlert;

  /**
   * Written only by the subclass's setter; the getter returns null until a view model is set.
   */
  @Bindable
  protected WifiLockSettingVM mWifilocakSettingvm;

  /**
   * The subclass passes views it has already located in the inflated tree. Each is stored in a
   * final field and never reassigned.
   */
  protected ActivityWifiLockSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnWifiLockYes, CheckBox cbIsBlueBlinking, GifImageView gifTutorial,
      TextView networkPageTitle, TableRow trRedIndicationAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnWifiLockYes = btnWifiLockYes;
    this.cbIsBlueBlinking = cbIsBlueBlinking;
    this.gifTutorial = gifTutorial;
    this.networkPageTitle = networkPageTitle;
    this.trRedIndicationAlert = trRedIndicationAlert;
  }

  /**
   * Implemented by the concrete binding, which stores the view model, marks it dirty and requests
   * a rebind.
   */
  public abstract void setWifilocakSettingvm(@Nullable WifiLockSettingVM wifilocakSettingvm);

  @Nullable
  public WifiLockSettingVM getWifilocakSettingvm() {
    return mWifilocakSettingvm;
  }

  @NonNull
  public static ActivityWifiLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return (ActivityWifiLockSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wifi_lock_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return (ActivityWifiLockSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wifi_lock_setting, null, false, component);
  }

  public static ActivityWifiLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWifiLockSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating one; the cast holds only if the view
    // came from activity_wifi_lock_setting.
    return (ActivityWifiLockSettingBinding)bind(component, view, R.layout.activity_wifi_lock_setting);
  }
}
