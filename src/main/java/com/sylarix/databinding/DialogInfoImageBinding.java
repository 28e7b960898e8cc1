/*
 * Declares the typed binding for the info image dialog, exposing a CircleIndicator, a skip
 * TextView and a ViewPager and holding no bindable variables. Each inflate and bind overload ends
 * in DataBindingUtil with R.layout.dialog_info_image, using the default component when none is
 * supplied. Callers use the final fields to reach the views after inflation.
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

public abstract class DialogInfoImageBinding extends ViewDataBinding {
  /**
   * Indicator located when the layout is inflated; never null after construction.
   */
  @NonNull
  public final com.sylarix.util.CircleIndicator circleIndicator;

  /**
   * Skip text view, available for callers to attach their own handlers.
   */
  @NonNull
  public final android.widget.TextView tvInfoSkip;

  /**
   * Pager located by id; callers supply its adapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Stores the views the subclass has already located.
   */
  protected DialogInfoImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.sylarix.util.CircleIndicator circleIndicator, android.widget.TextView tvInfoSkip, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.tvInfoSkip = tvInfoSkip;
    this.viewpager = viewpager;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static DialogInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogInfoImageBinding>inflate(inflater, R.layout.dialog_info_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogInfoImageBinding>inflate(inflater, R.layout.dialog_info_image, null, false, component);
  }

  public static DialogInfoImageBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInfoImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Narrows the base result to this binding type.
    return (DialogInfoImageBinding)bind(component, view, R.layout.dialog_info_image);
  }
}
