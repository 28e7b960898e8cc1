/*
 * Binds one shared-lock row: three text views are filled from a SharedLockItem, and a tap on the
 * row's root LinearLayout is routed to RowSharedLockVM.onClickItem. The setters and observed item
 * changes OR bits into mDirtyFlags (0x1 item, 0x2 view model, 0x4 full refresh) and request a
 * rebind. executeBindings later reads and zeroes the flags under the lock and updates only the
 * views whose mask matches. The click listener is built once in the constructor and reads the
 * current fields at click time, so a new view model needs no view update.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

public class RowSharedLockBindingImpl extends RowSharedLockBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, with their slot in the bindings array; slots 0 to 3 are
        // absent from this map and are located by mapBindings on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shared_lock_image, 4);
        sViewsWithIds.put(R.id.expired_status, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public RowSharedLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root LinearLayout, 1 to 3 are the bound text
        // views, and 4 and 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSharedLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 being the SharedLockItem registered
        // in setSharedLockItem; array slots are passed in the base constructor's parameter order
        // (2, 5, 3, 1, 4), not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.date.setTag(null);
        this.lockDescription.setTag(null);
        this.lockName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x4, so the first executeBindings sets the
        // texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits; that is harmless
                // because 0x4 matches both masks tested in executeBindings.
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
        // Any other id returns false, telling the caller the variable is not part of this layout;
        // a wrong-typed value for id 37 or 29 throws ClassCastException at the cast.
        if (37 == variableId) {
            setSharedLockItem((com.sylarix.sharedlock.model.SharedLockItem) variable);
        }
        else if (29 == variableId) {
            setRowSharedLockVM((com.sylarix.sharedlock.viewmodel.RowSharedLockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedLockItem(@Nullable com.sylarix.sharedlock.model.SharedLockItem SharedLockItem) {
        // Registers this binding as an observer of the item in local slot 0, replacing any earlier
        // registration, so later property changes arrive in onFieldChange.
        updateRegistration(0, SharedLockItem);
        this.mSharedLockItem = SharedLockItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRowSharedLockVM(@Nullable com.sylarix.sharedlock.viewmodel.RowSharedLockVM RowSharedLockVM) {
        // Not registered for changes, because the view model is only read when the row is clicked.
        this.mRowSharedLockVM = RowSharedLockVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedLockItem((com.sylarix.sharedlock.model.SharedLockItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedLockItem(com.sylarix.sharedlock.model.SharedLockItem SharedLockItem, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other field id returns false and leaves the
        // flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside one lock means a concurrent setter is either picked up
            // by this pass or leaves a bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String sharedLockItemLockname = null;
        com.sylarix.sharedlock.model.SharedLockItem sharedLockItem = mSharedLockItem;
        java.lang.String sharedLockItemEnddate = null;
        java.lang.String sharedLockItemGuestEmail = null;
        com.sylarix.sharedlock.viewmodel.RowSharedLockVM rowSharedLockVM = mRowSharedLockVM;

        // 0x5 is the item bit (0x1) or full refresh (0x4); a change of only the view model gives
        // 0x2 & 0x5 == 0, so the texts are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three strings stay null, and the text views are cleared.
                if (sharedLockItem != null) {
                    // read sharedLockItem.lockname
                    sharedLockItemLockname = sharedLockItem.getLockname();
                    // read sharedLockItem.enddate
                    sharedLockItemEnddate = sharedLockItem.getEnddate();
                    // read sharedLockItem.guestemail
                    sharedLockItemGuestEmail = sharedLockItem.getGuestemail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, sharedLockItemEnddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockDescription, sharedLockItemGuestEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockName, sharedLockItemLockname);
        }
        // Only a full refresh re-attaches the listener, since the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.sylarix.sharedlock.viewmodel.RowSharedLockVM rowSharedLockVM = mRowSharedLockVM;
        // rowSharedLockVM != null
        boolean rowSharedLockVMJavaLangObjectNull = false;
        com.sylarix.sharedlock.model.SharedLockItem sharedLockItem = mSharedLockItem;



        // A null view model makes the tap do nothing; the item handed on may still be null.
        rowSharedLockVMJavaLangObjectNull = (rowSharedLockVM) != (null);
        if (rowSharedLockVMJavaLangObjectNull) {



            rowSharedLockVM.onClickItem(callbackArg_0, sharedLockItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
