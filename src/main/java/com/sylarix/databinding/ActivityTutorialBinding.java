/*
 * Declares the typed binding for the tutorial screen: a CircleIndicator and a ViewPager, plus a
 * TutorialVM that subclasses set. Each inflate and bind overload ends in DataBindingUtil with
 * R.layout.activity_tutorial, using the default component when none is passed. The views are
 * available through the final fields once inflation has created the concrete binding.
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

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * Indicator view located at inflation time; paired in the layout with the pager below.
   */
  @NonNull
  public final com.sylarix.util.CircleIndicator circleIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Written by the subclass setter and read by getTutorialVM; null until a model is set.
   */
  @Bindable
  protected com.sylarix.launch.viewmodel.TutorialVM mTutorialVM;

  /**
   * Takes the located views from the subclass and stores them in the public fields.
   */
  protected ActivityTutorialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.sylarix.util.CircleIndicator circleIndicator, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setTutorialVM(@Nullable com.sylarix.launch.viewmodel.TutorialVM tutorialVM);

  @Nullable
  public com.sylarix.launch.viewmodel.TutorialVM getTutorialVM() {
    return mTutorialVM;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root.
    return DataBindingUtil.<ActivityTutorialBinding>inflate(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTutorialBinding>inflate(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Narrows the base result to this binding type.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
