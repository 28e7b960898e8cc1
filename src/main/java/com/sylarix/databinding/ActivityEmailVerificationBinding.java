/*
 * Declares the typed view holder for the email verification layout. It exposes the back text view
 * and two bindable variables, an EmailVerificationVM and a message string, whose setters a
 * concrete subclass implements. Every static inflate and bind overload resolves to DataBindingUtil
 * with R.layout.activity_email_verification, using the default binding component where none is
 * given.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.launch.viewmodel.EmailVerificationVM;

public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  /**
   * Holds the last view model set; null before setEmailVerificationVM is called.
   */
  @Bindable
  protected EmailVerificationVM mEmailVerificationVM;

  /**
   * Message text held for the layout; null until setMessage is called.
   */
  @Bindable
  protected String mMessage;

  protected ActivityEmailVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  public abstract void setEmailVerificationVM(@Nullable EmailVerificationVM emailVerificationVM);

  @Nullable
  public EmailVerificationVM getEmailVerificationVM() {
    return mEmailVerificationVM;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null here; the shorter overloads pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEmailVerificationBinding>inflate(inflater, R.layout.activity_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEmailVerificationBinding>inflate(inflater, R.layout.activity_email_verification, null, false, component);
  }

  public static ActivityEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a tree built from the email verification layout, and casts the
   * result to this type.
   */
  public static ActivityEmailVerificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityEmailVerificationBinding)bind(component, view, R.layout.activity_email_verification);
  }
}
