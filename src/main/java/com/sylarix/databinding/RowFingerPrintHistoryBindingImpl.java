/*
 * Fills one unlock history row from an UnlockHistoryItem, writing its date-time, fingerprint name,
 * latitude and longitude into the row's text views. setUnlockHistoryItem stores the item, sets its
 * dirty bit under the lock and requests a rebind. executeBindings snapshots and clears the bits
 * and, when the item bit or the full-pass bit is set, reads the four strings and writes them to
 * the views. The RowFingerPrintHistoryVM is only stored; no binding step reads it.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

public class RowFingerPrintHistoryBindingImpl extends RowFingerPrintHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // shared_lock_image is found by id at slot 6; slots 1 to 5 hold the tagged text views and
        // slot 0 the root, giving 7.
        sViewsWithIds.put(R.id.shared_lock_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFingerPrintHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFingerPrintHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 lock name, 2 date, 3 latitude, 4 longitude, 5 description, 6 lock image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.date.setTag(null);
        this.lockDescription.setTag(null);
        this.lockLocationLat.setTag(null);
        this.lockLocationLong.setTag(null);
        this.lockName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass writes all text views even
                // before an item is set, writing null into each.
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
        // Ids other than 14 and 28 are refused with false, and both fields stay unchanged.
        if (14 == variableId) {
            setRowFingerPrintHistoryVM((com.sylarix.history.viewmodel.RowFingerPrintHistoryVM) variable);
        }
        else if (28 == variableId) {
            setUnlockHistoryItem((com.sylarix.history.model.UnlockHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowFingerPrintHistoryVM(@Nullable com.sylarix.history.viewmodel.RowFingerPrintHistoryVM RowFingerPrintHistoryVM) {
        this.mRowFingerPrintHistoryVM = RowFingerPrintHistoryVM;
    }
    @Override
    public void setUnlockHistoryItem(@Nullable com.sylarix.history.model.UnlockHistoryItem UnlockHistoryItem) {
        this.mUnlockHistoryItem = UnlockHistoryItem;
        synchronized(this) {
            // Bit 0x2 is the bit executeBindings tests for the item; without it a new item would
            // not be drawn until a full pass was requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.history.model.UnlockHistoryItem unlockHistoryItem = mUnlockHistoryItem;
        java.lang.String unlockHistoryItemFingerprintname = null;
        java.lang.String unlockHistoryItemLongitude = null;
        java.lang.String unlockHistoryItemDatetime = null;
        java.lang.String unlockHistoryItemLatitude = null;

        // Trace: a snapshot of 0x2 after a new item gives 0x2 & 0x6 = 0x2, so the getters run; a
        // null item skips them and all four strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (unlockHistoryItem != null) {
                    // read unlockHistoryItem.fingerprintname
                    unlockHistoryItemFingerprintname = unlockHistoryItem.getFingerprintname();
                    // read unlockHistoryItem.longitude
                    unlockHistoryItemLongitude = unlockHistoryItem.getLongitude();
                    // read unlockHistoryItem.datetime
                    unlockHistoryItemDatetime = unlockHistoryItem.getDatetime();
                    // read unlockHistoryItem.latitude
                    unlockHistoryItemLatitude = unlockHistoryItem.getLatitude();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // lockName and lockDescription both receive the fingerprint name; date, latitude and
            // longitude each get their own field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, unlockHistoryItemDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockDescription, unlockHistoryItemFingerprintname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockLocationLat, unlockHistoryItemLatitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockLocationLong, unlockHistoryItemLongitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockName, unlockHistoryItemFingerprintname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowFingerPrintHistoryVM
        flag 1 (0x2L): unlockHistoryItem
        flag 2 (0x4L): null
    flag mapping end*/
}
