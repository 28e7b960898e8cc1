/*
 * Gives typed access to the layout for naming a fingerprint by hand and finger. It exposes the
 * finger and hand text views and two bound variables: an AddFPHandNameVM and a title string.
 * ActivityAddFphandNameBindingImpl implements both setters and the view wiring. Every static
 * inflate and bind method routes to DataBindingUtil with the activity_add_fphand_name layout id,
 * and uses the default component when none is passed.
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

public abstract class ActivityAddFphandNameBinding extends ViewDataBinding {
  /**
   * Both views are bound. The subclass makes them click targets that call the view model's
   * choose-finger and choose-hand handlers.
   */
  @NonNull
  public final android.widget.TextView finger;

  @NonNull
  public final android.widget.TextView hand;

  @Bindable
  protected com.sylarix.fingerprint.viewmodel.AddFPHandNameVM mAddFPHandNameVM;

  /**
   * Shown as the text of a view that has no id; a null title shows as empty text.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected ActivityAddFphandNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView finger, android.widget.TextView hand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finger = finger;
    this.hand = hand;
  }

  /**
   * Setting this rebuilds all four click listeners on the next binding pass; it does not touch the
   * title text.
   */
  public abstract void setAddFPHandNameVM(@Nullable com.sylarix.fingerprint.viewmodel.AddFPHandNameVM addFPHandNameVM);

  @Nullable
  public com.sylarix.fingerprint.viewmodel.AddFPHandNameVM getAddFPHandNameVM() {
    return mAddFPHandNameVM;
  }

  /**
   * Sets only the title bit, so the next pass updates the text and leaves the listeners alone.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAddFphandNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFphandNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddFphandNameBinding>inflate(inflater, R.layout.activity_add_fphand_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFphandNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFphandNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent with attachToRoot false returns the inflated tree unattached to any parent.
    return DataBindingUtil.<ActivityAddFphandNameBinding>inflate(inflater, R.layout.activity_add_fphand_name, null, false, component);
  }

  public static ActivityAddFphandNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddFphandNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root inflated from activity_add_fphand_name; the library's
    // generic result is cast to this type.
    return (ActivityAddFphandNameBinding)bind(component, view, R.layout.activity_add_fphand_name);
  }
}
