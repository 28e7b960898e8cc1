/*
 * Wires the share-access list screen to a ShareAccessListVM: the setter stores it and flags it
 * dirty, and executeBindings later hooks the back and add buttons to the VM's onClickBack and
 * onClickAdd. The shared state is the mDirtyFlags bitmask, read and changed inside
 * synchronized(this) blocks; the binding pass takes a snapshot and clears it before touching any
 * view. Listener objects are cached in fields and re-pointed at each new VM rather than recreated.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityShareAccessListBindingImpl extends ActivityShareAccessListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views exposed as public fields get entries, in binding-array slots 3 and 4;
        // slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mShareAccessListVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mShareAccessListVMOnClickAddAndroidViewViewOnClickListener;

    public ActivityShareAccessListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShareAccessListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the buttons are handled even if no VM is ever set; in that
        // case their listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the VM bit and bit 1, the full-refresh bit, and every step in
                // executeBindings is gated on 0x3, so this pass redoes all of them.
                mDirtyFlags = 0x3L;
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
        // Id 3 is the only variable handled; any other id returns false so the caller can tell it
        // was not applied, and an object of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setShareAccessListVM((com.sylarix.sharedlock.viewmodel.ShareAccessListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareAccessListVM(@Nullable com.sylarix.sharedlock.viewmodel.ShareAccessListVM ShareAccessListVM) {
        this.mShareAccessListVM = ShareAccessListVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is scheduled, so views catch up on
        // the next pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked (local field count 0), so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass sets its bit again
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.sharedlock.viewmodel.ShareAccessListVM shareAccessListVM = mShareAccessListVM;
        android.view.View.OnClickListener shareAccessListVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener shareAccessListVMOnClickAddAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null VM both listeners stay null, and the buttons below have their click
            // listeners removed.
            if (shareAccessListVM != null) {
                // The cached listener is created once and afterwards only re-pointed; setValue
                // returns it, or null if given null.
                shareAccessListVMOnClickBackAndroidViewViewOnClickListener = (((mShareAccessListVMOnClickBackAndroidViewViewOnClickListener == null) ? (mShareAccessListVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShareAccessListVMOnClickBackAndroidViewViewOnClickListener).setValue(shareAccessListVM));
                shareAccessListVMOnClickAddAndroidViewViewOnClickListener = (((mShareAccessListVMOnClickAddAndroidViewViewOnClickListener == null) ? (mShareAccessListVMOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mShareAccessListVMOnClickAddAndroidViewViewOnClickListener).setValue(shareAccessListVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(shareAccessListVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(shareAccessListVMOnClickAddAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.ShareAccessListVM value;
        public OnClickListenerImpl setValue(com.sylarix.sharedlock.viewmodel.ShareAccessListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a listener re-pointed by a later pass calls the
            // newest VM.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.ShareAccessListVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.sharedlock.viewmodel.ShareAccessListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAdd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareAccessListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
