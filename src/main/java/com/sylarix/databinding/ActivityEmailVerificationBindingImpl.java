/*
 * Binds the email verification screen to an EmailVerificationVM and a message string. Setters OR
 * in a dirty bit, 0x1 for the view model and 0x2 for the message, and request a rebind.
 * executeBindings clears the bits and, by mask, installs the back-click listener on btnBack or
 * writes the message into the text view at slot 2. invalidateAll sets 0x4, which both masks
 * include, to force a full pass.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEmailVerificationBindingImpl extends ActivityEmailVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views and no included layouts, so mapBindings fills all three slots without
        // an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // bindings
    private com.sylarix.databinding.ActivityEmailVerificationBindingImpl.OnClickListenerImpl mEmailVerificationVMOnClickBackAndroidViewViewOnClickListener;
    // dirty flags: all bits set until the first invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the back text view and slot 2 the message text, and
        // their tags are cleared once captured.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which already selects both blocks of
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 7 routes to the view-model setter and 56 to the message setter; other ids return
        // false.
        if (7 == variableId) {
            setEmailVerificationVM((com.sylarix.launch.viewmodel.EmailVerificationVM) variable);
        }
        else if (56 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailVerificationVM(@Nullable com.sylarix.launch.viewmodel.EmailVerificationVM EmailVerificationVM) {
        // Bit 0x1 leads to a listener rebind only, leaving the message text untouched.
        this.mEmailVerificationVM = EmailVerificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Bit 0x2 only rewrites the message text on the next pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
            // Snapshots and zeroes the flags under the setters' lock, so changes made during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.launch.viewmodel.EmailVerificationVM emailVerificationVM = mEmailVerificationVM;
        java.lang.String message = mMessage;
        com.sylarix.databinding.ActivityEmailVerificationBindingImpl.OnClickListenerImpl emailVerificationVMOnClickBackAndroidViewViewOnClickListener = null;

        // For example, after setMessage alone the flags are 0x2: 0x2 & 0x5 is zero, so the
        // listener is kept, and 0x2 & 0x6 is nonzero, so the text is rewritten. A null view model
        // leaves the local null, which removes the click handler from btnBack.
        if ((dirtyFlags & 0x5L) != 0) {



                if (emailVerificationVM != null) {
                    // read emailVerificationVM::onClickBack
                    emailVerificationVMOnClickBackAndroidViewViewOnClickListener = (((mEmailVerificationVMOnClickBackAndroidViewViewOnClickListener == null) ? (mEmailVerificationVMOnClickBackAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityEmailVerificationBindingImpl.OnClickListenerImpl()) : mEmailVerificationVMOnClickBackAndroidViewViewOnClickListener).setValue(emailVerificationVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnBack.setOnClickListener(emailVerificationVMOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across rebinds. setValue swaps the view model and returns null for a null
         * argument, so no listener is installed that would forward to a null target.
         */
        private com.sylarix.launch.viewmodel.EmailVerificationVM value;
        public OnClickListenerImpl setValue(com.sylarix.launch.viewmodel.EmailVerificationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
}
