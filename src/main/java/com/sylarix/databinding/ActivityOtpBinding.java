/*
 * Declares the binding contract for the OTP screen layout, exposing its views as final fields. It
 * also holds two bindable variables: a view model of type OTPVM and an OTPBoxSelector that carries
 * the four boxes' state. Static factories either inflate R.layout.activity_otp or wrap an already
 * inflated view, all through DataBindingUtil. The concrete subclass implements the abstract
 * setters, which store a variable and schedule a rebind. The getters only read back the protected
 * fields.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.launch.model.OTPBoxSelector;
import com.sylarix.launch.viewmodel.OTPVM;

public abstract class ActivityOtpBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBack;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final EditText otp1;

    @NonNull
    public final EditText otp2;

    @NonNull
    public final EditText otp3;

    @NonNull
    public final EditText otp4;

    @NonNull
    public final RelativeLayout rlSendOtp;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvOtpRemainingSeconds;

    @NonNull
    public final TextView tvResendOtp;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stays null until setOTPVM runs, and getOTPVM returns it unchanged, so callers must be ready
     * for null.
     */
    @Bindable
    protected OTPVM mOTPVM;

    /**
     * Also null until set; the subclass observes this object, whereas the view model is only
     * stored.
     */
    @Bindable
    protected OTPBoxSelector mOTPBoxSelector;

    /**
     * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
     * class how many observable variables it tracks; the subclass passes 1, for the box selector
     * at slot 0.
     */
    protected ActivityOtpBinding(DataBindingComponent _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 Button btnBack,
                                 RelativeLayout headerLayout,
                                 EditText otp1,
                                 EditText otp2,
                                 EditText otp3,
                                 EditText otp4,
                                 RelativeLayout rlSendOtp,
                                 TextView skipTv,
                                 TextView tvMsg,
                                 TextView tvOtpRemainingSeconds,
                                 TextView tvResendOtp,
                                 TextView tvTitle
    ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.btnBack = btnBack;
        this.headerLayout = headerLayout;
        this.otp1 = otp1;
        this.otp2 = otp2;
        this.otp3 = otp3;
        this.otp4 = otp4;
        this.rlSendOtp = rlSendOtp;
        this.skipTv = skipTv;
        this.tvMsg = tvMsg;
        this.tvOtpRemainingSeconds = tvOtpRemainingSeconds;
        this.tvResendOtp = tvResendOtp;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations both store the value and mark it dirty, so assigning the field directly
     * would skip the rebind.
     */
    public abstract void setOTPVM(@Nullable OTPVM otpVM);
    @Nullable
    public OTPVM getOTPVM() {
        return mOTPVM;
    }

    public abstract void setOTPBoxSelector(@Nullable OTPBoxSelector otpBoxSelector);
    @Nullable
    public OTPBoxSelector getOTPBoxSelector() {
        return mOTPBoxSelector;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one has been
     * configured.
     */
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout params for the inflated root view even when attachToRoot is false;
        // with true the view is also added to root.
        return (ActivityOtpBinding) DataBindingUtil.inflate( inflater, R.layout.activity_otp, root, attachToRoot, component );
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view, for example as an activity's content view.
        return (ActivityOtpBinding) DataBindingUtil.<ActivityOtpBinding>inflate( inflater, R.layout.activity_otp, null, false, component );
    }

    public static ActivityOtpBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ActivityOtpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing activity_otp view instead of inflating a new one.
        return (ActivityOtpBinding) bind( component, view, R.layout.activity_otp );
    }
}
