/*
 * Declares the binding type for the product list layout. It exposes five views as fields: header
 * and search containers, the search EditText, a SwipeRefreshLayout and the RecyclerView. It also
 * holds a ProductListVM variable and offers static factories. Each inflate or bind overload ends
 * in a DataBindingUtil or ViewDataBinding call with R.layout.fragment_product_list, and the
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

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout searchLayout;

  /**
   * Exposed directly so callers can read the search text; nothing in this binding sets its
   * content.
   */
  @NonNull
  public final android.widget.EditText searchText;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected com.sylarix.product.viewmodel.ProductListVM mProductListVM;

  /**
   * The parameter order is header, recycler, search layout, search text, swipe refresh. The
   * subclass passes array slots 5, 9, 6, 7 and 8 in that order, so reordering the parameters means
   * reordering those arguments too.
   */
  protected FragmentProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout searchLayout, android.widget.EditText searchText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setProductListVM(@Nullable com.sylarix.product.viewmodel.ProductListVM productListVM);

  @Nullable
  public com.sylarix.product.viewmodel.ProductListVM getProductListVM() {
    return mProductListVM;
  }

  /**
   * Without a component argument, DataBindingUtil's default component is used. attachToRoot
   * decides whether the inflated root is added to root.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentProductListBinding>inflate(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attaching, so the caller places the returned root view itself.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentProductListBinding>inflate(inflater, R.layout.fragment_product_list, null, false, component);
  }

  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of fragment_product_list.
   */
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
