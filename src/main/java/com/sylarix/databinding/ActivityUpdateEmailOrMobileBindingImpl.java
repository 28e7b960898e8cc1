/*
 * Binds the update-email-or-mobile layout to an UpdateEmailOrMobileVM, sending button clicks to
 * the view model's handlers. The back button uses a reusable OnClickListenerImpl that holds the
 * current view model and is reattached whenever the model changes. The update, send and resend
 * buttons each get a fixed callback listener with its own source id. Those listeners route through
 * _internalCallbackOnClick, which reads the view model at click time. Model changes and
 * invalidations set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and reattaches only the listeners those bits affect.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityUpdateEmailOrMobileBindingImpl extends ActivityUpdateEmailOrMobileBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 5 to 16 of the 17 that mapBindings is asked for. Slots 0 to 4 come from
        // layout tags: the root, then btnBack, btnUpdate, btnSendOtp and btnResendOtp, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.ll_input, 5);
        sViewsWithIds.put(R.id.tr_email, 6);
        sViewsWithIds.put(R.id.email_textInput, 7);
        sViewsWithIds.put(R.id.et_update_email, 8);
        sViewsWithIds.put(R.id.tr_mobile, 9);
        sViewsWithIds.put(R.id.et_country_code, 10);
        sViewsWithIds.put(R.id.mobile_number_textInput, 11);
        sViewsWithIds.put(R.id.et_update_mobile_number, 12);
        sViewsWithIds.put(R.id.tr_otp, 13);
        sViewsWithIds.put(R.id.otp_textInput, 14);
        sViewsWithIds.put(R.id.et_otp_number, 15);
        sViewsWithIds.put(R.id.tv_otp_remaining_seconds, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first need in executeBindings and reused for btnBack; each rebind swaps in the
     * current view model.
     */
    private com.sylarix.databinding.ActivityUpdateEmailOrMobileBindingImpl.OnClickListenerImpl mUpdateEmailOrMobileVMOnClickBackAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityUpdateEmailOrMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateEmailOrMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnResendOtp.setTag(null);
        this.btnSendOtp.setTag(null);
        this.btnUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.sylarix.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.sylarix.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the only bit that reattaches the three
                // callback listeners.
                mDirtyFlags = 0x2L;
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
        // Only variable id 8 is accepted; any other id is ignored and returns false.
        if (8 == variableId) {
            setUpdateEmailOrMobileVM((com.sylarix.account.viewmodel.UpdateEmailOrMobileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateEmailOrMobileVM(@Nullable com.sylarix.account.viewmodel.UpdateEmailOrMobileVM UpdateEmailOrMobileVM) {
        this.mUpdateEmailOrMobileVM = UpdateEmailOrMobileVM;
        synchronized(this) {
            // Sets only the view model bit. This rebinds btnBack but leaves the callback listeners
            // as they are, since they look up the view model when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them in one locked step, so a change made during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.account.viewmodel.UpdateEmailOrMobileVM updateEmailOrMobileVM = mUpdateEmailOrMobileVM;
        com.sylarix.databinding.ActivityUpdateEmailOrMobileBindingImpl.OnClickListenerImpl updateEmailOrMobileVMOnClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local stays null, and btnBack's click listener is
                // cleared.
                if (updateEmailOrMobileVM != null) {
                    // read updateEmailOrMobileVM::onClickBack(android.view.View)
                    updateEmailOrMobileVMOnClickBackAndroidViewViewOnClickListener = (((mUpdateEmailOrMobileVMOnClickBackAndroidViewViewOnClickListener == null) ? (mUpdateEmailOrMobileVMOnClickBackAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityUpdateEmailOrMobileBindingImpl.OnClickListenerImpl()) : mUpdateEmailOrMobileVMOnClickBackAndroidViewViewOnClickListener).setValue(updateEmailOrMobileVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(updateEmailOrMobileVMOnClickBackAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets the 0x2 bit, so these fixed listeners are attached once per
        // invalidation, not on each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnResendOtp.setOnClickListener(mCallback36);
            this.btnSendOtp.setOnClickListener(mCallback35);
            this.btnUpdate.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onClickUpdate (btnUpdate), 2 calls onClickSendOTP (btnSendOtp) and 3
        // calls onClickResendOTP (btnResendOtp). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // updateEmailOrMobileVM
                com.sylarix.account.viewmodel.UpdateEmailOrMobileVM updateEmailOrMobileVM = mUpdateEmailOrMobileVM;
                // updateEmailOrMobileVM != null
                boolean updateEmailOrMobileVmJavaLangObjectNull = false;

                updateEmailOrMobileVmJavaLangObjectNull = (updateEmailOrMobileVM) != (null);
                // A click made while no view model is set is dropped without effect.
                if (updateEmailOrMobileVmJavaLangObjectNull) {

                    updateEmailOrMobileVM.onClickUpdate(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // updateEmailOrMobileVM
                com.sylarix.account.viewmodel.UpdateEmailOrMobileVM updateEmailOrMobileVM = mUpdateEmailOrMobileVM;
                // updateEmailOrMobileVM != null
                boolean updateEmailOrMobileVmJavaLangObjectNull = false;

                updateEmailOrMobileVmJavaLangObjectNull = (updateEmailOrMobileVM) != (null);
                if (updateEmailOrMobileVmJavaLangObjectNull) {

                    updateEmailOrMobileVM.onClickSendOTP(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // updateEmailOrMobileVM
                com.sylarix.account.viewmodel.UpdateEmailOrMobileVM updateEmailOrMobileVM = mUpdateEmailOrMobileVM;
                // updateEmailOrMobileVM != null
                boolean updateEmailOrMobileVmJavaLangObjectNull = false;

                updateEmailOrMobileVmJavaLangObjectNull = (updateEmailOrMobileVM) != (null);
                if (updateEmailOrMobileVmJavaLangObjectNull) {

                    updateEmailOrMobileVM.onClickResendOTP(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.UpdateEmailOrMobileVM value;
        public OnClickListenerImpl setValue(com.sylarix.account.viewmodel.UpdateEmailOrMobileVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear btnBack's listener in the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateEmailOrMobileVM
        flag 1 (0x2L): null
    flag mapping end*/
}
