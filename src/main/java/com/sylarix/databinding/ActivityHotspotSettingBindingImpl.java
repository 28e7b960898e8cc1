/*
 * Keeps a bitmask of which bound values changed, and executeBindings pushes only those changes
 * into the views. Each setter stores its value, sets its bit, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears the mask. It then attaches the view model's
 * back and submit handlers to three buttons and writes the hotspot name into the name field.
 * Construction maps all ten views, clears their tags and calls invalidateAll, so the first pass
 * binds everything.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;
import com.sylarix.lock.viewmodel.HotspotSettingVM;

public class ActivityHotspotSettingBindingImpl extends ActivityHotspotSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 9 in the array that
        // mapBindings fills. Slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.network_page_title, 5);
        sViewsWithIds.put(R.id.new_network_name_textInput, 6);
        sViewsWithIds.put(R.id.ssid_password_textInput, 7);
        sViewsWithIds.put(R.id.mobile_hotspot_password, 8);
        sViewsWithIds.put(R.id.tv_set_network_note, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    private OnClickListenerImpl mHotSpotSettingVmOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHotSpotSettingVmOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityHotspotSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHotspotSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are held in fields.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mobileHotspotName.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first executeBindings, so nothing is
        // shown unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here. executeBindings tests the masks 0x5 and 0x6, and both
                // contain this bit, so the listeners and the text are all bound even though
                // neither variable bit is set.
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
        // Any id other than 31 or 63 is not a variable of this layout, and false tells the caller
        // nothing was stored. A value of the wrong type fails the cast with ClassCastException.
        if (31 == variableId) {
            setHotSpotSettingVm((HotspotSettingVM) variable);
        }
        else if (63 == variableId) {
            setHotSpotName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotSpotSettingVm(@Nullable HotspotSettingVM HotSpotSettingVm) {
        this.mHotSpotSettingVm = HotSpotSettingVm;
        synchronized(this) {
            // Using OR keeps bits from earlier setters that have not been bound yet. That way,
            // several changes made before one pass are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setHotSpotName(@Nullable String HotSpotName) {
        this.mHotSpotName = HotSpotName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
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
            // Reading and clearing under the same lock the setters use means a setter that runs
            // during binding sets a fresh bit. That change is then picked up by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.lock.viewmodel.HotspotSettingVM hotSpotSettingVm = mHotSpotSettingVm;
        java.lang.String hotSpotName = mHotSpotName;
        android.view.View.OnClickListener hotSpotSettingVmOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener hotSpotSettingVmOnClickSubmitAndroidViewViewOnClickListener = null;

        // 0x5 covers the view model bit and the initial bit. Example: after only setHotSpotName
        // the mask is 0x2. Since 0x2 & 0x5 is 0, the listeners are left alone, while 0x2 & 0x6 is
        // nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model both listener locals stay null, so the buttons below have
                // their click listeners removed. Otherwise the cached listener objects are reused
                // and only their target view model changes.
                if (hotSpotSettingVm != null) {
                    // read hotSpotSettingVm::onClickBack
                    hotSpotSettingVmOnClickBackAndroidViewViewOnClickListener = (((mHotSpotSettingVmOnClickBackAndroidViewViewOnClickListener == null) ? (mHotSpotSettingVmOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHotSpotSettingVmOnClickBackAndroidViewViewOnClickListener).setValue(hotSpotSettingVm));
                    // read hotSpotSettingVm::onClickSubmit
                    hotSpotSettingVmOnClickSubmitAndroidViewViewOnClickListener = (((mHotSpotSettingVmOnClickSubmitAndroidViewViewOnClickListener == null) ? (mHotSpotSettingVmOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHotSpotSettingVmOnClickSubmitAndroidViewViewOnClickListener).setValue(hotSpotSettingVm));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // set listeners
                    this.btnBack.setOnClickListener(hotSpotSettingVmOnClickBackAndroidViewViewOnClickListener);
                    // The button at index 3 shares the back handler with btnBack.
                    this.mboundView3.setOnClickListener(hotSpotSettingVmOnClickBackAndroidViewViewOnClickListener);
                    this.mboundView4.setOnClickListener(hotSpotSettingVmOnClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the name bit or the initial bit is set. hotSpotName is passed to the
            // adapter as is, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileHotspotName, hotSpotName);
        }
    }
    /**
     * Forwards each click to onClickBack on whichever view model was last passed to setValue. One
     * instance is cached per binding and reused across passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HotspotSettingVM value;
        public OnClickListenerImpl setValue(HotspotSettingVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings both update the cached
            // listener and clear the button's listener in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards clicks to onClickSubmit. It is
     * attached only to the button at index 4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HotspotSettingVM value;
        public OnClickListenerImpl1 setValue(HotspotSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotSpotSettingVm
        flag 1 (0x2L): hotSpotName
        flag 2 (0x4L): null
    flag mapping end*/
}
