/*
 * Declares the binding type for the internet history layout, exposing its RecyclerView and an
 * InternetHistoryVM variable. Static factories inflate or bind that layout. Each factory ends in a
 * DataBindingUtil or ViewDataBinding call with R.layout.fragment_internet_history, and the
 * returned binding is cast to this type.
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

public abstract class FragmentInternetHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.sylarix.history.viewmodel.InternetHistoryVM mInternetHistoryVM;

  protected FragmentInternetHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setInternetHistoryVM(@Nullable com.sylarix.history.viewmodel.InternetHistoryVM internetHistoryVM);

  @Nullable
  public com.sylarix.history.viewmodel.InternetHistoryVM getInternetHistoryVM() {
    return mInternetHistoryVM;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() when no component is given. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentInternetHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInternetHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentInternetHistoryBinding>inflate(inflater, R.layout.fragment_internet_history, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentInternetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInternetHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentInternetHistoryBinding>inflate(inflater, R.layout.fragment_internet_history, null, false, component);
  }

  public static FragmentInternetHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast assumes it is the root of
   * fragment_internet_history.
   */
  public static FragmentInternetHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentInternetHistoryBinding)bind(component, view, R.layout.fragment_internet_history);
  }
}
