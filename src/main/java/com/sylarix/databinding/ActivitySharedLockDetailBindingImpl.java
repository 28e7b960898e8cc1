/*
 * Keeps the shared-lock detail screen in step with a SharedLockDetailVM and a SharedLockItem: each
 * setter records one dirty bit and requests a rebind, and executeBindings then updates only the
 * views that depend on the changed bits. The back button gets a cached listener pointing at the
 * VM, a TextView shows the item's lockname, and the RelativeLayout gets a fixed callback that
 * looks up both values at click time and calls onClickUnlock. mDirtyFlags is the shared state,
 * changed inside synchronized(this) blocks.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivitySharedLockDetailBindingImpl extends ActivitySharedLockDetailBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two public views get ids here, in slots 4 and 5; slots 0 to 3 are the root, the
        // button, the text view and the RelativeLayout.
        sViewsWithIds.put(R.id.tv_shared_lock_battery_lvl, 4);
        sViewsWithIds.put(R.id.seek_shared_battery, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mSharedLockDetailVMOnClickBackAndroidViewViewOnClickListener;

    public ActivitySharedLockDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySharedLockDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 marks both variables plus bit 2, and bit 2 alone gates attaching mCallback1,
                // so that listener is set only on full passes.
                mDirtyFlags = 0x7L;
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
        // 18 selects the VM and 37 the item; any other id returns false without changing anything.
        if (18 == variableId) {
            setSharedLockDetailVM((com.sylarix.sharedlock.viewmodel.SharedLockDetailVM) variable);
        }
        else if (37 == variableId) {
            setSharedLockItem((com.sylarix.sharedlock.model.SharedLockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedLockDetailVM(@Nullable com.sylarix.sharedlock.viewmodel.SharedLockDetailVM SharedLockDetailVM) {
        this.mSharedLockDetailVM = SharedLockDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSharedLockItem(@Nullable com.sylarix.sharedlock.model.SharedLockItem SharedLockItem) {
        this.mSharedLockItem = SharedLockItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        com.sylarix.sharedlock.viewmodel.SharedLockDetailVM sharedLockDetailVM = mSharedLockDetailVM;
        com.sylarix.sharedlock.model.SharedLockItem sharedLockItem = mSharedLockItem;
        android.view.View.OnClickListener sharedLockDetailVMOnClickBackAndroidViewViewOnClickListener = null;
        java.lang.String sharedLockItemLockname = null;

        // 0x5 means the VM bit or the full-pass bit; 0x6 means the item bit or the full-pass bit.
        // Example: after only setSharedLockItem, dirtyFlags is 0x2, so 0x2&0x5 is 0 and the back
        // listener is left alone, 0x2&0x6 is 0x2 so the text updates, and 0x2&0x4 is 0 so
        // mCallback1 is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (sharedLockDetailVM != null) {
                sharedLockDetailVMOnClickBackAndroidViewViewOnClickListener = (((mSharedLockDetailVMOnClickBackAndroidViewViewOnClickListener == null) ? (mSharedLockDetailVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSharedLockDetailVMOnClickBackAndroidViewViewOnClickListener).setValue(sharedLockDetailVM));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves the name null, and the text view is then given null text.
            if (sharedLockItem != null) {
                sharedLockItemLockname = sharedLockItem.getLockname();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(sharedLockDetailVMOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sharedLockItemLockname);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.SharedLockDetailVM value;
        public OnClickListenerImpl setValue(com.sylarix.sharedlock.viewmodel.SharedLockDetailVM value) {
            this.value = value;
            // Re-points the cached listener and returns it; a null value yields null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The fields are read at click time, so the newest VM and item are used even
                // though this listener was attached only once.
                com.sylarix.sharedlock.viewmodel.SharedLockDetailVM sharedLockDetailVM = mSharedLockDetailVM;
                com.sylarix.sharedlock.model.SharedLockItem sharedLockItem = mSharedLockItem;
                // A null VM makes the click do nothing; the item is passed even when it is null.
                if ((sharedLockDetailVM) != (null)) {
                    sharedLockDetailVM.onClickUnlock(callbackArg_0, sharedLockItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedLockDetailVM
        flag 1 (0x2L): sharedLockItem
        flag 2 (0x4L): null
    flag mapping end*/
}
