/*
 * Binds the contact-list layout by connecting a back button and an add button to the current
 * ContactListVM. Assigning the VM sets a dirty bit and requests a rebind, and the later
 * executeBindings pass clears the bits under the object lock and reinstalls both click listeners.
 * The list and refresh views come from id-mapped slots and are only exposed to callers; the
 * binding gives them no adapter or refresh handler. The constructor's final invalidateAll makes
 * sure the first pass runs.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityContactListBindingImpl extends ActivityContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the refresh layout to slot 3 and the list to slot 4, after the root and two buttons
        // in slots 0 to 2.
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
    private OnClickListenerImpl mContactListVMOnClickBackAndroidViewViewOnClickListener;
    /**
     * With the field above, caches both listeners across rebinds; only the first bind with a
     * non-null VM creates them.
     */
    private OnClickListenerImpl1 mContactListVMOnClickAddAndroidViewViewOnClickListener;

    public ActivityContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView (slot 4) is passed before the SwipeRefreshLayout (slot 3), following
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so a later lookup for that view finds it.
        setRootTag(root);
        // Sets both dirty bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets the VM bit and the invalidation bit, replacing the all-ones start mask.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, with a cast to ContactListVM that throws for any other type; any
        // other id returns false.
        if (47 == variableId) {
            setContactListVM((com.sylarix.contacts.viewmodel.ContactListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactListVM(@Nullable com.sylarix.contacts.viewmodel.ContactListVM ContactListVM) {
        this.mContactListVM = ContactListVM;
        synchronized(this) {
            // OR keeps a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property callback for id 47 and schedules the view update for later.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock mean a change made during the pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.contacts.viewmodel.ContactListVM contactListVM = mContactListVM;
        android.view.View.OnClickListener contactListVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener contactListVMOnClickAddAndroidViewViewOnClickListener = null;

        // Either bit triggers a full rebind. For example, invalidateAll alone leaves 0x3, and 0x3
        // & 0x3 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null VM keeps both locals null, so both buttons are cleared of listeners below.
            if (contactListVM != null) {
                contactListVMOnClickBackAndroidViewViewOnClickListener = (((mContactListVMOnClickBackAndroidViewViewOnClickListener == null) ? (mContactListVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContactListVMOnClickBackAndroidViewViewOnClickListener).setValue(contactListVM));
                contactListVMOnClickAddAndroidViewViewOnClickListener = (((mContactListVMOnClickAddAndroidViewViewOnClickListener == null) ? (mContactListVMOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mContactListVMOnClickAddAndroidViewViewOnClickListener).setValue(contactListVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 handles onClickBack and mboundView2 handles onClickAdd.
            this.mboundView1.setOnClickListener(contactListVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(contactListVMOnClickAddAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.contacts.viewmodel.ContactListVM value;
        public OnClickListenerImpl setValue(com.sylarix.contacts.viewmodel.ContactListVM value) {
            this.value = value;
            // A null VM yields a null listener instead of one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the VM, which is non-null because this listener is
            // installed only after a non-null setValue.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.contacts.viewmodel.ContactListVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.contacts.viewmodel.ContactListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickAdd under the same non-null rule.
            this.value.onClickAdd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
