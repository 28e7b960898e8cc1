/*
 * Gives typed access to the Wi-Fi history fragment layout: a public RecyclerView and a nullable
 * WifiHistoryVM variable. The static inflate methods build a new tree from
 * R.layout.fragment_wifi_history, and bind wraps an existing view of that layout. Overloads
 * without a DataBindingComponent use DataBindingUtil's default. The abstract setWifiHistoryVM is
 * filled in by a subclass, which sets the field that getWifiHistoryVM returns.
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

public abstract class FragmentWifiHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Last view model given to setWifiHistoryVM; null until that setter is called.
   */
  @Bindable
  protected com.sylarix.history.viewmodel.WifiHistoryVM mWifiHistoryVM;

  protected FragmentWifiHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setWifiHistoryVM(@Nullable com.sylarix.history.viewmodel.WifiHistoryVM wifiHistoryVM);

  @Nullable
  public com.sylarix.history.viewmodel.WifiHistoryVM getWifiHistoryVM() {
    return mWifiHistoryVM;
  }

  @NonNull
  public static FragmentWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from root.
    return DataBindingUtil.<FragmentWifiHistoryBinding>inflate(inflater, R.layout.fragment_wifi_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return DataBindingUtil.<FragmentWifiHistoryBinding>inflate(inflater, R.layout.fragment_wifi_history, null, false, component);
  }

  public static FragmentWifiHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWifiHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that already shows this layout instead of inflating it again.
    return (FragmentWifiHistoryBinding)bind(component, view, R.layout.fragment_wifi_history);
  }
}
