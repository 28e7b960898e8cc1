/*
 * Binds the lock settings screen to a LockItem and a LockSettingVM. Construction maps the inflated
 * views into a 22-slot array, hands the id-bearing views to the superclass and keeps the
 * expression-bound ones in local fields, then marks everything dirty. The two setters, and change
 * notices from the observed LockItem, OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes either the lock name text
 * or the eight click listeners, depending on the bits. Each listener is a small reusable object
 * that forwards a click to one LockSettingVM method.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

public class ActivityLockSettingBindingImpl extends ActivityLockSettingBinding {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 10 to 21 hold views found by id;
     * slots 0 to 9 are filled from the views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_image, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.ll_battery_indicator_off, 12);
        sViewsWithIds.put(R.id.ll_battery_indicator, 13);
        sViewsWithIds.put(R.id.seek_battery, 14);
        sViewsWithIds.put(R.id.tv_lock_battery_lvl, 15);
        sViewsWithIds.put(R.id.switch_battery, 16);
        sViewsWithIds.put(R.id.switch_vibrator, 17);
        sViewsWithIds.put(R.id.tv_fing_reg, 18);
        sViewsWithIds.put(R.id.finge_reg_radio_group, 19);
        sViewsWithIds.put(R.id.lvl_1, 20);
        sViewsWithIds.put(R.id.lvl_2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the lock name read from LockItem.getLockname in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 through mboundView9 each receive one click listener in executeBindings: live
     * history update, hotspot, morse code, online mode, firmware, repair shem and delete lock, in
     * that order.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl5 mLockSettingVMOnClickSetLiveHistoryUpdateAndroidViewViewOnClickListener;
    /**
     * These cached listener objects are created the first time a non-null view model is bound.
     * Later rebinds reuse them and only swap the model through setValue.
     */
    private OnClickListenerImpl mLockSettingVMOnClickSetHotSpotSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mLockSettingVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLockSettingVMOnClickSetMorseCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLockSettingVMOnClickOnlineModeSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLockSettingVMOnClickFirmwareAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLockSettingVMOnClickRepairShemAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mLockSettingVMOnClickDeleteLockAndroidViewViewOnClickListener;

    /**
     * Collects the views of the inflated root into a 22-element array, indices 0 to 21, and passes
     * it to the private constructor.
     */
    public ActivityLockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the LockItem, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate each expression-bound view.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // Forces the first pass to bind every expression, even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and both masks in executeBindings (0x5 and
                // 0x6) include it, so every section runs. Assigning instead of OR-ing loses
                // nothing, because 0x4 alone already triggers both sections.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use.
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
        // Id 15 selects the LockItem and id 21 the view model, matching the ids passed to
        // notifyPropertyChanged in the setters. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (15 == variableId) {
            setLockItem((com.sylarix.lock.model.LockItem) variable);
        }
        else if (21 == variableId) {
            setLockSettingVM((com.sylarix.lock.viewmodel.LockSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockItem(@Nullable com.sylarix.lock.model.LockItem LockItem) {
        // Registers an observer on the item in observable slot 0, replacing any earlier item's
        // registration. Later changes on the item then arrive in onFieldChange.
        updateRegistration(0, LockItem);
        this.mLockItem = LockItem;
        synchronized(this) {
            // Bit 0x1 marks only the lock name text for refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLockSettingVM(@Nullable com.sylarix.lock.viewmodel.LockSettingVM LockSettingVM) {
        // The view model is not registered as observable, so only a new assignment here rebinds
        // its listeners.
        this.mLockSettingVM = LockSettingVM;
        synchronized(this) {
            // Bit 0x2 marks only the click listeners for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the LockItem registered in setLockItem. No other slot exists, so
        // every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLockItem((com.sylarix.lock.model.LockItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockItem(com.sylarix.lock.model.LockItem LockItem, int fieldId) {
        // Only field id 0 marks the name dirty. Returning true tells the base class a rebind is
        // needed; returning false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.lock.model.LockItem lockItem = mLockItem;
        java.lang.String lockItemLockname = null;
        com.sylarix.lock.viewmodel.LockSettingVM lockSettingVM = mLockSettingVM;
        android.view.View.OnClickListener lockSettingVMOnClickSetLiveHistoryUpdateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockSettingVMOnClickSetHotSpotSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockSettingVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockSettingVMOnClickSetMorseCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockSettingVMOnClickOnlineModeSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockSettingVMOnClickFirmwareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockSettingVMOnClickRepairShemAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockSettingVMOnClickDeleteLockAndroidViewViewOnClickListener = null;

        // 0x5 is the lockItem bit plus the full-invalidation bit. Example: after setLockItem alone
        // the flags are 0x1. 0x1 & 0x5 is 1, so the name is read, while 0x1 & 0x6 is 0, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null, and that null is still pushed to the text view
                // below in place of the old name.
                if (lockItem != null) {
                    // read lockItem.lockname
                    lockItemLockname = lockItem.getLockname();
                }
        }
        // 0x6 is the view model bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all eight locals stay null, and the views below lose
                // their click listeners. Otherwise each cached listener is created once and
                // repointed at the current model; setValue returns the listener itself for a
                // non-null model.
                if (lockSettingVM != null) {
                    // read lockSettingVM::onClickSetLiveHistoryUpdate
                    lockSettingVMOnClickSetLiveHistoryUpdateAndroidViewViewOnClickListener = (((mLockSettingVMOnClickSetLiveHistoryUpdateAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickSetLiveHistoryUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mLockSettingVMOnClickSetLiveHistoryUpdateAndroidViewViewOnClickListener).setValue(lockSettingVM));
                    // read lockSettingVM::onClickSetHotSpotSetting
                    lockSettingVMOnClickSetHotSpotSettingAndroidViewViewOnClickListener = (((mLockSettingVMOnClickSetHotSpotSettingAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickSetHotSpotSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLockSettingVMOnClickSetHotSpotSettingAndroidViewViewOnClickListener).setValue(lockSettingVM));
                    // read lockSettingVM::onClickBack
                    lockSettingVMOnClickBackAndroidViewViewOnClickListener = (((mLockSettingVMOnClickBackAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mLockSettingVMOnClickBackAndroidViewViewOnClickListener).setValue(lockSettingVM));
                    // read lockSettingVM::onClickSetMorseCode
                    lockSettingVMOnClickSetMorseCodeAndroidViewViewOnClickListener = (((mLockSettingVMOnClickSetMorseCodeAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickSetMorseCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLockSettingVMOnClickSetMorseCodeAndroidViewViewOnClickListener).setValue(lockSettingVM));
                    // read lockSettingVM::onClickOnlineModeSetting
                    lockSettingVMOnClickOnlineModeSettingAndroidViewViewOnClickListener = (((mLockSettingVMOnClickOnlineModeSettingAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickOnlineModeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLockSettingVMOnClickOnlineModeSettingAndroidViewViewOnClickListener).setValue(lockSettingVM));
                    // read lockSettingVM::onClickFirmware
                    lockSettingVMOnClickFirmwareAndroidViewViewOnClickListener = (((mLockSettingVMOnClickFirmwareAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickFirmwareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLockSettingVMOnClickFirmwareAndroidViewViewOnClickListener).setValue(lockSettingVM));
                    // read lockSettingVM::onClickRepairShem
                    lockSettingVMOnClickRepairShemAndroidViewViewOnClickListener = (((mLockSettingVMOnClickRepairShemAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickRepairShemAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mLockSettingVMOnClickRepairShemAndroidViewViewOnClickListener).setValue(lockSettingVM));
                    // read lockSettingVM::onClickDeleteLock
                    lockSettingVMOnClickDeleteLockAndroidViewViewOnClickListener = (((mLockSettingVMOnClickDeleteLockAndroidViewViewOnClickListener == null) ? (mLockSettingVMOnClickDeleteLockAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mLockSettingVMOnClickDeleteLockAndroidViewViewOnClickListener).setValue(lockSettingVM));
                }
        }
        // Same mask as above: listeners are reassigned only when the model changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(lockSettingVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(lockSettingVMOnClickSetLiveHistoryUpdateAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(lockSettingVMOnClickSetHotSpotSettingAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(lockSettingVMOnClickSetMorseCodeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(lockSettingVMOnClickOnlineModeSettingAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(lockSettingVMOnClickFirmwareAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(lockSettingVMOnClickRepairShemAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(lockSettingVMOnClickDeleteLockAndroidViewViewOnClickListener);
        }
        // Pushes the name read earlier, under the same condition that read it, so the text is only
        // written in a pass that also refreshed the value.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lockItemLockname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        /**
         * Returns null for a null model, so the caller would install no listener. executeBindings
         * only ever passes a non-null model.
         */
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null here, since the listener is attached only after setValue received
            // a non-null model.
            this.value.onClickSetHotSpotSetting(view); 
        }
    }
    /**
     * Installed on mboundView5; it forwards to onClickSetMorseCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickSetMorseCode(view); 
        }
    }
    /**
     * Installed on mboundView7; it forwards to onClickFirmware.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickFirmware(view); 
        }
    }
    /**
     * Installed on mboundView6; it forwards to onClickOnlineModeSetting.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        public OnClickListenerImpl3 setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickOnlineModeSetting(view); 
        }
    }
    /**
     * Installed on mboundView8; it forwards to onClickRepairShem.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        public OnClickListenerImpl4 setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickRepairShem(view); 
        }
    }
    /**
     * Installed on mboundView3; it forwards to onClickSetLiveHistoryUpdate.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        public OnClickListenerImpl5 setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickSetLiveHistoryUpdate(view); 
        }
    }
    /**
     * Installed on mboundView9; it forwards to onClickDeleteLock.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        public OnClickListenerImpl6 setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickDeleteLock(view); 
        }
    }
    /**
     * Installed on btnBack; it forwards to onClickBack.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockSettingVM value;
        public OnClickListenerImpl7 setValue(com.sylarix.lock.viewmodel.LockSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickBack(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockItem
        flag 1 (0x2L): lockSettingVM
        flag 2 (0x4L): null
    flag mapping end*/
}
