/*
 * Exposes the tab strip and the view pager of activity_history and holds the HistoryVM that the
 * layout's button calls into. The four inflate factories and two bind factories all resolve to
 * R.layout.activity_history, falling back to the default DataBindingComponent when none is passed.
 * The subclass setter writes the @Bindable field and schedules a rebind. The getter returns the
 * field as-is, so a model is visible here before any view update.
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

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final com.sylarix.util.NonSwipeableViewPager viewpager;

  @Bindable
  protected com.sylarix.history.viewmodel.HistoryVM mHistoryVM;

  /**
   * The subclass supplies tab from slot 2 and viewpager from slot 3 of its bindings array.
   */
  protected ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tab, com.sylarix.util.NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewpager = viewpager;
  }

  /**
   * The implementation stores the model, marks bit 0 dirty, reports the change and requests a
   * rebind that reattaches the button listener.
   */
  public abstract void setHistoryVM(@Nullable com.sylarix.history.viewmodel.HistoryVM historyVM);

  @Nullable
  public com.sylarix.history.viewmodel.HistoryVM getHistoryVM() {
    return mHistoryVM;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Returns a root view with no parent, which the caller attaches.
    return DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated activity_history tree.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
