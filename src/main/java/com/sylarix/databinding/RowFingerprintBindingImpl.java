/*
 * Concrete binding for the fingerprint row: it locates the row's views, tracks which inputs
 * changed in a bit mask, and on rebind writes the item's name into the name TextView and wires the
 * delete icon's click to the view model. Setters and observed changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the mask under the lock and updates
 * only the views whose bits are set. Bit 0x1 marks the FingerPrintItem, 0x2 the view model and 0x4
 * a full invalidation.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.fingerprint.model.FingerPrintItem;
import com.sylarix.fingerprint.viewmodel.RowFingerPrintVM;
import com.sylarix.generated.callback.OnClickListener;

public class RowFingerprintBindingImpl extends RowFingerprintBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each is given its slot in
        // the bindings array: card_image goes to 3 and edit to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.edit, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;

    // runtime
    private long mDirtyFlags = -1L;


    public RowFingerprintBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: the root layout at 0, the name text at 1, the
        // delete icon at 2, and the two id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowFingerprintBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because exactly one value, the FingerPrintItem, is observed
        // for changes.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.ivFidDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Marks everything dirty at once, so the first executeBindings sets both the name text and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone; 0x4 passes both the 0x5 and the 0x4 checks
            // in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than these two return false, which tells the caller this layout has no such
        // variable.
        if (24 == variableId) {
            setRowFingerPrintVM((RowFingerPrintVM) variable);
        } else if (69 == variableId) {
            setFingerPrint((FingerPrintItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowFingerPrintVM(@Nullable RowFingerPrintVM RowFingerPrintVM) {
        // Only bit 0x2 is set, and no check in executeBindings tests it; the view model is read
        // when a click arrives, so a new one takes effect without rebinding any view.
        this.mRowFingerPrintVM = RowFingerPrintVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setFingerPrint(@Nullable FingerPrintItem FingerPrintItem) {
        // Moves the change observer from the previous item to this one before storing it, so
        // updates from the old item no longer mark this row dirty.
        updateRegistration(0, FingerPrintItem);
        this.mFingerPrint = FingerPrintItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFingerPrint((FingerPrintItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFingerPrint(FingerPrintItem FingerPrint, int fieldId) {
        switch (fieldId) {
            // Only change id 0 marks the name dirty; any other property id returns false and
            // triggers no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit that a setter sets during this pass
        // for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.fingerprint.viewmodel.RowFingerPrintVM rowFingerPrintVM = mRowFingerPrintVM;
        com.sylarix.fingerprint.model.FingerPrintItem fingerPrint = mFingerPrint;
        java.lang.String fingerPrintFingerprintname = null;

        // Example: after setFingerPrint the mask is 0x1, and 0x1 & 0x5 is nonzero, so the name is
        // read; after only setRowFingerPrintVM the mask is 0x2, and 0x2 & 0x5 is 0, so the text is
        // left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the name stays null, and that null is passed to the text
                // adapter below.
                if (fingerPrint != null) {
                    // read fingerPrint.fingerprintname
                    fingerPrintFingerprintname = fingerPrint.getFingerprintname();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidation, because the listener object never changes
            // after construction.
            this.ivFidDelete.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, fingerPrintFingerprintname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowFingerPrintVM
        com.sylarix.fingerprint.viewmodel.RowFingerPrintVM rowFingerPrintVM = mRowFingerPrintVM;
        // rowFingerPrintVM != null
        boolean rowFingerPrintVMJavaLangObjectNull = false;



        // With no view model set, the click is dropped; sourceId is ignored because this row has a
        // single callback.
        rowFingerPrintVMJavaLangObjectNull = (rowFingerPrintVM) != (null);
        if (rowFingerPrintVMJavaLangObjectNull) {



            rowFingerPrintVM.onClickDelete(callbackArg_0);
        }
    }
}
