/*
 * Declares the typed view holder for the contact-list layout. It exposes the RecyclerView and its
 * enclosing SwipeRefreshLayout, and holds the bound ContactListVM in a bindable field that only
 * the subclass setter writes. The inflate and bind factories all end in DataBindingUtil with the
 * activity_contact_list layout. The overloads without a component pass DataBindingUtil's default
 * one.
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

public abstract class ActivityContactListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected com.sylarix.contacts.viewmodel.ContactListVM mContactListVM;

  /**
   * Both views are located by the subclass and passed in; the base class only stores them.
   */
  protected ActivityContactListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setContactListVM(@Nullable com.sylarix.contacts.viewmodel.ContactListVM contactListVM);

  @Nullable
  public com.sylarix.contacts.viewmodel.ContactListVM getContactListVM() {
    // Null until a VM has been set through the subclass.
    return mContactListVM;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true attaches the inflated view to root.
    return DataBindingUtil.<ActivityContactListBinding>inflate(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent and leaves the view detached for the caller to place.
    return DataBindingUtil.<ActivityContactListBinding>inflate(inflater, R.layout.activity_contact_list, null, false, component);
  }

  public static ActivityContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from this layout; the inherited bind finds the binding, and the
    // cast narrows it.
    return (ActivityContactListBinding)bind(component, view, R.layout.activity_contact_list);
  }
}
