/*
 * Binds the lock detail screen to a LockItem and a LockDetailVM, showing the lock name and wiring
 * the back button and the unlock, fingerprint and setting rows. The constructor finds views by
 * slot index, and each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears that mask under the lock, then updates only the views whose bits are set. Row
 * clicks go through OnClickListener with ids 1 to 3 into _internalCallbackOnClick, which reads the
 * current fields and calls the view model with the lock item.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;
import com.sylarix.generated.callback.OnClickListener;

public class ActivityLockDetailBindingImpl extends ActivityLockDetailBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 to 5 are found separately
        // and cast in the constructor, and these fill slots 6 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.tv_wifi_state, 8);
        sViewsWithIds.put(R.id.ll_battery_indicator_off, 9);
        sViewsWithIds.put(R.id.ll_battery_indicator, 10);
        sViewsWithIds.put(R.id.seek_battery, 11);
        sViewsWithIds.put(R.id.tv_lock_battery_lvl, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvLockname;
    @NonNull
    private final android.widget.RelativeLayout rlUnlock;
    @NonNull
    private final android.widget.RelativeLayout rlFingerPrint;
    @NonNull
    private final android.widget.RelativeLayout rlSetting;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    private OnClickListenerImpl mLockDetailVMOnClickBackAndroidViewViewOnClickListener;

    public ActivityLockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 through 12 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the LockItem, registered at local field 0 in
        // setLockItem.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.btnBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLockname = (android.widget.TextView) bindings[2];
        this.tvLockname.setTag(null);
        this.rlUnlock = (android.widget.RelativeLayout) bindings[3];
        this.rlUnlock.setTag(null);
        this.rlFingerPrint = (android.widget.RelativeLayout) bindings[4];
        this.rlFingerPrint.setTag(null);
        this.rlSetting = (android.widget.RelativeLayout) bindings[5];
        this.rlSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Sets the initial bit so the first executeBindings attaches the row listeners and runs
        // every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 (0x4) only, yet every group runs, since 0x4 & 0x5 and 0x4 & 0x6
                // are both non-zero.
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
        // Returns false for any other id, so callers can tell this binding has no such variable.
        if (15 == variableId) {
            setLockItem((com.sylarix.lock.model.LockItem) variable);
        }
        else if (23 == variableId) {
            setLockDetailVM((com.sylarix.lock.viewmodel.LockDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockItem(@Nullable com.sylarix.lock.model.LockItem LockItem) {
        // Observes the new item at local field 0, so its change notices return through
        // onFieldChange.
        updateRegistration(0, LockItem);
        this.mLockItem = LockItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLockDetailVM(@Nullable com.sylarix.lock.viewmodel.LockDetailVM LockDetailVM) {
        // Unlike the lock item, the view model is stored without observation; only bit 1 marks it
        // dirty.
        this.mLockDetailVM = LockDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockItem((com.sylarix.lock.model.LockItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockItem(com.sylarix.lock.model.LockItem LockItem, int fieldId) {
        // Only field id 0 marks the lock name dirty; any other id is ignored and returns false.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing this pass sets fresh bits
            // and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockItemLockname = null;
        OnClickListenerImpl lockDetailVMOnClickBackAndroidViewViewOnClickListener = null;
        com.sylarix.lock.model.LockItem lockItem = mLockItem;
        com.sylarix.lock.viewmodel.LockDetailVM lockDetailVM = mLockDetailVM;

        // 0x5 is the lock item bit or the initial bit; after only setLockItem the mask is 0x1, so
        // this runs while the 0x6 groups skip.
        if ((dirtyFlags & 0x5L) != 0) {



                if (lockItem != null) {
                    // read lockItem.lockname
                    lockItemLockname = lockItem.getLockname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is reused and pointed at the current view model; when
                // the model is null the listener stays null and the back button's listener is
                // cleared below.
                if (lockDetailVM != null) {
                    // read lockDetailVM::onClickBack
                    lockDetailVMOnClickBackAndroidViewViewOnClickListener = (((mLockDetailVMOnClickBackAndroidViewViewOnClickListener == null) ? (mLockDetailVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLockDetailVMOnClickBackAndroidViewViewOnClickListener).setValue(lockDetailVM));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(lockDetailVMOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockname, lockItemLockname);
        }
        // Row listeners are set once, because they read the view model and item at click time
        // rather than capturing them here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlUnlock.setOnClickListener(mCallback18);
            this.rlFingerPrint.setOnClickListener(mCallback19);
            this.rlSetting.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // unlock
        com.sylarix.lock.model.LockItem lockItem = mLockItem;
        // fingerPrint
        com.sylarix.lock.model.LockItem lockItem1 = mLockItem;
        // lockDetailVM
        com.sylarix.lock.viewmodel.LockDetailVM lockDetailVM = mLockDetailVM;
        // lockDetailVM != null
        boolean lockDetailVMJavaLangObjectNull = false;
        // setting
        com.sylarix.lock.model.LockItem lockItem2 = mLockItem;
        // lockDetailVM != null
        boolean lockDetailVMJavaLangObjectNull1 = false;
        // lockDetailVM != null
        boolean lockDetailVMJavaLangObjectNull2 = false;



        // Fields are read at click time, so a click uses the last set item and model even before a
        // rebind; with a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                // lockDetailVM != null
                lockDetailVMJavaLangObjectNull1 = (lockDetailVM) != (null);
                if (lockDetailVMJavaLangObjectNull1) {




                    lockDetailVM.onClickUnlock(callbackArg_0, lockItem);
                }
                break;
            }
            case 2: {
                // lockDetailVM != null
                lockDetailVMJavaLangObjectNull2 = (lockDetailVM) != (null);
                if (lockDetailVMJavaLangObjectNull2) {




                    lockDetailVM.onClickFingerPrint(callbackArg_0, lockItem1);
                }
                break;
            }
            case 3: {
                // lockDetailVM != null
                lockDetailVMJavaLangObjectNull = (lockDetailVM) != (null);
                if (lockDetailVMJavaLangObjectNull) {




                    lockDetailVM.onClickSetting(callbackArg_0, lockItem2);
                }
                break;
            }
        }
    }
    /**
     * Forwards back-button clicks to the held view model; setValue returns null for a null model
     * so no listener wraps an empty target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LockDetailVM value;
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.LockDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockItem
        flag 1 (0x2L): lockDetailVM
        flag 2 (0x4L): null
    flag mapping end*/
}
