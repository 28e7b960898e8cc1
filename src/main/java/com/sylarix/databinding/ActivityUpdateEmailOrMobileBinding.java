/*
 * Declares the views and the bindable view model for the update-email-or-mobile layout, plus
 * static factories that inflate or bind that layout. A subclass constructor hands in the view
 * references, which are kept as final fields. Setting the view model is left to that subclass.
 * Each factory overload without a DataBindingComponent calls its partner with
 * DataBindingUtil.getDefaultComponent(). As a result, every path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.activity_update_email_or_mobile.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.sylarix.R;
import com.sylarix.account.viewmodel.UpdateEmailOrMobileVM;

public abstract class ActivityUpdateEmailOrMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final CountryCodePicker etCountryCode;

  @NonNull
  public final TextInputEditText etOtpNumber;

  @NonNull
  public final TextInputEditText etUpdateEmail;

  @NonNull
  public final TextInputEditText etUpdateMobileNumber;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextInputLayout mobileNumberTextInput;

  @NonNull
  public final TextInputLayout otpTextInput;

  @NonNull
  public final TableRow trEmail;

  @NonNull
  public final TableRow trMobile;

  @NonNull
  public final TableRow trOtp;

  @NonNull
  public final TextView tvOtpRemainingSeconds;

  /**
   * Holds the view model last passed to setUpdateEmailOrMobileVM. It is null until then, and
   * getUpdateEmailOrMobileVM returns it unchanged.
   */
  @Bindable
  protected UpdateEmailOrMobileVM mUpdateEmailOrMobileVM;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored exactly as given, so
   * a subclass must pass them in this parameter order.
   */
  protected ActivityUpdateEmailOrMobileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnResendOtp, Button btnSendOtp, Button btnUpdate,
      TextInputLayout emailTextInput, CountryCodePicker etCountryCode, TextInputEditText etOtpNumber,
      TextInputEditText etUpdateEmail, TextInputEditText etUpdateMobileNumber, LinearLayout llInput,
      TextInputLayout mobileNumberTextInput, TextInputLayout otpTextInput, TableRow trEmail,
      TableRow trMobile, TableRow trOtp, TextView tvOtpRemainingSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnResendOtp = btnResendOtp;
    this.btnSendOtp = btnSendOtp;
    this.btnUpdate = btnUpdate;
    this.emailTextInput = emailTextInput;
    this.etCountryCode = etCountryCode;
    this.etOtpNumber = etOtpNumber;
    this.etUpdateEmail = etUpdateEmail;
    this.etUpdateMobileNumber = etUpdateMobileNumber;
    this.llInput = llInput;
    this.mobileNumberTextInput = mobileNumberTextInput;
    this.otpTextInput = otpTextInput;
    this.trEmail = trEmail;
    this.trMobile = trMobile;
    this.trOtp = trOtp;
    this.tvOtpRemainingSeconds = tvOtpRemainingSeconds;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; it does not update
   * the views directly.
   */
  public abstract void setUpdateEmailOrMobileVM(@Nullable UpdateEmailOrMobileVM updateEmailOrMobileVM);

  @Nullable
  public UpdateEmailOrMobileVM getUpdateEmailOrMobileVM() {
    return mUpdateEmailOrMobileVM;
  }

  @NonNull
  public static ActivityUpdateEmailOrMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateEmailOrMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if the binding DataBindingUtil creates for this layout is a subclass
    // of this type; otherwise it throws ClassCastException.
    return (ActivityUpdateEmailOrMobileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_update_email_or_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateEmailOrMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateEmailOrMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (ActivityUpdateEmailOrMobileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_update_email_or_mobile, null, false, component);
  }

  public static ActivityUpdateEmailOrMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateEmailOrMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view hierarchy already inflated from this layout instead of inflating a new one.
    return (ActivityUpdateEmailOrMobileBinding)bind(component, view, R.layout.activity_update_email_or_mobile);
  }
}
