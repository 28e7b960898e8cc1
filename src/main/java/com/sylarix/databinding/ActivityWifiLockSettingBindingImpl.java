/*
 * Binds the Wi-Fi lock setting layout to a WifiLockSettingVM and wires three buttons to its
 * onClickBack, onClickYes and onClickNo handlers. Setting the view model raises a dirty bit and
 * requests a rebind. executeBindings then snapshots the flags, builds or reuses one cached
 * listener per handler, and attaches them. The no button lives in a private field because the base
 * class has no public field for it. The title, GIF, checkbox and table row are only mapped by id
 * and receive no binding here.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

public class ActivityWifiLockSettingBindingImpl extends ActivityWifiLockSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds covers the views found by id alone, in slots 4 to 7. Slots 0 to 3 (root
        // layout, back, no and yes buttons) are located through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.network_page_title, 4);
        sViewsWithIds.put(R.id.gif_tutorial, 5);
        sViewsWithIds.put(R.id.cb_is_blue_blinking, 6);
        sViewsWithIds.put(R.id.tr_red_indication_alert, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button at slot 2 that receives the onClickNo listener; it is not exposed publicly.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Cached listeners, one per view-model handler, created on the first bind with a non-null view
     * model and then reused.
     */
    private OnClickListenerImpl mWifilocakSettingvmOnClickNoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mWifilocakSettingvmOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mWifilocakSettingvmOnClickYesAndroidViewViewOnClickListener;

    public ActivityWifiLockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWifiLockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order rather than by index: 3 is
        // the yes button, 6 the checkbox, 5 the GIF, 4 the title and 7 the table row.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TableRow) bindings[7]
            );
        this.btnBack.setTag(null);
        this.btnWifiLockYes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first pass still runs the listener
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a changed view model; both fall inside the 0x3
                // mask that executeBindings tests.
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
        // Only id 49 is accepted; returning false tells a generic caller this layout has no such
        // variable.
        boolean variableSet = true;
        // binding variable id of wifilocakSettingvm
        if (49 == variableId) {
            setWifilocakSettingvm((com.sylarix.lock.viewmodel.WifiLockSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifilocakSettingvm(@Nullable com.sylarix.lock.viewmodel.WifiLockSettingVM WifilocakSettingvm) {
        this.mWifilocakSettingvm = WifilocakSettingvm;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses to snapshot and clear, so a
            // change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that the view model variable changed before the
        // rebind is scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields; view model changes only arrive
        // through the setter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means bits set after this point survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.lock.viewmodel.WifiLockSettingVM wifilocakSettingvm = mWifilocakSettingvm;
        OnClickListenerImpl wifilocakSettingvmOnClickNoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 wifilocakSettingvmOnClickYesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 wifilocakSettingvmOnClickBackAndroidViewViewOnClickListener = null;

        // Worked case: after construction the flags are 0x2, a setter call makes them 0x3, and 0x3
        // & 0x3 is non-zero, so all three listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null, and the calls below strip
                // every click handler.
                if (wifilocakSettingvm != null) {
                    // read wifilocakSettingvm::onClickNo
                    wifilocakSettingvmOnClickNoAndroidViewViewOnClickListener = (((mWifilocakSettingvmOnClickNoAndroidViewViewOnClickListener == null) ? (mWifilocakSettingvmOnClickNoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWifilocakSettingvmOnClickNoAndroidViewViewOnClickListener).setValue(wifilocakSettingvm));
                    // read wifilocakSettingvm::onClickBack
                    wifilocakSettingvmOnClickBackAndroidViewViewOnClickListener = (((mWifilocakSettingvmOnClickBackAndroidViewViewOnClickListener == null) ? (mWifilocakSettingvmOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mWifilocakSettingvmOnClickBackAndroidViewViewOnClickListener).setValue(wifilocakSettingvm));
                    // read wifilocakSettingvm::onClickYes
                    wifilocakSettingvmOnClickYesAndroidViewViewOnClickListener = (((mWifilocakSettingvmOnClickYesAndroidViewViewOnClickListener == null) ? (mWifilocakSettingvmOnClickYesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mWifilocakSettingvmOnClickYesAndroidViewViewOnClickListener).setValue(wifilocakSettingvm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(wifilocakSettingvmOnClickBackAndroidViewViewOnClickListener);
            this.btnWifiLockYes.setOnClickListener(wifilocakSettingvmOnClickYesAndroidViewViewOnClickListener);
            // The no button gets its listener through the private field, since the base class
            // exposes no field for it.
            this.mboundView2.setOnClickListener(wifilocakSettingvmOnClickNoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.WifiLockSettingVM value;
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.WifiLockSettingVM value) {
            this.value = value;
            // A null result for a null view model lets the caller hand it directly to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null; the listener is only attached after setValue received a
            // non-null view model.
            this.value.onClickNo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.WifiLockSettingVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.lock.viewmodel.WifiLockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.WifiLockSettingVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.lock.viewmodel.WifiLockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickYes(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
