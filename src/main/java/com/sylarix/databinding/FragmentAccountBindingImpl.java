/*
 * Connects an account screen to an AccountVM view model by routing clicks on nine TextViews,
 * inside a root LinearLayout, to handlers on that view model. The constructor takes the root and
 * the nine views from the inflated tree, clears their tags and requests a first full binding pass.
 * setAccountVM or setVariable stores the view model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits under the instance lock. It points each
 * view at a cached listener object retargeted to the current view model. While the view model is
 * null, all nine views have their click listeners set to null.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

/**
 * Concrete binding for the account layout; the mAccountVM field it writes is inherited from
 * FragmentAccountBinding.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * No included sub-layouts, so mapBindings has no include table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null because no view in this layout is looked up by id; every bound view is found by
     * its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mAccountVMOnClickMyProfileAndroidViewViewOnClickListener;
    /**
     * Holds one cached listener per clickable view. Each is created on the first pass that has a
     * non-null view model, then reused and retargeted through setValue, so rebinding allocates
     * nothing new.
     */
    private OnClickListenerImpl1 mAccountVMOnClickViberateMobileNumberAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAccountVMOnClickTermsAndConditionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAccountVMOnClickPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAccountVMOnClickAboutUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mAccountVMOnClickShareAppAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mAccountVMOnClickRateAppAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mAccountVMOnClickTutorialAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mAccountVMOnClickLogoutAndroidViewViewOnClickListener;

    /**
     * Public entry point for inflating or binding. mapBindings fills a 10-slot array from the view
     * tree, with slot 0 holding the root and slots 1 to 9 the tagged TextViews, and the result
     * goes to the private constructor.
     */
    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 goes to the superclass because no observable fields are tracked,
     * which is why onFieldChange has no cases.
     */
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast must match the view type in that slot; a mismatch throws ClassCastException
        // during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used the tag to find the view, so clearing it frees the view's tag for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // Sets both dirty bits so the first pass runs even before a view model exists; with none
        // set, every view gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 tracks the view model and bit 0x2 has no variable of its own. Writing
                // 0x3 makes sure the 0x3 mask in executeBindings matches.
                mDirtyFlags = 0x3L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass clears the flags. It does so again after
     * each setAccountVM until the following pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It accepts only id 36, the same id setAccountVM passes
     * to notifyPropertyChanged; a non-AccountVM object under that id throws ClassCastException.
     * Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setAccountVM((com.sylarix.account.viewmodel.AccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking it dirty, so the scheduled pass reads the new value.
     * Passing null is allowed and removes click handling from all nine views on the next pass.
     */
    public void setAccountVM(@Nullable com.sylarix.account.viewmodel.AccountVM AccountVM) {
        this.mAccountVM = AccountVM;
        synchronized(this) {
            // Or-ing keeps any bit already pending. For example, a pending 0x3 from construction
            // stays 0x3, and an idle 0x0 becomes 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 36 to property-change callbacks registered on this
        // binding.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0, nothing is registered for field changes, so no
     * rebind ever starts here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means a setAccountVM that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all nine listeners tied to the same view model within one
        // pass.
        com.sylarix.account.viewmodel.AccountVM accountVM = mAccountVM;
        // These defaults stay null when the view model is null, so the setOnClickListener calls
        // below clear the views' listeners.
        android.view.View.OnClickListener accountVMOnClickMyProfileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickViberateMobileNumberAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickTermsAndConditionsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickPrivacyPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickAboutUsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickShareAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickRateAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickTutorialAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountVMOnClickLogoutAndroidViewViewOnClickListener = null;

        // Example: after construction dirtyFlags is 0x3, and 0x3 & 0x3 is non-zero. After only
        // setAccountVM it is 0x1, which is still non-zero. Any change therefore rebinds all nine
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (accountVM != null) {
                // Creates the listener on first use and otherwise reuses the cached one. setValue
                // returns the listener itself here because accountVM is non-null in this branch.
                accountVMOnClickMyProfileAndroidViewViewOnClickListener = (((mAccountVMOnClickMyProfileAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickMyProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAccountVMOnClickMyProfileAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickViberateMobileNumberAndroidViewViewOnClickListener = (((mAccountVMOnClickViberateMobileNumberAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickViberateMobileNumberAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAccountVMOnClickViberateMobileNumberAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickTermsAndConditionsAndroidViewViewOnClickListener = (((mAccountVMOnClickTermsAndConditionsAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickTermsAndConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAccountVMOnClickTermsAndConditionsAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickPrivacyPolicyAndroidViewViewOnClickListener = (((mAccountVMOnClickPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAccountVMOnClickPrivacyPolicyAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickAboutUsAndroidViewViewOnClickListener = (((mAccountVMOnClickAboutUsAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAccountVMOnClickAboutUsAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickShareAppAndroidViewViewOnClickListener = (((mAccountVMOnClickShareAppAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickShareAppAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mAccountVMOnClickShareAppAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickRateAppAndroidViewViewOnClickListener = (((mAccountVMOnClickRateAppAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickRateAppAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mAccountVMOnClickRateAppAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickTutorialAndroidViewViewOnClickListener = (((mAccountVMOnClickTutorialAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickTutorialAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mAccountVMOnClickTutorialAndroidViewViewOnClickListener).setValue(accountVM));
                accountVMOnClickLogoutAndroidViewViewOnClickListener = (((mAccountVMOnClickLogoutAndroidViewViewOnClickListener == null) ? (mAccountVMOnClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mAccountVMOnClickLogoutAndroidViewViewOnClickListener).setValue(accountVM));
            }
        }
        // Uses the same mask as above. Applying listeners in a separate step lets null listeners
        // reach the views as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1 to 9 map in order to onClickMyProfile, onClickViberateMobileNumber,
            // onClickTermsAndConditions, onClickPrivacyPolicy, onClickAboutUs, onClickShareApp,
            // onClickRateApp, onClickTutorial and onClickLogout.
            this.mboundView1.setOnClickListener(accountVMOnClickMyProfileAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(accountVMOnClickViberateMobileNumberAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(accountVMOnClickTermsAndConditionsAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(accountVMOnClickPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(accountVMOnClickAboutUsAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(accountVMOnClickShareAppAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(accountVMOnClickRateAppAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(accountVMOnClickTutorialAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(accountVMOnClickLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each binding pass with a non-null view
         * model replaces it.
         */
        private com.sylarix.account.viewmodel.AccountVM value;
        /**
         * Returns this for a non-null view model and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged. value is non-null whenever this listener is
            // attached, because executeBindings attaches it only after setValue received a
            // non-null view model.
            this.value.onClickMyProfile(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, attached to mboundView2 and forwarding to
     * onClickViberateMobileNumber.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViberateMobileNumber(arg0); 
        }
    }
    /**
     * Attached to mboundView3 and forwarding to onClickTermsAndConditions.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTermsAndConditions(arg0); 
        }
    }
    /**
     * Attached to mboundView4 and forwarding to onClickPrivacyPolicy.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl3 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrivacyPolicy(arg0); 
        }
    }
    /**
     * Attached to mboundView5 and forwarding to onClickAboutUs.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl4 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAboutUs(arg0); 
        }
    }
    /**
     * Attached to mboundView6 and forwarding to onClickShareApp.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl5 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShareApp(arg0); 
        }
    }
    /**
     * Attached to mboundView7 and forwarding to onClickRateApp.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl6 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRateApp(arg0); 
        }
    }
    /**
     * Attached to mboundView8 and forwarding to onClickTutorial.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl7 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTutorial(arg0); 
        }
    }
    /**
     * Last of the nine forwarders, attached to mboundView9 and forwarding to onClickLogout.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AccountVM value;
        public OnClickListenerImpl8 setValue(com.sylarix.account.viewmodel.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountVM
        flag 1 (0x2L): null
    flag mapping end*/
}
