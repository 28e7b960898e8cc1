/*
 * Binds the edit-contact screen layout to an EditContactVM and a ContactItem, and exposes its two
 * input fields, their input layouts, the back button and the delete button as final view fields.
 * Every static inflate and bind overload ends in DataBindingUtil with the activity_edit_contact
 * layout, either inflating the layout or wrapping a view that is already inflated, and returns the
 * concrete subclass. Callers then assign the two variables through the abstract setters, which the
 * subclass implements to schedule a rebind of the views.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarix.R;
import com.sylarix.contacts.model.ContactItem;
import com.sylarix.contacts.viewmodel.EditContactVM;

public abstract class ActivityEditContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final ImageButton ivContactDelete;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameTextInput;

  /**
   * Readable here through the getter, but written only by setEditContactVM, which the subclass
   * implements so that it also marks the binding dirty.
   */
  @Bindable
  protected EditContactVM mEditContactVM;

  @Bindable
  protected ContactItem mContactItem;

  protected ActivityEditContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, TextInputEditText email,
      TextInputLayout emailTextInput, ImageButton ivContactDelete, TextInputEditText username,
      TextInputLayout usernameTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.ivContactDelete = ivContactDelete;
    this.username = username;
    this.usernameTextInput = usernameTextInput;
  }

  public abstract void setEditContactVM(@Nullable EditContactVM editContactVM);

  @Nullable
  public EditContactVM getEditContactVM() {
    return mEditContactVM;
  }

  public abstract void setContactItem(@Nullable ContactItem contactItem);

  @Nullable
  public ContactItem getContactItem() {
    return mContactItem;
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing whatever default DataBindingComponent
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEditContactBinding>inflate(inflater, R.layout.activity_edit_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned binding's root is detached and the
    // caller must add it to a hierarchy or set it as content.
    return DataBindingUtil.<ActivityEditContactBinding>inflate(inflater, R.layout.activity_edit_contact, null, false, bindingComponent);
  }

  public static ActivityEditContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditContactBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_edit_contact instead of inflating a new one; the
    // cast relies on that layout id resolving to this binding type.
    return (ActivityEditContactBinding)bind(bindingComponent, view, R.layout.activity_edit_contact);
  }
}
