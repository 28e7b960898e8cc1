/*
 * Declares the buttons, linear layouts and table rows of the connect-Wi-Fi-to-add-fingerprint
 * layout, together with a ConnectWifiVM binding variable. It also offers static factories that
 * inflate or bind R.layout.connect_wifi_to_add_fp_activity. All factories route through
 * DataBindingUtil and cast the result to this type, which assumes the layout is registered to a
 * subclass of it. Overloads without a component fall back to DataBindingUtil's default component,
 * and setConnectWifiVM is left to that subclass.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.wificonnect.viewmodel.ConnectWifiVM;

public abstract class ConnectWifiToAddFpActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnHotsptConnect;

  @NonNull
  public final Button btnRemoteUnlock;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnWifiConnect;

  @NonNull
  public final LinearLayout llConnectHotspot;

  @NonNull
  public final LinearLayout llConnectRemoteUnlock;

  @NonNull
  public final LinearLayout llConnectWifi;

  @NonNull
  public final TableRow trHotspot;

  @NonNull
  public final TableRow trRemoteUnlockBtn;

  @NonNull
  public final TableRow trWifiBtn;

  /**
   * Set only through the subclass's setConnectWifiVM; getConnectWifiVM returns null before that.
   */
  @Bindable
  protected ConnectWifiVM mConnectWifiVM;

  /**
   * Receives eleven views that the subclass located in the inflated tree and stores each in a
   * final field, so none can be swapped after construction.
   */
  protected ConnectWifiToAddFpActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnHotsptConnect, Button btnRemoteUnlock,
      Button btnSettings, Button btnWifiConnect, LinearLayout llConnectHotspot,
      LinearLayout llConnectRemoteUnlock, LinearLayout llConnectWifi, TableRow trHotspot,
      TableRow trRemoteUnlockBtn, TableRow trWifiBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHotsptConnect = btnHotsptConnect;
    this.btnRemoteUnlock = btnRemoteUnlock;
    this.btnSettings = btnSettings;
    this.btnWifiConnect = btnWifiConnect;
    this.llConnectHotspot = llConnectHotspot;
    this.llConnectRemoteUnlock = llConnectRemoteUnlock;
    this.llConnectWifi = llConnectWifi;
    this.trHotspot = trHotspot;
    this.trRemoteUnlockBtn = trRemoteUnlockBtn;
    this.trWifiBtn = trWifiBtn;
  }

  public abstract void setConnectWifiVM(@Nullable ConnectWifiVM connectWifiVM);

  @Nullable
  public ConnectWifiVM getConnectWifiVM() {
    return mConnectWifiVM;
  }

  @NonNull
  public static ConnectWifiToAddFpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only lends layout parameters,
    // following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectWifiToAddFpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ConnectWifiToAddFpActivityBinding) DataBindingUtil.inflate(inflater, R.layout.connect_wifi_to_add_fp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectWifiToAddFpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectWifiToAddFpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root view is left detached for the
    // caller to place.
    return (ConnectWifiToAddFpActivityBinding) DataBindingUtil.inflate(inflater, R.layout.connect_wifi_to_add_fp_activity, null, false, component);
  }

  public static ConnectWifiToAddFpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConnectWifiToAddFpActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated instead of creating one; the cast holds only if the
    // view came from this layout.
    return (ConnectWifiToAddFpActivityBinding)bind(component, view, R.layout.connect_wifi_to_add_fp_activity);
  }
}
