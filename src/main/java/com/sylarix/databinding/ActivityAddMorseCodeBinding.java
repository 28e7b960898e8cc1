/*
 * Declares the typed view holder for the Morse-code entry layout. It exposes the code EditText and
 * the long and short buttons, and holds the bound AddMorseCodeVM in a bindable field whose setter
 * a subclass provides. The inflate and bind factories all resolve through DataBindingUtil with the
 * activity_add_morse_code layout. The overloads without a component fill in DataBindingUtil's
 * default component and then call the fuller overload.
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

public abstract class ActivityAddMorseCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText morseCode;

  @NonNull
  public final android.widget.Button tvMorseLong;

  @NonNull
  public final android.widget.Button tvMorseShort;

  @Bindable
  protected com.sylarix.lock.viewmodel.AddMorseCodeVM mAddMorseCodeVM;

  /**
   * The three view references come from the subclass in the order EditText, long button, short
   * button, so the caller must match that order.
   */
  protected ActivityAddMorseCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText morseCode, android.widget.Button tvMorseLong, android.widget.Button tvMorseShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morseCode = morseCode;
    this.tvMorseLong = tvMorseLong;
    this.tvMorseShort = tvMorseShort;
  }

  public abstract void setAddMorseCodeVM(@Nullable com.sylarix.lock.viewmodel.AddMorseCodeVM addMorseCodeVM);

  @Nullable
  public com.sylarix.lock.viewmodel.AddMorseCodeVM getAddMorseCodeVM() {
    // Null until a VM has been stored through the subclass setter.
    return mAddMorseCodeVM;
  }

  @NonNull
  public static ActivityAddMorseCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMorseCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root.
    return DataBindingUtil.<ActivityAddMorseCodeBinding>inflate(inflater, R.layout.activity_add_morse_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMorseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMorseCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the view where it needs
    // it.
    return DataBindingUtil.<ActivityAddMorseCodeBinding>inflate(inflater, R.layout.activity_add_morse_code, null, false, component);
  }

  public static ActivityAddMorseCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddMorseCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works on a view already inflated from this layout; the base lookup returns the binding for
    // the layout id, and the cast gives this type.
    return (ActivityAddMorseCodeBinding)bind(component, view, R.layout.activity_add_morse_code);
  }
}
