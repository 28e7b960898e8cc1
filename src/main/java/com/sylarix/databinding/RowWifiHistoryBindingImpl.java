/*
 * Fills one Wi-Fi unlock-history row with the fields of an UnlockHistoryItem. The constructor
 * finds seven views by index, clears their tags and calls invalidateAll. setUnlockHistoryItem sets
 * bit 0x1 and setRowWifiHistoryVM sets bit 0x2, each followed by a rebind request, and setVariable
 * routes ids 28 and 51 to them. executeBindings copies and clears the flags under the object's
 * lock, then writes the item's five strings to five TextViews when the item bit or the
 * full-refresh bit is set.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class RowWifiHistoryBindingImpl extends RowWifiHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only shared_lock_image is listed by id; slots 1 to 5 are filled from the views' binding
        // tags.
        sViewsWithIds.put(R.id.shared_lock_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowWifiHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five text views at 1 to 5 and the image container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowWifiHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // mapBindings has already found these views, so their tags are cleared for other uses.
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
                // 0x7 marks the item (0x1), the view model (0x2) and the full-refresh bit (0x4),
                // so the next pass sets all five texts.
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
        // Id 28 goes to the item and id 51 to the view model; any other id returns false and
        // stores nothing.
        if (28 == variableId) {
            setUnlockHistoryItem((com.sylarix.history.model.UnlockHistoryItem) variable);
        }
        else if (51 == variableId) {
            setRowWifiHistoryVM((com.sylarix.history.viewmodel.RowWifiHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnlockHistoryItem(@Nullable com.sylarix.history.model.UnlockHistoryItem UnlockHistoryItem) {
        this.mUnlockHistoryItem = UnlockHistoryItem;
        synchronized(this) {
            // Bit 0x1 is one of the bits that executeBindings tests before it writes the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setRowWifiHistoryVM(@Nullable com.sylarix.history.viewmodel.RowWifiHistoryVM RowWifiHistoryVM) {
        this.mRowWifiHistoryVM = RowWifiHistoryVM;
        synchronized(this) {
            // Bit 0x2 is not in the 0x5 mask, so setting only the view model rewrites no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change in the item's data reaches the views only
        // through setUnlockHistoryItem.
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
        com.sylarix.history.model.UnlockHistoryItem unlockHistoryItem = mUnlockHistoryItem;
        com.sylarix.history.viewmodel.RowWifiHistoryVM rowWifiHistoryVM = mRowWifiHistoryVM;
        java.lang.String unlockHistoryItemUser = null;
        java.lang.String unlockHistoryItemLockname = null;
        java.lang.String unlockHistoryItemDatetime = null;
        java.lang.String unlockHistoryItemLatitude = null;
        java.lang.String unlockHistoryItemLongitude = null;

        // 0x5 tests the item bit and the full-refresh bit; after invalidateAll 0x7 & 0x5 is 0x5,
        // so the getters run, while a view-model-only change (0x2 & 0x5 = 0) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all five strings null, and those nulls are still written to the
            // views below.
            if (unlockHistoryItem != null) {
                unlockHistoryItemUser = unlockHistoryItem.getUser();
                unlockHistoryItemLockname = unlockHistoryItem.getLockname();
                unlockHistoryItemDatetime = unlockHistoryItem.getDatetime();
                unlockHistoryItemLatitude = unlockHistoryItem.getLatitude();
                unlockHistoryItemLongitude = unlockHistoryItem.getLongitude();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // lockName shows the user, lockDescription the lock name, date the date-time, and the
            // two location views the latitude and longitude.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockName, unlockHistoryItemUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockDescription, unlockHistoryItemLockname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, unlockHistoryItemDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockLocationLat, unlockHistoryItemLatitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockLocationLong, unlockHistoryItemLongitude);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unlockHistoryItem
        flag 1 (0x2L): rowWifiHistoryVM
        flag 2 (0x4L): null
    flag mapping end*/
}
