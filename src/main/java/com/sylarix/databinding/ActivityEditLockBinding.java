/*
 * Binds the edit-lock screen layout to an EditLockVM and a LockItem, and exposes the back button,
 * image card, image view and lock-name input as final view fields. Every inflate and bind overload
 * resolves through DataBindingUtil with the activity_edit_lock layout and returns the concrete
 * subclass. Callers then assign the two variables through the abstract setters, which schedule a
 * rebind.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarix.R;
import com.sylarix.lock.model.LockItem;
import com.sylarix.lock.viewmodel.EditLockVM;

public abstract class ActivityEditLockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputEditText lockName;

  @NonNull
  public final TextInputLayout lockNameTextInput;

  /**
   * Readable through getEditLockVM but written only by the subclass's setEditLockVM, which also
   * flags the click listeners for rebinding.
   */
  @Bindable
  protected EditLockVM mEditLockVM;

  @Bindable
  protected LockItem mLockItem;

  protected ActivityEditLockBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, CardView cardImage, ImageView image,
      TextInputEditText lockName, TextInputLayout lockNameTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cardImage = cardImage;
    this.image = image;
    this.lockName = lockName;
    this.lockNameTextInput = lockNameTextInput;
  }

  public abstract void setEditLockVM(@Nullable EditLockVM editLockVM);

  @Nullable
  public EditLockVM getEditLockVM() {
    return mEditLockVM;
  }

  /**
   * The subclass implementation also registers the item for change notifications, so later changes
   * inside the item can refresh the name field.
   */
  public abstract void setLockItem(@Nullable LockItem lockItem);

  @Nullable
  public LockItem getLockItem() {
    return mLockItem;
  }

  @NonNull
  public static ActivityEditLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingComponent that DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_edit_lock under the given parent and attaches it there only when
    // attachToRoot is true.
    return DataBindingUtil.<ActivityEditLockBinding>inflate(inflater, R.layout.activity_edit_lock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root comes back detached and the caller must place it.
    return DataBindingUtil.<ActivityEditLockBinding>inflate(inflater, R.layout.activity_edit_lock, null, false, bindingComponent);
  }

  public static ActivityEditLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditLockBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_edit_lock rather than inflating it again.
    return (ActivityEditLockBinding)bind(bindingComponent, view, R.layout.activity_edit_lock);
  }
}
