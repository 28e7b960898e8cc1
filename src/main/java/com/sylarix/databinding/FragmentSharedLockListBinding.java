/*
 * Gives typed access to the shared-lock list fragment layout: a RecyclerView, a SwipeRefreshLayout
 * and a nullable SharedLockListVM variable. The static inflate methods create a new tree from
 * R.layout.fragment_shared_lock_list, and bind wraps a view that already holds it. Overloads
 * without a DataBindingComponent pass DataBindingUtil's default one. A subclass implements
 * setSharedLockListVM, which fills the field that getSharedLockListVM returns.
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

public abstract class FragmentSharedLockListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The refresh container found in the same layout as recyclerView; both are fixed at
   * construction.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Last value given to setSharedLockListVM; null until that call.
   */
  @Bindable
  protected com.sylarix.sharedlock.viewmodel.SharedLockListVM mSharedLockListVM;

  protected FragmentSharedLockListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setSharedLockListVM(@Nullable com.sylarix.sharedlock.viewmodel.SharedLockListVM sharedLockListVM);

  @Nullable
  public com.sylarix.sharedlock.viewmodel.SharedLockListVM getSharedLockListVM() {
    return mSharedLockListVM;
  }

  @NonNull
  public static FragmentSharedLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSharedLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return DataBindingUtil.<FragmentSharedLockListBinding>inflate(inflater, R.layout.fragment_shared_lock_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSharedLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so the caller must place the returned root itself.
    return DataBindingUtil.<FragmentSharedLockListBinding>inflate(inflater, R.layout.fragment_shared_lock_list, null, false, component);
  }

  public static FragmentSharedLockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSharedLockListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for an existing view of this layout rather than building a new one.
    return (FragmentSharedLockListBinding)bind(component, view, R.layout.fragment_shared_lock_list);
  }
}
