/*
 * Declares the view fields and view-model variable for the online-mode setting layout, and offers
 * static factories that inflate that layout or bind an existing view to it. A concrete subclass
 * supplies setOnlineModeSettingVM and passes the views into the constructor. All factories resolve
 * the layout resource through DataBindingUtil, with or without an explicit binding component.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.sylarix.lock.viewmodel.OnlineModeSettingVM;

public abstract class ActivityOnlineModeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivWifiSupportConfig;

  @NonNull
  public final TextInputEditText networkName;

  @NonNull
  public final TextView networkPageTitle;

  @NonNull
  public final TextInputLayout newNetworkNameTextInput;

  @NonNull
  public final TextInputEditText ssidPassword;

  @NonNull
  public final TextInputLayout ssidPasswordTextInput;

  @NonNull
  public final TextView tvSetNetworkNote;

  @NonNull
  public final TextView tvSetNetworkNoteLabel;

  /**
   * Held here but only assigned through the subclass's setOnlineModeSettingVM; the getter returns
   * whatever was last set, possibly null.
   */
  @Bindable
  protected OnlineModeSettingVM mOnlineModeSettingVM;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the views
   * are stored once and never reassigned.
   */
  protected ActivityOnlineModeSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, ImageView ivWifiSupportConfig, TextInputEditText networkName,
      TextView networkPageTitle, TextInputLayout newNetworkNameTextInput,
      TextInputEditText ssidPassword, TextInputLayout ssidPasswordTextInput,
      TextView tvSetNetworkNote, TextView tvSetNetworkNoteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivWifiSupportConfig = ivWifiSupportConfig;
    this.networkName = networkName;
    this.networkPageTitle = networkPageTitle;
    this.newNetworkNameTextInput = newNetworkNameTextInput;
    this.ssidPassword = ssidPassword;
    this.ssidPasswordTextInput = ssidPasswordTextInput;
    this.tvSetNetworkNote = tvSetNetworkNote;
    this.tvSetNetworkNoteLabel = tvSetNetworkNoteLabel;
  }

  public abstract void setOnlineModeSettingVM(@Nullable OnlineModeSettingVM onlineModeSettingVM);

  @Nullable
  public OnlineModeSettingVM getOnlineModeSettingVM() {
    return mOnlineModeSettingVM;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOnlineModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityOnlineModeSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_mode_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityOnlineModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityOnlineModeSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_mode_setting, null, false, component);
  }

  public static ActivityOnlineModeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which is expected to be the root of the
   * activity_online_mode_setting layout.
   */
  public static ActivityOnlineModeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityOnlineModeSettingBinding)bind(component, view, R.layout.activity_online_mode_setting);
  }
}
