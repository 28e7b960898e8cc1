/*
 * Binds the alert mobile number layout to an AlertMobileNumberVM, attaching a back-button and a
 * save-button click listener that forward to the model's onClickBack and onClickSave. mDirtyFlags
 * uses three bits: 0x1 for profile property changes, 0x2 for a new view model, and 0x4 for
 * invalidate-all. executeBindings snapshots and clears these bits under the lock, and only bits
 * 0x2 and 0x4 lead to listener work. The Profile variable is stored by its setter, and
 * onFieldChange routes local field 0 to onChangeProfile, which only raises bit 0x1.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityAlertMobileNumberBindingImpl extends ActivityAlertMobileNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are the id-bearing pickers and text fields; slots 0 to 2 are the root, back
        // button and save button.
        sViewsWithIds.put(R.id.edt_country_code_1, 3);
        sViewsWithIds.put(R.id.mobile_number_1, 4);
        sViewsWithIds.put(R.id.edt_country_code_2, 5);
        sViewsWithIds.put(R.id.mobile_number_2, 6);
        sViewsWithIds.put(R.id.edt_country_code_3, 7);
        sViewsWithIds.put(R.id.mobile_number_3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    private OnClickListenerImpl mAlertMobileNumberVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAlertMobileNumberVMOnClickSaveAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAlertMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAlertMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, the one onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // Clears the lookup tags on slot 0 to 2 views once they are resolved.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, one above the profile bit 0x1 and the model bit
                // 0x2.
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
        // 39 and 20: binding variable ids of alertMobileNumberVM and profile
        if (39 == variableId) {
            // Id 39 selects the view model and id 20 the profile; a value of the wrong type throws
            // ClassCastException from the cast.
            setAlertMobileNumberVM((com.sylarix.account.viewmodel.AlertMobileNumberVM) variable);
        }
        else if (20 == variableId) {
            setProfile((com.sylarix.account.model.Profile) variable);
        }
        else {
            // Any other id is reported as not handled instead of raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertMobileNumberVM(@Nullable com.sylarix.account.viewmodel.AlertMobileNumberVM AlertMobileNumberVM) {
        this.mAlertMobileNumberVM = AlertMobileNumberVM;
        synchronized(this) {
            // Bit 0x2 marks a new view model; ORed so other pending bits survive.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.sylarix.account.model.Profile Profile) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and the getter
        // returns it directly.
        this.mProfile = Profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.sylarix.account.model.Profile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(com.sylarix.account.model.Profile Profile, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the profile bit; executeBindings masks with 0x6, so this bit alone
                    // leaves the listeners as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter are picked up
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.account.viewmodel.AlertMobileNumberVM alertMobileNumberVM = mAlertMobileNumberVM;
        android.view.View.OnClickListener alertMobileNumberVMOnClickSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener alertMobileNumberVMOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x6 is model-changed or invalidate-all; for example, flags of 0x1 from a profile
        // change give 0x1 & 0x6 = 0, so no listener is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both locals null, which clears both click listeners below.
                if (alertMobileNumberVM != null) {
                    // read AlertMobileNumberVM::onClickBack(android.view.View)
                    if (mAlertMobileNumberVMOnClickBackAndroidViewViewOnClickListener == null) {
                        mAlertMobileNumberVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The cached listener is reused; setValue swaps its target and returns it.
                    alertMobileNumberVMOnClickBackAndroidViewViewOnClickListener = mAlertMobileNumberVMOnClickBackAndroidViewViewOnClickListener.setValue(alertMobileNumberVM);
                    // read AlertMobileNumberVM::onClickSave(android.view.View)
                    if (mAlertMobileNumberVMOnClickSaveAndroidViewViewOnClickListener == null) {
                        mAlertMobileNumberVMOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    alertMobileNumberVMOnClickSaveAndroidViewViewOnClickListener = mAlertMobileNumberVMOnClickSaveAndroidViewViewOnClickListener.setValue(alertMobileNumberVM);
                }
        }
        // Same mask as the computation above, so listeners are only set on passes that rebuilt
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(alertMobileNumberVMOnClickBackAndroidViewViewOnClickListener);
            // The save button at slot 2 has no public field, so it is reached through this private
            // reference.
            this.mboundView2.setOnClickListener(alertMobileNumberVMOnClickSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AlertMobileNumberVM value;
        public OnClickListenerImpl setValue(com.sylarix.account.viewmodel.AlertMobileNumberVM value) {
            this.value = value;
            // Null model yields a null listener, so the view ends up with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's back handler.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.AlertMobileNumberVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.account.viewmodel.AlertMobileNumberVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's save handler.
            this.value.onClickSave(arg0); 
        }
    }
}
