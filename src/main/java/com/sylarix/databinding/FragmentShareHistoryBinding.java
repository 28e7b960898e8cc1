/*
 * Gives typed access to the share-history fragment layout: one public RecyclerView field and a
 * nullable ShareHistoryVM variable. The static inflate methods build a new view tree from
 * R.layout.fragment_share_history, while bind wraps a view that already holds that layout. Every
 * overload without a DataBindingComponent passes DataBindingUtil's default one. Subclasses supply
 * setShareHistoryVM, which stores the value that getShareHistoryVM returns.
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

public abstract class FragmentShareHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds the last view model given to setShareHistoryVM; it stays null until that setter runs.
   */
  @Bindable
  protected com.sylarix.history.viewmodel.ShareHistoryVM mShareHistoryVM;

  protected FragmentShareHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setShareHistoryVM(@Nullable com.sylarix.history.viewmodel.ShareHistoryVM shareHistoryVM);

  @Nullable
  public com.sylarix.history.viewmodel.ShareHistoryVM getShareHistoryVM() {
    return mShareHistoryVM;
  }

  @NonNull
  public static FragmentShareHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<FragmentShareHistoryBinding>inflate(inflater, R.layout.fragment_share_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the returned root is not yet placed in any view
    // group.
    return DataBindingUtil.<FragmentShareHistoryBinding>inflate(inflater, R.layout.fragment_share_history, null, false, component);
  }

  public static FragmentShareHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds the binding for a view that already shows this layout instead of inflating a new tree.
    return (FragmentShareHistoryBinding)bind(component, view, R.layout.fragment_share_history);
  }
}
