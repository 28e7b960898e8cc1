/*
 * Wires the two id-less buttons of activity_forgot_password_verify to ForgotPasswordVerifyVM: the
 * first goes to onClickBack and the second to onClickSubmit. A model arrives through
 * setForgotPasswordVerifyVM or setVariable. The setter stores it, sets dirty bit 0 and requests a
 * rebind. executeBindings then atomically takes and clears the flags, points a cached listener per
 * button at the current model and installs both. A null model leaves both buttons with no
 * listener. The three password-related inputs are only located, never written to.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityForgotPasswordVerifyBindingImpl extends ActivityForgotPasswordVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 5, after the root and the two buttons. The buttons have no ids, so
        // mapBindings finds them by their binding tags instead.
        sViewsWithIds.put(R.id.otp, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.confirm_password, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mForgotPasswordVerifyVMOnClickBackAndroidViewViewOnClickListener;
    /**
     * Reused across passes once created, so a rebind changes only the model reference inside the
     * listener.
     */
    private OnClickListenerImpl1 mForgotPasswordVerifyVMOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityForgotPasswordVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two buttons and three text inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is the reverse of the parameter order: slot 5 (confirm_password) fills the
        // first parameter and slot 3 (otp) fills the last.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets both dirty bits and schedules the first pass, so the buttons are processed even
        // before a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is bit 0 (the model) plus bit 1, which nothing but invalidation sets.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with every bit set. False only
            // after a pass with no invalidation since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 38, the same id passed to notifyPropertyChanged below. Any
        // other id returns false and changes nothing.
        if (38 == variableId) {
            setForgotPasswordVerifyVM((com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter may be null; the next pass then removes both click listeners.
     */
    public void setForgotPasswordVerifyVM(@Nullable com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM ForgotPasswordVerifyVM) {
        this.mForgotPasswordVerifyVM = ForgotPasswordVerifyVM;
        synchronized(this) {
            // ORs in bit 0 rather than assigning, so a pending bit 1 from invalidateAll survives
            // until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding before the views are updated.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock ensures a model set mid-pass re-marks the
        // flags and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field per pass, so both listeners forward to the same model.
        com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM forgotPasswordVerifyVM = mForgotPasswordVerifyVM;
        android.view.View.OnClickListener forgotPasswordVerifyVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener forgotPasswordVerifyVMOnClickSubmitAndroidViewViewOnClickListener = null;

        // Example: invalidateAll leaves 0x3, and 0x3 & 0x3 = 3, so this branch runs. A later
        // setter call leaves 0x1, and 0x1 & 0x3 = 1, so it runs again. Flags of 0 skip the branch
        // entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            if (forgotPasswordVerifyVM != null) {
                // The first pass with a model creates the listener and stores it. Later passes
                // reuse it and only replace the model through setValue.
                forgotPasswordVerifyVMOnClickBackAndroidViewViewOnClickListener = (((mForgotPasswordVerifyVMOnClickBackAndroidViewViewOnClickListener == null) ? (mForgotPasswordVerifyVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mForgotPasswordVerifyVMOnClickBackAndroidViewViewOnClickListener).setValue(forgotPasswordVerifyVM));
                forgotPasswordVerifyVMOnClickSubmitAndroidViewViewOnClickListener = (((mForgotPasswordVerifyVMOnClickSubmitAndroidViewViewOnClickListener == null) ? (mForgotPasswordVerifyVMOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mForgotPasswordVerifyVMOnClickSubmitAndroidViewViewOnClickListener).setValue(forgotPasswordVerifyVM));
            }
        }
        // Same mask as above, so listeners are installed whenever they were recomputed, including
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null detaches any earlier handler, so a cleared model stops button presses
            // from reaching the previous model.
            this.mboundView1.setOnClickListener(forgotPasswordVerifyVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(forgotPasswordVerifyVMOnClickSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM value;
        /**
         * Returns itself for a non-null model and null otherwise, so the result can be handed
         * directly to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model captured by the latest binding pass and forwards the clicked view.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM value;
        /**
         * Null in gives null out, matching the other listener.
         */
        public OnClickListenerImpl1 setValue(com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickSubmit on the current model.
            this.value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordVerifyVM
        flag 1 (0x2L): null
    flag mapping end*/
}
