/*
 * Connects the online-mode setting screen's buttons to an OnlineModeSettingVM. Setting the view
 * model records a dirty bit under the object's lock and requests a rebind. executeBindings then
 * takes the bits and attaches listener wrappers that forward back and submit clicks to the model.
 * The reset button gets an id-numbered callback once, on the first pass; this callback routes
 * through _internalCallbackOnClick and reads the view model at click time. No object is observed,
 * so only the setter triggers rebinding.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityOnlineModeSettingBindingImpl extends ActivityOnlineModeSettingBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 12; these views are located by id but receive no data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362117, 5);
        sViewsWithIds.put(2131362119, 6);
        sViewsWithIds.put(2131362116, 7);
        sViewsWithIds.put(2131362239, 8);
        sViewsWithIds.put(R.id.ssid_password, 9);
        sViewsWithIds.put(2131362334, 10);
        sViewsWithIds.put(2131362333, 11);
        sViewsWithIds.put(2131362055, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    private final android.widget.ImageButton wifiResetButton;
    @NonNull
    private final android.widget.Button backButton;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    private OnClickListenerImpl mOnlineModeSettingVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnlineModeSettingVMOnClickSubmitAndroidViewViewOnClickListener;
    // dirty bits: 0x1 onlineModeSettingVM, 0x2 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mResetWifiCallback;

    public ActivityOnlineModeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, one more than the highest slot used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineModeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.btnBack.setTag(null);
        // The root, the reset image button, the second back button and the submit button are held
        // only here, from slots 0, 2, 3 and 4.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.wifiResetButton = (android.widget.ImageButton) bindings[2];
        this.wifiResetButton.setTag(null);
        this.backButton = (android.widget.Button) bindings[3];
        this.backButton.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mResetWifiCallback = new com.sylarix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit also passes the 0x3 mask (0x2 & 0x3 is 0x2), so the first
                // pass attaches every listener.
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
        // Id 40 is the same id the setter passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (40 == variableId) {
            setOnlineModeSettingVM((com.sylarix.lock.viewmodel.OnlineModeSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineModeSettingVM(@Nullable com.sylarix.lock.viewmodel.OnlineModeSettingVM OnlineModeSettingVM) {
        // Stored without being observed, so changes inside the view model do not rebind; only
        // replacing it does.
        this.mOnlineModeSettingVM = OnlineModeSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false and nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setter that runs during this pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.lock.viewmodel.OnlineModeSettingVM onlineModeSettingVM = mOnlineModeSettingVM;
        OnClickListenerImpl onlineModeSettingVMOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onlineModeSettingVMOnClickSubmitAndroidViewViewOnClickListener = null;

        // Runs on a new view model or on the first pass; with a null model both locals stay null,
        // and the back and submit buttons then lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (onlineModeSettingVM != null) {
                    // read (onlineModeSettingVM::onClickBack)
                    if (mOnlineModeSettingVMOnClickBackAndroidViewViewOnClickListener == null) {
                        mOnlineModeSettingVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    onlineModeSettingVMOnClickBackAndroidViewViewOnClickListener = mOnlineModeSettingVMOnClickBackAndroidViewViewOnClickListener.setValue(onlineModeSettingVM);
                    // read (onlineModeSettingVM::onClickSubmit)
                    if (mOnlineModeSettingVMOnClickSubmitAndroidViewViewOnClickListener == null) {
                        mOnlineModeSettingVMOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    onlineModeSettingVMOnClickSubmitAndroidViewViewOnClickListener = mOnlineModeSettingVMOnClickSubmitAndroidViewViewOnClickListener.setValue(onlineModeSettingVM);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(onlineModeSettingVMOnClickBackAndroidViewViewOnClickListener);
            // btnBack and backButton share one wrapper, so both call onClickBack on the same
            // model.
            this.backButton.setOnClickListener(onlineModeSettingVMOnClickBackAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(onlineModeSettingVMOnClickSubmitAndroidViewViewOnClickListener);
        }
        // The reset callback does not depend on the variable, so it is attached only on the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.wifiResetButton.setOnClickListener(mResetWifiCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards back clicks to the view model; the wrapper is attached only after setValue was
         * given a non-null model, which onClick relies on.
         */
        private com.sylarix.lock.viewmodel.OnlineModeSettingVM value;
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.OnlineModeSettingVM value) {
            this.value = value;
            // Null in, null out, so the caller can clear the listener with the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same wrapper for the submit button, calling onClickSubmit.
         */
        private com.sylarix.lock.viewmodel.OnlineModeSettingVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.lock.viewmodel.OnlineModeSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model into a local at click time; when none is set, the reset click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mOnlineModeSettingVM
                com.sylarix.lock.viewmodel.OnlineModeSettingVM mOnlineModeSettingVM = this.mOnlineModeSettingVM;
                // mOnlineModeSettingVM != null
                boolean mOnlineModeSettingVMJavaLangObjectNull = false;



                mOnlineModeSettingVMJavaLangObjectNull = (mOnlineModeSettingVM) != (null);
                if (mOnlineModeSettingVMJavaLangObjectNull) {




                    mOnlineModeSettingVM.onClickResetWifi(callbackArg_0);
                }
                break;
            }
        }
    }
}
