/*
 * Base type for the profile screen's binding. It exposes fourteen views of activity_my_profile as
 * public final fields, set once by the constructor, along with two bindable variables: a Profile
 * and a MyProfileVM. Subclasses implement both setters, and the getters return whatever was last
 * stored, possibly null. The static overloads inflate the layout or bind an existing view, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBack;

  @NonNull
  public final androidx.cardview.widget.CardView cardImage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailTextInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etMyprofileEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etMyprofileMobileNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText firstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstNameTextInput;

  @NonNull
  public final android.widget.ImageButton ibEmailEdit;

  @NonNull
  public final android.widget.ImageButton ibMobileEdit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText lastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lastNameTextInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout mobileNumberTextInput;

  @NonNull
  public final android.widget.ImageView proImage;

  @NonNull
  public final android.widget.TextView username;

  /**
   * Null until setProfile stores a value in a subclass; getProfile returns it unchanged.
   */
  @Bindable
  protected com.sylarix.account.model.Profile mProfile;

  /**
   * Null until setMyProfileVM stores a value in a subclass; getMyProfileVM returns it unchanged.
   */
  @Bindable
  protected com.sylarix.account.viewmodel.MyProfileVM mMyProfileVM;

  /**
   * Each view argument is stored as given; a subclass must pass the views in this exact parameter
   * order, since several share a type and a swap would not be caught by the compiler.
   */
  protected ActivityMyProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBack, androidx.cardview.widget.CardView cardImage, com.google.android.material.textfield.TextInputLayout emailTextInput, com.google.android.material.textfield.TextInputEditText etMyprofileEmail, com.google.android.material.textfield.TextInputEditText etMyprofileMobileNumber, com.google.android.material.textfield.TextInputEditText firstName, com.google.android.material.textfield.TextInputLayout firstNameTextInput, android.widget.ImageButton ibEmailEdit, android.widget.ImageButton ibMobileEdit, com.google.android.material.textfield.TextInputEditText lastName, com.google.android.material.textfield.TextInputLayout lastNameTextInput, com.google.android.material.textfield.TextInputLayout mobileNumberTextInput, android.widget.ImageView proImage, android.widget.TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cardImage = cardImage;
    this.emailTextInput = emailTextInput;
    this.etMyprofileEmail = etMyprofileEmail;
    this.etMyprofileMobileNumber = etMyprofileMobileNumber;
    this.firstName = firstName;
    this.firstNameTextInput = firstNameTextInput;
    this.ibEmailEdit = ibEmailEdit;
    this.ibMobileEdit = ibMobileEdit;
    this.lastName = lastName;
    this.lastNameTextInput = lastNameTextInput;
    this.mobileNumberTextInput = mobileNumberTextInput;
    this.proImage = proImage;
    this.username = username;
  }

  public abstract void setProfile(@Nullable com.sylarix.account.model.Profile profile);

  @Nullable
  public com.sylarix.account.model.Profile getProfile() {
    return mProfile;
  }

  public abstract void setMyProfileVM(@Nullable com.sylarix.account.viewmodel.MyProfileVM myProfileVM);

  @Nullable
  public com.sylarix.account.viewmodel.MyProfileVM getMyProfileVM() {
    return mMyProfileVM;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityMyProfileBinding>inflate(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is not attached.
    return DataBindingUtil.<ActivityMyProfileBinding>inflate(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast throws if the binding found for this view is not an ActivityMyProfileBinding.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
