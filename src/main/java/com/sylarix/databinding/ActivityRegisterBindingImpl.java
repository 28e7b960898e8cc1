/*
 * Binds the registration layout in both directions. A RegisterVM supplies the back button's click
 * handler and receives the sign-up click, while a RegisterRequest supplies the text of five input
 * fields. Five inverse listeners write each field's edited text back into whichever request is
 * current. Separate dirty bits let executeBindings refresh only what changed: flag 0 rebuilds the
 * back handler, flag 1 refills the text, and flag 2, raised only by invalidateAll, attaches the
 * text watchers and the sign-up callback. The sign-up click goes through _internalCallbackOnClick,
 * which reads both variables at the moment of the click.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the picker is looked up by id, into slot 8; slots 0 to 7 hold views this binding
        // writes to and are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.country_code, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back button sits in slot 1 and the sign-up button in slot 7.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mRegisterVMOnClickBackAndroidViewViewOnClickListener;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: confirm password 6, picker 8, email
        // 3, mobile 4, password 5, username 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clears tags only on views this binding writes to; the picker, found by id, keeps its
        // tag.
        this.confirmPassword.setTag(null);
        this.email.setTag(null);
        this.mobileNumber.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned just above, before the rebind is requested, so the pass that
        // handles flag 2 finds it set and attaches it to the sign-up button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 raises all three flags, so every block in executeBindings runs on the first
                // pass.
                mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 65 match those sent by the two setters through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (11 == variableId) {
            setRegisterVM((com.sylarix.launch.viewmodel.RegisterVM) variable);
        }
        else if (65 == variableId) {
            setRegisterRequest((com.sylarix.launch.model.RegisterRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterVM(@Nullable com.sylarix.launch.viewmodel.RegisterVM RegisterVM) {
        this.mRegisterVM = RegisterVM;
        synchronized(this) {
            // Flag 0 only: the next pass rebuilds the back handler and leaves the field text
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setRegisterRequest(@Nullable com.sylarix.launch.model.RegisterRequest RegisterRequest) {
        this.mRegisterRequest = RegisterRequest;
        synchronized(this) {
            // Flag 1 only: the next pass copies the request's five strings into the fields and
            // keeps the back handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside RegisterRequest are not observed; the
        // fields refresh only when setRegisterRequest or invalidateAll runs.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setter racing this pass
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.launch.viewmodel.RegisterVM registerVM = mRegisterVM;
        com.sylarix.launch.model.RegisterRequest registerRequest = mRegisterRequest;
        android.view.View.OnClickListener registerVMOnClickBackAndroidViewViewOnClickListener = null;
        java.lang.String registerRequestUsername = null;
        java.lang.String registerRequestEmailid = null;
        java.lang.String registerRequestMobileno = null;
        java.lang.String registerRequestPassword = null;
        java.lang.String registerRequestConfirmpassword = null;

        // Example: after setRegisterRequest alone, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the back
        // handler is kept, while 0x2 & 0x6 is nonzero, so the text is refilled. invalidateAll's
        // 0x7 passes all three checks.
        if ((dirtyFlags & 0x5L) != 0) {
            if (registerVM != null) {
                // The listener is created once and reused; setValue returns null for a null view
                // model, so nothing gets attached in that case.
                registerVMOnClickBackAndroidViewViewOnClickListener = (((mRegisterVMOnClickBackAndroidViewViewOnClickListener == null) ? (mRegisterVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterVMOnClickBackAndroidViewViewOnClickListener).setValue(registerVM));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null request, all five strings stay null and the fields below are set with
            // null text.
            if (registerRequest != null) {
                registerRequestUsername = registerRequest.getUsername();
                registerRequestEmailid = registerRequest.getEmailid();
                registerRequestMobileno = registerRequest.getMobileno();
                registerRequestPassword = registerRequest.getPassword();
                registerRequestConfirmpassword = registerRequest.getConfirmpassword();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes the back button's click handling until a view model is
            // bound.
            this.mboundView1.setOnClickListener(registerVMOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the text changes, this can fire the watchers attached under flag 2, which copy
            // the same value back into the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, registerRequestUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, registerRequestEmailid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, registerRequestMobileno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, registerRequestPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, registerRequestConfirmpassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only flag 2 reaches this block, and only invalidateAll raises it, so the watchers
            // and the sign-up callback are attached once per full invalidate, not on every
            // variable change. The before, on and after callbacks are null; the last argument is
            // the inverse listener for that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            // mCallback1 carries source id 1 into _internalCallbackOnClick.
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.RegisterVM value;
        public OnClickListenerImpl setValue(com.sylarix.launch.viewmodel.RegisterVM value) {
            this.value = value;
            // Returning null for a null view model keeps a listener that would dereference null
            // off the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model stored by the last setValue that returned this listener.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Instance field initializers run before the constructor body, so this listener exists by the
     * time executeBindings attaches it. On each text change it reads the username field and stores
     * the text in the request that is current at that moment; while no request is set, the edit is
     * not stored.
     */
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerRequest.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            com.sylarix.launch.model.RegisterRequest registerRequest = mRegisterRequest;
            if ((registerRequest) != (null)) {
                registerRequest.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the email field's text into the current request's emailid; nothing is stored while no
     * request is set.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerRequest.emailid
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            com.sylarix.launch.model.RegisterRequest registerRequest = mRegisterRequest;
            if ((registerRequest) != (null)) {
                registerRequest.setEmailid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mobile field's text into the current request's mobileno; nothing is stored while
     * no request is set.
     */
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerRequest.mobileno
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            com.sylarix.launch.model.RegisterRequest registerRequest = mRegisterRequest;
            if ((registerRequest) != (null)) {
                registerRequest.setMobileno(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the password field's text into the current request; nothing is stored while no
     * request is set.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerRequest.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            com.sylarix.launch.model.RegisterRequest registerRequest = mRegisterRequest;
            if ((registerRequest) != (null)) {
                registerRequest.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the confirm field's text into the current request's confirmpassword; nothing is
     * stored while no request is set.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerRequest.confirmpassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            com.sylarix.launch.model.RegisterRequest registerRequest = mRegisterRequest;
            if ((registerRequest) != (null)) {
                registerRequest.setConfirmpassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Both variables are read at click time, so the sign-up call sees the request as edited
     * through the inverse listeners. Example: a click with a view model but no request calls
     * onClickSignUp with a null request, while a click with no view model is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the only one created, by mCallback1 in the constructor; any other id
            // matches no case and does nothing.
            case 1: {
                com.sylarix.launch.viewmodel.RegisterVM registerVM = mRegisterVM;
                com.sylarix.launch.model.RegisterRequest registerRequest = mRegisterRequest;
                if ((registerVM) != (null)) {
                    registerVM.onClickSignUp(callbackArg_0, registerRequest);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerVM
        flag 1 (0x2L): registerRequest
        flag 2 (0x4L): null
    flag mapping end*/
}
