/*
 * Wires a fingerprint row so a tap on its root LinearLayout calls RowUserFingerListVM.onItemClick
 * with the current FingerPrintItem. Both setters OR a dirty bit (0x1 fingerprint, 0x2 view model)
 * and request a rebind, and the fingerprint is also observed through local field 0.
 * executeBindings acts only on the 0x4 full-refresh bit, where it attaches the click listener.
 * Nothing here writes into the name, edit, delete or card views. The listener reads both fields at
 * click time, so new values take effect without a rebind.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

public class RowUserfingerlistBindingImpl extends RowUserfingerlistBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four child views are found by id and placed in slots 1 to 4, with slot 0 holding the
        // root.
        sViewsWithIds.put(R.id.card_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.iv_fid_delete, 3);
        sViewsWithIds.put(R.id.edit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public RowUserfingerlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowUserfingerlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (the fingerprint); the base receives slots in its parameter
        // order: card 1, edit 4, delete 3, name 2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 69 and 60 route to the setters; any other id returns false, and a wrong-typed value
        // fails at the cast.
        if (69 == variableId) {
            setFingerPrint((com.sylarix.fingerprint.model.FingerPrintItem) variable);
        }
        else if (60 == variableId) {
            setRowUserFingerListVM((com.sylarix.fingerprint.viewmodel.RowUserFingerListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFingerPrint(@Nullable com.sylarix.fingerprint.model.FingerPrintItem FingerPrint) {
        // Registers for the item's change events in local slot 0, replacing any registration on
        // the previous item.
        updateRegistration(0, FingerPrint);
        this.mFingerPrint = FingerPrint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setRowUserFingerListVM(@Nullable com.sylarix.fingerprint.viewmodel.RowUserFingerListVM RowUserFingerListVM) {
        // Not registered for changes, because the view model is only read when the row is tapped.
        this.mRowUserFingerListVM = RowUserFingerListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFingerPrint((com.sylarix.fingerprint.model.FingerPrintItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFingerPrint(com.sylarix.fingerprint.model.FingerPrintItem FingerPrint, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and leave the flags unchanged.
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
            mDirtyFlags = 0;
        }
        com.sylarix.fingerprint.model.FingerPrintItem fingerPrint = mFingerPrint;
        com.sylarix.fingerprint.viewmodel.RowUserFingerListVM rowUserFingerListVM = mRowUserFingerListVM;


        // Only a full refresh does any work: a fingerprint change alone gives 0x1 & 0x4 == 0, so
        // the pass ends with no view touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.sylarix.fingerprint.model.FingerPrintItem fingerPrint = mFingerPrint;
        com.sylarix.fingerprint.viewmodel.RowUserFingerListVM rowUserFingerListVM = mRowUserFingerListVM;
        // rowUserFingerListVM != null
        boolean rowUserFingerListVMJavaLangObjectNull = false;



        // A null view model makes the tap do nothing; the fingerprint passed on may be null.
        rowUserFingerListVMJavaLangObjectNull = (rowUserFingerListVM) != (null);
        if (rowUserFingerListVMJavaLangObjectNull) {



            rowUserFingerListVM.onItemClick(callbackArg_0, fingerPrint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
