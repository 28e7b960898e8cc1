/*
 * Binds the Wi-Fi connection screen to a ConnectWifiVM: the back and settings buttons get click
 * listeners that forward to the model. setConnectWifiVM sets a dirty bit and requests a rebind;
 * executeBindings reads and clears the bits, builds or refreshes the two listeners and installs
 * them. The other buttons, rows and containers are found by id and passed to the base class
 * without being written here. Two listener objects are kept and reused, each refreshed with the
 * current model on every pass.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ConnectWifiToAddFpActivityBindingImpl extends ConnectWifiToAddFpActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids map to slots 3 to 11; the back and settings buttons in slots 1 and 2 are
        // located through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_connect_wifi, 3);
        sViewsWithIds.put(R.id.tr_wifi_btn, 4);
        sViewsWithIds.put(R.id.btn_wifi_connect, 5);
        sViewsWithIds.put(R.id.ll_connect_hotspot, 6);
        sViewsWithIds.put(R.id.tr_hotspot, 7);
        sViewsWithIds.put(R.id.btn_hotspt_connect, 8);
        sViewsWithIds.put(R.id.ll_connect_remote_unlock, 9);
        sViewsWithIds.put(R.id.tr_remote_unlock_btn, 10);
        sViewsWithIds.put(R.id.btn_remote_unlock, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mConnectWifiVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mConnectWifiVMOnClickSettingsAndroidViewViewOnClickListener;

    public ConnectWifiToAddFpActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, two tagged buttons and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConnectWifiToAddFpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the base constructor's parameter order, which is not the slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[4]
            );
        // The back and settings buttons have their lookup tags cleared, like the root below.
        this.btnBack.setTag(null);
        this.btnSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets the model bit and the spare bit so the first pass installs both
                // listeners.
                mDirtyFlags = 0x3L;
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
        // Id 44 sets the model; any other id returns false.
        if (44 == variableId) {
            setConnectWifiVM((com.sylarix.wificonnect.viewmodel.ConnectWifiVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectWifiVM(@Nullable com.sylarix.wificonnect.viewmodel.ConnectWifiVM ConnectWifiVM) {
        this.mConnectWifiVM = ConnectWifiVM;
        synchronized(this) {
            // OR keeps other pending bits set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.wificonnect.viewmodel.ConnectWifiVM connectWifiVM = mConnectWifiVM;
        android.view.View.OnClickListener connectWifiVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener connectWifiVMOnClickSettingsAndroidViewViewOnClickListener = null;

        // Both bits share the 0x3 mask, so either a model change or invalidateAll rebuilds both
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (connectWifiVM != null) {
                // Creates each listener once, then points it at the current model; with a null
                // model both locals stay null.
                connectWifiVMOnClickBackAndroidViewViewOnClickListener = (((mConnectWifiVMOnClickBackAndroidViewViewOnClickListener == null) ? (mConnectWifiVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConnectWifiVMOnClickBackAndroidViewViewOnClickListener).setValue(connectWifiVM));
                // The settings listener follows the same reuse rule with its own class.
                connectWifiVMOnClickSettingsAndroidViewViewOnClickListener = (((mConnectWifiVMOnClickSettingsAndroidViewViewOnClickListener == null) ? (mConnectWifiVMOnClickSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mConnectWifiVMOnClickSettingsAndroidViewViewOnClickListener).setValue(connectWifiVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null locals remove any earlier click handlers from both buttons.
            this.btnBack.setOnClickListener(connectWifiVMOnClickBackAndroidViewViewOnClickListener);
            this.btnSettings.setOnClickListener(connectWifiVMOnClickSettingsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.wificonnect.viewmodel.ConnectWifiVM value;
        /**
         * Returns null for a null model so no listener is installed, otherwise returns itself.
         */
        public OnClickListenerImpl setValue(com.sylarix.wificonnect.viewmodel.ConnectWifiVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Second listener type, needed because the settings button calls a different model method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.wificonnect.viewmodel.ConnectWifiVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.wificonnect.viewmodel.ConnectWifiVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickSettings.
            this.value.onClickSettings(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectWifiVM
        flag 1 (0x2L): null
    flag mapping end*/
}
