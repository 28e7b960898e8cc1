/*
 * Declares the typed binding for the static content screen: its progress bar and web view, plus a
 * StaticContentVM and a title string that subclasses set. Each inflate and bind overload funnels
 * into DataBindingUtil with R.layout.activity_static_content, passing the default component when
 * none is given. Callers reach the views through the final fields once inflation has wired them.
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

public abstract class ActivityStaticContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Written by the subclass setter and read by getStaticContentVM; it may be null until a model is
   * set.
   */
  @Bindable
  protected com.sylarix.webpage.viewmodel.StaticContentVM mStaticContentVM;

  /**
   * Title text held for the binding pass; null until setTitle is called.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Receives the already located views from the subclass and stores them in the public final
   * fields.
   */
  protected ActivityStaticContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setStaticContentVM(@Nullable com.sylarix.webpage.viewmodel.StaticContentVM staticContentVM);

  @Nullable
  public com.sylarix.webpage.viewmodel.StaticContentVM getStaticContentVM() {
    return mStaticContentVM;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root also supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityStaticContentBinding>inflate(inflater, R.layout.activity_static_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent and false attach leave the caller to add the root view to a container.
    return DataBindingUtil.<ActivityStaticContentBinding>inflate(inflater, R.layout.activity_static_content, null, false, component);
  }

  public static ActivityStaticContentBinding bind(@NonNull View view) {
    // Uses the default component for views inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStaticContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base bind returns a binding for a view of this layout; the cast narrows it to this type.
    return (ActivityStaticContentBinding)bind(component, view, R.layout.activity_static_content);
  }
}
