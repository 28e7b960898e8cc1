/*
 * Gives typed access to the views of the activity_hotspot_setting layout and holds two bindable
 * values, a HotspotSettingVM and a hotspot name string. The setters for those values are abstract
 * and left to a subclass, which writes them into the views. Callers get an instance through one of
 * the static inflate or bind factories. Each factory goes through DataBindingUtil and uses its
 * default component when none is given. After that, the getters return whatever the last setter
 * stored.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarix.R;
import com.sylarix.lock.viewmodel.HotspotSettingVM;

public abstract class ActivityHotspotSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextInputEditText mobileHotspotName;

  @NonNull
  public final TextInputEditText mobileHotspotPassword;

  @NonNull
  public final TextView networkPageTitle;

  @NonNull
  public final TextInputLayout newNetworkNameTextInput;

  @NonNull
  public final TextInputLayout ssidPasswordTextInput;

  @NonNull
  public final TextView tvSetNetworkNote;

  /**
   * The subclass reads this when it rebinds. It stays null until setHotSpotSettingVm runs, and
   * getHotSpotSettingVm returns it unchanged.
   */
  @Bindable
  protected HotspotSettingVM mHotSpotSettingVm;

  /**
   * Holds the last value given to setHotSpotName and is null until then. It is read back by
   * getHotSpotName and by the subclass during binding.
   */
  @Bindable
  protected String mHotSpotName;

  protected ActivityHotspotSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, TextInputEditText mobileHotspotName,
      TextInputEditText mobileHotspotPassword, TextView networkPageTitle,
      TextInputLayout newNetworkNameTextInput, TextInputLayout ssidPasswordTextInput,
      TextView tvSetNetworkNote) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivityHotspotSettingBindingImpl passes 0. The view arguments are stored exactly as handed
    // in, so their order must match the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.mobileHotspotName = mobileHotspotName;
    this.mobileHotspotPassword = mobileHotspotPassword;
    this.networkPageTitle = networkPageTitle;
    this.newNetworkNameTextInput = newNetworkNameTextInput;
    this.ssidPasswordTextInput = ssidPasswordTextInput;
    this.tvSetNetworkNote = tvSetNetworkNote;
  }

  public abstract void setHotSpotSettingVm(@Nullable HotspotSettingVM hotSpotSettingVm);

  @Nullable
  public HotspotSettingVM getHotSpotSettingVm() {
    return mHotSpotSettingVm;
  }

  public abstract void setHotSpotName(@Nullable String hotSpotName);

  @Nullable
  public String getHotSpotName() {
    return mHotSpotName;
  }

  @NonNull
  public static ActivityHotspotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotspotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.activity_hotspot_setting being bound to this type. root only
    // supplies layout params unless attachToRoot is true, in which case the inflated view is also
    // added to it.
    return (ActivityHotspotSettingBinding)DataBindingUtil.<ActivityHotspotSettingBinding>inflate(inflater, R.layout.activity_hotspot_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotspotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotspotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root view itself.
    return (ActivityHotspotSettingBinding)DataBindingUtil.<ActivityHotspotSettingBinding>inflate(inflater, R.layout.activity_hotspot_setting, null, false, component);
  }

  public static ActivityHotspotSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHotspotSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_hotspot_setting layout. The layout id passed
    // here decides which binding is built, and the result is cast to this type.
    return (ActivityHotspotSettingBinding)bind(component, view, R.layout.activity_hotspot_setting);
  }
}
