/*
 * Declares the typed view holder for the alert mobile number layout: a back button and three pairs
 * of country-code picker and mobile number text field, each exposed as a public final field. Two
 * bindable variables, the AlertMobileNumberVM and a Profile, are held for the concrete subclass,
 * which implements both setters and wires the click handlers. The static inflate and bind methods
 * pass the layout resource id to DataBindingUtil or the base bind and cast the result to this
 * type.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.sylarix.R;
import com.sylarix.account.model.Profile;
import com.sylarix.account.viewmodel.AlertMobileNumberVM;

public abstract class ActivityAlertMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final CountryCodePicker edtCountryCode1;

  @NonNull
  public final CountryCodePicker edtCountryCode2;

  @NonNull
  public final CountryCodePicker edtCountryCode3;

  @NonNull
  public final TextInputEditText mobileNumber1;

  @NonNull
  public final TextInputEditText mobileNumber2;

  @NonNull
  public final TextInputEditText mobileNumber3;

  /**
   * Written by the subclass setter and read back by getAlertMobileNumberVM without triggering a
   * rebind.
   */
  @Bindable
  protected AlertMobileNumberVM mAlertMobileNumberVM;

  /**
   * Profile variable; the subclass setter stores it here and the getter returns it unchanged.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * Views arrive in this exact parameter order from the subclass, one number field paired with
   * each country picker by index 1 to 3.
   */
  protected ActivityAlertMobileNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, CountryCodePicker edtCountryCode1,
      CountryCodePicker edtCountryCode2, CountryCodePicker edtCountryCode3,
      TextInputEditText mobileNumber1, TextInputEditText mobileNumber2,
      TextInputEditText mobileNumber3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtCountryCode1 = edtCountryCode1;
    this.edtCountryCode2 = edtCountryCode2;
    this.edtCountryCode3 = edtCountryCode3;
    this.mobileNumber1 = mobileNumber1;
    this.mobileNumber2 = mobileNumber2;
    this.mobileNumber3 = mobileNumber3;
  }

  /**
   * The implementation marks the model dirty and schedules a rebind that sets the back and save
   * click listeners.
   */
  public abstract void setAlertMobileNumberVM(@Nullable AlertMobileNumberVM alertMobileNumberVM);

  @Nullable
  public AlertMobileNumberVM getAlertMobileNumberVM() {
    return mAlertMobileNumberVM;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityAlertMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAlertMobileNumberBinding)DataBindingUtil.inflate(inflater, R.layout.activity_alert_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return (ActivityAlertMobileNumberBinding)DataBindingUtil.inflate(inflater, R.layout.activity_alert_mobile_number, null, false, component);
  }

  public static ActivityAlertMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlertMobileNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout; the cast assumes the view came from this
    // layout id.
    return (ActivityAlertMobileNumberBinding)bind(component, view, R.layout.activity_alert_mobile_number);
  }
}
