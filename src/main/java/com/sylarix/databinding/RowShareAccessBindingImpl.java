/*
 * Binds a share-access row to a ShareAccessItem and a RowShareAccessVM: the item's guest name and
 * email fill username and email, and clicks on the edit icon go to the view model's onClickEdit
 * with the current item. Each setter sets a dirty bit and requests a rebind. executeBindings
 * clears the bits under the object's lock and writes only what they select. No variable is
 * observed, so changes made inside an item appear only after setShareAccessItem is called again or
 * the binding is invalidated.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.generated.callback.OnClickListener;
import com.sylarix.sharedlock.model.ShareAccessItem;
import com.sylarix.sharedlock.viewmodel.RowShareAccessVM;

public class RowShareAccessBindingImpl extends RowShareAccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // contact_image has an id but no expressions, so it takes slot 4, after the four slots 0
        // to 3 found by their binding tags.
        sViewsWithIds.put(R.id.contact_image, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public RowShareAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowShareAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither variable is registered for change notifications, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.edit.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; it falls inside the 0x5 mask for the text views and
            // alone gates listener attachment.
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
        // Ids 30 and 70 match those passed to notifyPropertyChanged in the two setters; any other
        // id returns false.
        if (30 == variableId) {
            setShareAccessItem((ShareAccessItem) variable);
        }
        else if (70 == variableId) {
            setRowShareAccessVM((RowShareAccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareAccessItem(@Nullable ShareAccessItem ShareAccessItem) {
        this.mShareAccessItem = ShareAccessItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRowShareAccessVM(@Nullable RowShareAccessVM RowShareAccessVM) {
        // Bit 0x2 lies outside both masks in executeBindings, so setting the view model writes no
        // view; it is only read at click time.
        this.mRowShareAccessVM = RowShareAccessVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change notification reports no change and schedules
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.sylarix.sharedlock.model.ShareAccessItem shareAccessItem = mShareAccessItem;
        java.lang.String shareAccessItemGuestname = null;
        com.sylarix.sharedlock.viewmodel.RowShareAccessVM rowShareAccessVM = mRowShareAccessVM;
        java.lang.String shareAccessItemGuestemail = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 joins the item bit 0x1 and the full-refresh bit 0x4. After setRowShareAccessVM
        // alone, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, so both text views are set to null.
                if (shareAccessItem != null) {
                    // read shareAccessItem.guestname
                    shareAccessItemGuestname = shareAccessItem.getGuestname();
                    // read shareAccessItem.guestemail
                    shareAccessItemGuestemail = shareAccessItem.getGuestemail();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. This is the only listener, so the click handler
            // needs no source-id switch.
            this.edit.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, shareAccessItemGuestemail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, shareAccessItemGuestname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareAccessItem
        com.sylarix.sharedlock.model.ShareAccessItem shareAccessItem = mShareAccessItem;
        // rowShareAccessVM
        com.sylarix.sharedlock.viewmodel.RowShareAccessVM rowShareAccessVM = mRowShareAccessVM;
        // rowShareAccessVM != null
        boolean rowShareAccessVMJavaLangObjectNull = false;



        // The fields are read at click time, so the current item is used. A null view model drops
        // the click, and a null item is passed on unchanged.
        rowShareAccessVMJavaLangObjectNull = (rowShareAccessVM) != (null);
        if (rowShareAccessVMJavaLangObjectNull) {




            rowShareAccessVM.onClickEdit(callbackArg_0, shareAccessItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareAccessItem
        flag 1 (0x2L): rowShareAccessVM
        flag 2 (0x4L): null
    flag mapping end*/
}
