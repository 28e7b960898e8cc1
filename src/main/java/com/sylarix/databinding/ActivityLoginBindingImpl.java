/*
 * Binds the login layout's views to a LoginVM. The constructor maps the inflated view tree into an
 * array of slots, keeps the views it needs, clears their tags and marks everything dirty. Setting
 * the view model raises a dirty bit and requests a rebind. executeBindings then takes a snapshot
 * of the bits, clears them, and, when the view model or the full-invalidate bit changed, points
 * four click handlers at the current view model. Each handler is a small cached object that
 * forwards a click to one view-model method.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only these five views are looked up by id, in slots 5 to 9; slots 0 to 4 hold views this
        // binding works on directly and are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name_textInput, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.password_textInput, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.tr_login_finger_scan, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mLoginVMOnClickLoginFingerPrintAndroidViewViewOnClickListener;
    /**
     * These listener fields, with the one above, are created the first time executeBindings sees a
     * non-null view model; after that each is only repointed at the current view model, so a
     * rebind allocates nothing new.
     */
    private OnClickListenerImpl1 mLoginVMOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginVMOnClickForgotPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginVMOnClickSignupAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must cover every slot used below, 0 through 9; an index of 10 or more
        // in sViewsWithIds would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters; each cast
        // fails at runtime if the layout puts a different view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TableRow) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clears the tag on each view this binding writes to; the root is handled separately by
        // setRootTag below.
        this.loginFingerScanCheck.setTag(null);
        this.signupLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Raising every bit makes the first pass run the listener block; if no view model is set
        // yet, that pass attaches null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 covers flag 0 (loginVM) and flag 1, a bit only this method raises, so a full
                // invalidate passes every mask check in executeBindings.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still owed; the lock keeps this read consistent
            // with the setter and with executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id setLoginVM passes to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false, so the caller can tell the variable
        // is not part of this layout.
        if (5 == variableId) {
            setLoginVM((com.sylarix.launch.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVM(@Nullable com.sylarix.launch.viewmodel.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // OR-ing under the lock adds flag 0 without dropping bits still pending from earlier
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked, no case can match, and no
        // field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the bits in one locked step, so a setter that runs
            // during this pass raises its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.launch.viewmodel.LoginVM loginVM = mLoginVM;
        android.view.View.OnClickListener loginVMOnClickLoginFingerPrintAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginVMOnClickLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginVMOnClickForgotPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginVMOnClickSignupAndroidViewViewOnClickListener = null;

        // Example: after setLoginVM, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listeners
        // are rebuilt; with a null view model all four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loginVM != null) {
                // Creates the listener once; setValue then stores the view model and returns the
                // listener, or null when the view model is null.
                loginVMOnClickLoginFingerPrintAndroidViewViewOnClickListener = (((mLoginVMOnClickLoginFingerPrintAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickLoginFingerPrintAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnClickLoginFingerPrintAndroidViewViewOnClickListener).setValue(loginVM));
                loginVMOnClickLoginAndroidViewViewOnClickListener = (((mLoginVMOnClickLoginAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginVMOnClickLoginAndroidViewViewOnClickListener).setValue(loginVM));
                loginVMOnClickForgotPasswordAndroidViewViewOnClickListener = (((mLoginVMOnClickForgotPasswordAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginVMOnClickForgotPasswordAndroidViewViewOnClickListener).setValue(loginVM));
                loginVMOnClickSignupAndroidViewViewOnClickListener = (((mLoginVMOnClickSignupAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginVMOnClickSignupAndroidViewViewOnClickListener).setValue(loginVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null argument removes the click listener, so these views ignore clicks until a
            // view model is bound.
            this.loginFingerScanCheck.setOnClickListener(loginVMOnClickLoginFingerPrintAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(loginVMOnClickLoginAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(loginVMOnClickForgotPasswordAndroidViewViewOnClickListener);
            this.signupLayout.setOnClickListener(loginVMOnClickSignupAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.LoginVM value;
        /**
         * Returning null for a null view model lets the caller attach nothing, rather than a
         * listener that would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.sylarix.launch.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored by the last setValue; this
            // handler serves the checkbox in slot 1.
            this.value.onClickLoginFingerPrint(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.LoginVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.launch.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves the button in slot 2.
            this.value.onClickLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.LoginVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.launch.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves the text view in slot 3.
            this.value.onClickForgotPassword(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.LoginVM value;
        public OnClickListenerImpl3 setValue(com.sylarix.launch.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves the signup layout in slot 4.
            this.value.onClickSignup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM
        flag 1 (0x2L): null
    flag mapping end*/
}
